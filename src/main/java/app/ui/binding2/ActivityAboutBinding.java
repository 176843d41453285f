/*
 * Gives typed access to the views of the about-screen layout, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the two inflate methods, which end in bind, or
 * call bind on a tree that is already inflated. bind looks up twelve child views by id in a fixed
 * order and stops at the first one missing, throwing with that id's resource name. Otherwise it
 * hands all the views to the private constructor, whose fields then stay fixed for the life of the
 * binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;
import com.elterio.enyamusic.common.widget.BaseTitleLayout;

public final class ActivityAboutBinding implements ViewBinding {

	/**
	 * Root of the inflated tree, kept private and exposed only through getRoot with its concrete
	 * LinearLayout type.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final BaseTitleLayout baseTitle;

	@NonNull
	public final TextView beianCopyRightTv;

	@NonNull
	public final LinearLayout beianPanel;

	@NonNull
	public final TextView beianTv;

	@NonNull
	public final FrameLayout checkAppVersion;

	@NonNull
	public final TextView checkAppVersionStatus;

	@NonNull
	public final FrameLayout goToAppMarket;

	@NonNull
	public final ImageView ivAbout;

	@NonNull
	public final ImageView newAppVersionImg;

	@NonNull
	public final TextView tvProtocolPermit;

	@NonNull
	public final TextView tvProtocolPrivacy;

	@NonNull
	public final TextView tvVersion;

	/**
	 * Only bind calls this, and only after every lookup has returned non-null, so each field is
	 * set once and is never null.
	 */
	private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull BaseTitleLayout baseTitle,
	                             @NonNull TextView beianCopyRightTv, @NonNull LinearLayout beianPanel, @NonNull TextView beianTv,
	                             @NonNull FrameLayout checkAppVersion, @NonNull TextView checkAppVersionStatus,
	                             @NonNull FrameLayout goToAppMarket, @NonNull ImageView ivAbout,
	                             @NonNull ImageView newAppVersionImg, @NonNull TextView tvProtocolPermit,
	                             @NonNull TextView tvProtocolPrivacy, @NonNull TextView tvVersion) {
		this.rootView = rootView;
		this.baseTitle = baseTitle;
		this.beianCopyRightTv = beianCopyRightTv;
		this.beianPanel = beianPanel;
		this.beianTv = beianTv;
		this.checkAppVersion = checkAppVersion;
		this.checkAppVersionStatus = checkAppVersionStatus;
		this.goToAppMarket = goToAppMarket;
		this.ivAbout = ivAbout;
		this.newAppVersionImg = newAppVersionImg;
		this.tvProtocolPermit = tvProtocolPermit;
		this.tvProtocolPrivacy = tvProtocolPrivacy;
		this.tvVersion = tvVersion;
	}

	@NonNull
	public static ActivityAboutBinding bind(@NonNull View rootView) {
		// Each lookup records its id first so the error below can name the missing view.
		int id;
		// Any failed lookup breaks out of this labeled block, skipping the return and falling
		// through to the throw with id still holding the id that failed; for example, if
		// beianPanel is absent, id is left at the beianPanel constant and the message names that
		// resource.
		missingId:
		{
			// This title id comes from a different generated R class than the ids below. Each
			// constant must match the id written in the inflated layout, or its lookup returns
			// null and bind throws.
			id = R.id.base_title;
			BaseTitleLayout baseTitle = rootView.findViewById(R.id.base_title);
			if (baseTitle == null) {
				break missingId;
			}

			id = com.elterio.zentelin.R.id.beianCopyRightTv;
			TextView beianCopyRightTv = rootView.findViewById(com.elterio.zentelin.R.id.beianCopyRightTv);
			if (beianCopyRightTv == null) {
				break missingId;
			}

			id = com.elterio.zentelin.R.id.beianPanel;
			LinearLayout beianPanel = rootView.findViewById(com.elterio.zentelin.R.id.beianPanel);
			if (beianPanel == null) {
				break missingId;
			}

			id = com.elterio.zentelin.R.id.beianTv;
			TextView beianTv = rootView.findViewById(com.elterio.zentelin.R.id.beianTv);
			if (beianTv == null) {
				break missingId;
			}

			id = com.elterio.zentelin.R.id.check_app_version;
			FrameLayout checkAppVersion = rootView.findViewById(com.elterio.zentelin.R.id.check_app_version);
			if (checkAppVersion == null) {
				break missingId;
			}

			id = com.elterio.zentelin.R.id.check_app_version_status;
			TextView checkAppVersionStatus = rootView.findViewById(com.elterio.zentelin.R.id.check_app_version_status);
			if (checkAppVersionStatus == null) {
				break missingId;
			}

			id = com.elterio.zentelin.R.id.go_to_app_market;
			FrameLayout goToAppMarket = rootView.findViewById(com.elterio.zentelin.R.id.go_to_app_market);
			if (goToAppMarket == null) {
				break missingId;
			}

			id = com.elterio.zentelin.R.id.iv_about;
			ImageView ivAbout = rootView.findViewById(com.elterio.zentelin.R.id.iv_about);
			if (ivAbout == null) {
				break missingId;
			}

			id = com.elterio.zentelin.R.id.new_app_version_img;
			ImageView newAppVersionImg = rootView.findViewById(com.elterio.zentelin.R.id.new_app_version_img);
			if (newAppVersionImg == null) {
				break missingId;
			}

			id = com.elterio.zentelin.R.id.tv_protocol_permit;
			TextView tvProtocolPermit = rootView.findViewById(com.elterio.zentelin.R.id.tv_protocol_permit);
			if (tvProtocolPermit == null) {
				break missingId;
			}

			id = com.elterio.zentelin.R.id.tv_protocol_privacy;
			TextView tvProtocolPrivacy = rootView.findViewById(com.elterio.zentelin.R.id.tv_protocol_privacy);
			if (tvProtocolPrivacy == null) {
				break missingId;
			}

			id = com.elterio.zentelin.R.id.tv_version;
			TextView tvVersion = rootView.findViewById(com.elterio.zentelin.R.id.tv_version);
			if (tvVersion == null) {
				break missingId;
			}

			// The cast assumes the layout root is a LinearLayout; a root of another type makes
			// bind fail with ClassCastException rather than with the missing-view error.
			return new ActivityAboutBinding((LinearLayout) rootView, baseTitle, beianCopyRightTv, beianPanel,
					beianTv, checkAppVersion, checkAppVersionStatus, goToAppMarket, ivAbout, newAppVersionImg,
					tvProtocolPermit, tvProtocolPrivacy, tvVersion);
		}
		// getResourceName turns the numeric id into a package:type/name string for the message; it
		// throws Resources.NotFoundException if the id is unknown to these resources.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root gets no layout params from a parent and is left
		// unattached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	                                           boolean attachToParent) {
		// Passing parent with attachToRoot false lets the inflater build layout params suited to
		// parent, while attaching stays under this method's control.
		View root = inflater.inflate(com.elterio.zentelin.R.layout.activity_about, parent, false);
		// When attachToParent is true, parent is dereferenced, so it must be non-null in that
		// case; attaching happens before bind, so a missing view still throws after the root has
		// been added.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
}
