/*
 * Binds the recommend-app dialog layout, a LinearLayout root holding a tips text and cancel and
 * confirm text views. bind finds the three texts by id in the order cancel, confirm, tips, and
 * throws naming the first one missing. Otherwise it builds the binding with all three fields set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class RecommendAppDialogLayoutBinding implements ViewBinding {

	/**
	 * Kept private; getRoot returns it typed as LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView recommendCancelBtn;

	@NonNull
	public final TextView recommendConfirmBtn;

	@NonNull
	public final TextView recommendTipsTv;

	private RecommendAppDialogLayoutBinding(@NonNull LinearLayout rootView,
	                                        @NonNull TextView recommendCancelBtn,
	                                        @NonNull TextView recommendConfirmBtn,
	                                        @NonNull TextView recommendTipsTv) {
		this.rootView = rootView;
		this.recommendCancelBtn = recommendCancelBtn;
		this.recommendConfirmBtn = recommendConfirmBtn;
		this.recommendTipsTv = recommendTipsTv;
	}

	@NonNull
	public static RecommendAppDialogLayoutBinding bind(@NonNull View rootView) {
		// Each lookup records its id first so the error below can name the missing view.
		int id;
		// If recommendConfirmBtn is missing, the break leaves id at its constant, so the message
		// names recommendConfirmBtn even if recommendTipsTv is missing too.
		missingId:
		{
			id = R.id.recommendCancelBtn;
			TextView recommendCancelBtn = rootView.findViewById(R.id.recommendCancelBtn);
			if (recommendCancelBtn == null) {
				break missingId;
			}

			id = R.id.recommendConfirmBtn;
			TextView recommendConfirmBtn = rootView.findViewById(R.id.recommendConfirmBtn);
			if (recommendConfirmBtn == null) {
				break missingId;
			}

			id = R.id.recommendTipsTv;
			TextView recommendTipsTv = rootView.findViewById(R.id.recommendTipsTv);
			if (recommendTipsTv == null) {
				break missingId;
			}

			// All three text views are non-null here; the root cast requires a LinearLayout root.
			return new RecommendAppDialogLayoutBinding((LinearLayout) rootView, recommendCancelBtn,
					recommendConfirmBtn, recommendTipsTv);
		}
		// Resolves the id to a readable resource name; an id unknown to these resources makes this
		// call throw Resources.NotFoundException instead.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static RecommendAppDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root's layout attributes are not turned into layout params
		// and nothing is attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RecommendAppDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
	                                                      @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates against parent for layout params without attaching; the addView below runs only
		// when attachToParent is true and then requires a non-null parent.
		View root = inflater.inflate(R.layout.recommend_app_dialog_layout, parent, false);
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
