/*
 * Binds the course advice layout, whose root is a LinearLayout and which has no child views looked
 * up by id. inflate builds the layout unattached, optionally adds it to parent, then calls bind.
 * bind casts the root and exposes it both as the root and as llAdvice.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class CourseRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView; bind assigns it from the cast root.
     */
    @NonNull
    public final LinearLayout llAdvice;

    private CourseRightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdvice) {
        this.rootView = rootView;
        this.llAdvice = llAdvice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is returned unattached so that bind sees the layout's root and not
        // parent.
        View root = inflater.inflate(R.layout.view_course_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseRightBinding bind(@NonNull View rootView) {
        // The explicit check makes a null root fail at once; a cast of null would succeed and
        // leave null fields in the binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        LinearLayout llAdvice = (LinearLayout) rootView;

        return new CourseRightBinding((LinearLayout) rootView, llAdvice);
    }
}
