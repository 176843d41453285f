/*
 * Binds the device item layout, a FrameLayout root holding three images, eleven text views and one
 * plain View, to public final fields. bind looks up all fifteen children in a fixed order and
 * throws NullPointerException naming the first id not found. Only when all fifteen are present
 * does it call the private constructor. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and finish with bind, so every binding returned has no null field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class ItemMyDeviceBinding implements ViewBinding {

	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final ImageView ivDevice;

	@NonNull
	public final ImageView ivDeviceState;

	@NonNull
	public final ImageView ivStateError;

	@NonNull
	public final TextView tvApplyService;

	@NonNull
	public final TextView tvCopy;

	@NonNull
	public final TextView tvDeviceMac;

	@NonNull
	public final TextView tvDeviceName;

	@NonNull
	public final TextView tvDeviceState;

	@NonNull
	public final TextView tvDeviceTime;

	@NonNull
	public final TextView tvEditOder;

	@NonNull
	public final TextView tvGoService;

	@NonNull
	public final TextView tvLookServiceDetail;

	@NonNull
	public final TextView tvRenewal;

	@NonNull
	public final TextView tvServiceing;

	/**
	 * Typed only as View, so callers get no widget-specific methods on it without a cast.
	 */
	@NonNull
	public final View vServiceing;

	/**
	 * The parameter order must match the argument order in bind, because many parameters share the
	 * TextView type and a swap would still compile.
	 */
	private ItemMyDeviceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDevice,
	                            @NonNull ImageView ivDeviceState, @NonNull ImageView ivStateError,
	                            @NonNull TextView tvApplyService, @NonNull TextView tvCopy,
	                            @NonNull TextView tvDeviceMac, @NonNull TextView tvDeviceName,
	                            @NonNull TextView tvDeviceState, @NonNull TextView tvDeviceTime,
	                            @NonNull TextView tvEditOder, @NonNull TextView tvGoService,
	                            @NonNull TextView tvLookServiceDetail, @NonNull TextView tvRenewal,
	                            @NonNull TextView tvServiceing, @NonNull View vServiceing) {
		this.rootView = rootView;
		this.ivDevice = ivDevice;
		this.ivDeviceState = ivDeviceState;
		this.ivStateError = ivStateError;
		this.tvApplyService = tvApplyService;
		this.tvCopy = tvCopy;
		this.tvDeviceMac = tvDeviceMac;
		this.tvDeviceName = tvDeviceName;
		this.tvDeviceState = tvDeviceState;
		this.tvDeviceTime = tvDeviceTime;
		this.tvEditOder = tvEditOder;
		this.tvGoService = tvGoService;
		this.tvLookServiceDetail = tvLookServiceDetail;
		this.tvRenewal = tvRenewal;
		this.tvServiceing = tvServiceing;
		this.vServiceing = vServiceing;
	}

	@NonNull
	public static ItemMyDeviceBinding bind(@NonNull View rootView) {
		// Each lookup records its id first so the error below can name the missing view.
		int id;
		// The labeled block gives a single exit for all fifteen checks: a null result breaks out
		// past the return, and id then still holds the constant of that lookup.
		missingId:
		{
			id = R.id.ivDevice;
			ImageView ivDevice = rootView.findViewById(R.id.ivDevice);
			if (ivDevice == null) {
				break missingId;
			}

			id = R.id.ivDeviceState;
			ImageView ivDeviceState = rootView.findViewById(R.id.ivDeviceState);
			if (ivDeviceState == null) {
				break missingId;
			}

			id = R.id.ivStateError;
			ImageView ivStateError = rootView.findViewById(R.id.ivStateError);
			if (ivStateError == null) {
				break missingId;
			}

			id = R.id.tvApplyService;
			TextView tvApplyService = rootView.findViewById(R.id.tvApplyService);
			if (tvApplyService == null) {
				break missingId;
			}

			// tvCopy is the only id here taken from another R class; if that constant does not
			// match the id in the inflated layout, this lookup returns null and bind throws naming
			// tvCopy.
			id = com.dranetor.music.R.id.tvCopy;
			TextView tvCopy = rootView.findViewById(com.dranetor.music.R.id.tvCopy);
			if (tvCopy == null) {
				break missingId;
			}

			id = R.id.tvDeviceMac;
			TextView tvDeviceMac = rootView.findViewById(R.id.tvDeviceMac);
			if (tvDeviceMac == null) {
				break missingId;
			}

			id = R.id.tvDeviceName;
			TextView tvDeviceName = rootView.findViewById(R.id.tvDeviceName);
			if (tvDeviceName == null) {
				break missingId;
			}

			id = R.id.tvDeviceState;
			TextView tvDeviceState = rootView.findViewById(R.id.tvDeviceState);
			if (tvDeviceState == null) {
				break missingId;
			}

			id = R.id.tvDeviceTime;
			TextView tvDeviceTime = rootView.findViewById(R.id.tvDeviceTime);
			if (tvDeviceTime == null) {
				break missingId;
			}

			id = R.id.tvEditOder;
			TextView tvEditOder = rootView.findViewById(R.id.tvEditOder);
			if (tvEditOder == null) {
				break missingId;
			}

			id = R.id.tvGoService;
			TextView tvGoService = rootView.findViewById(R.id.tvGoService);
			if (tvGoService == null) {
				break missingId;
			}

			id = R.id.tvLookServiceDetail;
			TextView tvLookServiceDetail = rootView.findViewById(R.id.tvLookServiceDetail);
			if (tvLookServiceDetail == null) {
				break missingId;
			}

			id = R.id.tvRenewal;
			TextView tvRenewal = rootView.findViewById(R.id.tvRenewal);
			if (tvRenewal == null) {
				break missingId;
			}

			id = R.id.tvServiceing;
			TextView tvServiceing = rootView.findViewById(R.id.tvServiceing);
			if (tvServiceing == null) {
				break missingId;
			}

			// Last lookup; reaching the return below means all fifteen views were found.
			id = R.id.vServiceing;
			View vServiceing = rootView.findViewById(R.id.vServiceing);
			if (vServiceing == null) {
				break missingId;
			}

			// The root is cast to FrameLayout, so a layout with another root type fails here with
			// ClassCastException after all lookups have passed.
			return new ItemMyDeviceBinding((FrameLayout) rootView, ivDevice, ivDeviceState, ivStateError,
					tvApplyService, tvCopy, tvDeviceMac, tvDeviceName, tvDeviceState, tvDeviceTime,
					tvEditOder, tvGoService, tvLookServiceDetail, tvRenewal, tvServiceing, vServiceing);
		}
		// Converts the failing id to its full resource name for the message; for example, a
		// missing tvRenewal gives a message ending in id/tvRenewal.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	                                          boolean attachToParent) {
		// parent only supplies layout params here; the root is added to it below when
		// attachToParent is true, which then needs a non-null parent.
		View root = inflater.inflate(R.layout.item_my_device, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	@Override
	public FrameLayout getRoot() {
		return rootView;
	}
}
