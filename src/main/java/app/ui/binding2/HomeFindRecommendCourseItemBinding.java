/*
 * Wraps a layout whose root is itself an ImageView, so binding needs no child lookup and the same
 * view is exposed twice, as the root and as homeCourseImg.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class HomeFindRecommendCourseItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView homeCourseImg;

    private HomeFindRecommendCourseItemBinding(@NonNull ImageView rootView,
            @NonNull ImageView homeCourseImg) {
        this.rootView = rootView;
        this.homeCourseImg = homeCourseImg;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFindRecommendCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFindRecommendCourseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing false lets the inflater build layout params that suit
        // that parent without attaching the view; attaching is then done by hand only when asked,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.home_find_recommend_course_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFindRecommendCourseItemBinding bind(@NonNull View rootView) {
        // Callers can ignore the annotation, so this check fails early with the parameter name as
        // the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must itself be an ImageView, or this cast throws ClassCastException.
        ImageView homeCourseImg = (ImageView) rootView;

        return new HomeFindRecommendCourseItemBinding((ImageView) rootView, homeCourseImg);
    }
}
