/*
 * Binds the view_course_lesson layout to typed fields. inflate builds the tree and optionally
 * attaches it. bind then casts the root and looks up the RecyclerView and the title TextView by
 * ID. A binding is returned only when both children are found; otherwise the first missing ID is
 * reported by name. llContent and getRoot refer to the same root LinearLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class CourseLessonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView rvSpeed;

    @NonNull
    public final TextView tvSpeedTitle;

    private CourseLessonBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llContent,
            @NonNull RecyclerView rvSpeed,
            @NonNull TextView tvSpeedTitle) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.rvSpeed = rvSpeed;
        this.tvSpeedTitle = tvSpeedTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseLessonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseLessonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout comes from com.elterio.zentelin.R, while bind looks up IDs through
        // com.dranetor.music.R. A lookup succeeds only if those integer IDs match views in this
        // inflated layout.
        View root = inflater.inflate(com.elterio.zentelin.R.layout.view_course_lesson, parent, false);
        // addView needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseLessonBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            // The root doubles as llContent. A root of any other type fails with
            // ClassCastException before the lookups run.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.rvSpeed;
            RecyclerView rvSpeed = rootView.findViewById(id);
            if (rvSpeed == null) {
                break missingId;
            }

            id = R.id.tvSpeedTitle;
            TextView tvSpeedTitle = rootView.findViewById(id);
            if (tvSpeedTitle == null) {
                break missingId;
            }

            return new CourseLessonBinding((LinearLayout) rootView, llContent, rvSpeed,
                    tvSpeedTitle);
        }
        // Each break leaves id set to the ID whose lookup failed. getResourceName turns that
        // integer into a readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
