/*
 * Wraps the splash layout, which has no bound child views, so the binding holds only its
 * RelativeLayout root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class RealSplashLayoutBinding implements ViewBinding {

	@NonNull
	private final RelativeLayout rootView;

	private RealSplashLayoutBinding(@NonNull RelativeLayout rootView) {
		this.rootView = rootView;
	}

	@NonNull
	public static RealSplashLayoutBinding bind(@NonNull View rootView) {
		// There are no id lookups, so the only checks are this null test and the cast below; a
		// null root gives a NullPointerException with the message rootView.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// A root that is not a RelativeLayout fails with ClassCastException.
		return new RealSplashLayoutBinding((RelativeLayout) rootView);
	}

	@NonNull
	public static RealSplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RealSplashLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	                                              boolean attachToParent) {
		// When attachToParent is true, parent is used and must be non-null; the root is added
		// before bind wraps it.
		View root = inflater.inflate(R.layout.real_splash_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
}
