/*
 * Gives typed access to the views of the view_course_bottom layout. inflate builds the view tree,
 * adds it to a parent when asked, and passes the new root to bind. bind casts the root and finds
 * the two required children by ID. Callers get either a binding whose fields are all non-null or
 * an exception naming the first missing ID. The root FrameLayout is exposed both through getRoot
 * and as flContent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class CourseBottomBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final LinearLayout llAdvice;

    @NonNull
    public final TextView tvToLook;

    private CourseBottomBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContent,
            @NonNull LinearLayout llAdvice,
            @NonNull TextView tvToLook) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.llAdvice = llAdvice;
        this.tvToLook = tvToLook;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout parameters for the
        // root without adding it. Attaching is done by hand below, so bind always receives the
        // inflated root rather than the parent. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.view_course_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseBottomBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            // flContent is the root itself, not a child. A root that is not a FrameLayout throws
            // ClassCastException here, before any lookup runs.
            FrameLayout flContent = (FrameLayout) rootView;

            id = R.id.llAdvice;
            LinearLayout llAdvice = rootView.findViewById(id);
            if (llAdvice == null) {
                break missingId;
            }

            id = R.id.tvToLook;
            TextView tvToLook = rootView.findViewById(id);
            if (tvToLook == null) {
                break missingId;
            }

            return new CourseBottomBinding((FrameLayout) rootView, flContent, llAdvice,
                    tvToLook);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
