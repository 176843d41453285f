/*
 * Wraps a view_course_player layout whose root is itself a CoursePlayer, so binding needs no child
 * lookups. bind only checks and casts the root, and the binding exposes it both through getRoot
 * and as coursePlayer.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;
import com.elterio.zentelin.view.CoursePlayer;

public final class CoursePlayerBinding implements ViewBinding {

    @NonNull
    private final CoursePlayer rootView;

    @NonNull
    public final CoursePlayer coursePlayer;

    private CoursePlayerBinding(@NonNull CoursePlayer rootView,
            @NonNull CoursePlayer coursePlayer) {
        this.rootView = rootView;
        this.coursePlayer = coursePlayer;
    }

    @Override
    @NonNull
    public CoursePlayer getRoot() {
        return rootView;
    }

    @NonNull
    public static CoursePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoursePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only supplies layout parameters here. Attaching is left to addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_course_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoursePlayerBinding bind(@NonNull View rootView) {
        // A null root is rejected explicitly, with the parameter name as the message, since there
        // is no child ID to report.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException here. coursePlayer and rootView end up
        // as the same object.
        CoursePlayer coursePlayer = (CoursePlayer) rootView;

        return new CoursePlayerBinding((CoursePlayer) rootView, coursePlayer);
    }
}
