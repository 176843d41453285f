/*
 * Binds the course table layout: a NestedScrollView root holding a RecyclerView and an
 * ImageTextView title. inflate builds the layout, optionally attaches it to parent, then passes
 * the root to bind. bind finds both children by id, in order, and builds the binding only when
 * both exist. Otherwise it throws with the missing id's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.view.ImageTextView;
import com.elterio.zentelin.R;

public final class CourseTableBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView rvTable;

    @NonNull
    public final ImageTextView tvTitle;

    private CourseTableBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvTable,
                               @NonNull ImageTextView tvTitle) {
        this.rootView = rootView;
        this.rvTable = rvTable;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflated without attaching so the returned view is the scroll view root that bind casts.
        View root = inflater.inflate(R.layout.view_course_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseTableBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        // The block is left only by the explicit break below; a successful lookup of both views
        // returns from inside it.
        missingId:
        {
            id = R.id.rvTable;
            RecyclerView rvTable = rootView.findViewById(id);
            // If rvTable is null, the inner lookup is skipped and id still holds the rvTable id
            // for the error message.
            if (rvTable != null) {
                id = com.dranetor.music.R.id.tvTitle;
                ImageTextView tvTitle = rootView.findViewById(id);
                if (tvTitle != null) {
                    // The root must be a NestedScrollView or this cast throws ClassCastException.
                    return new CourseTableBinding((NestedScrollView) rootView, rvTable, tvTitle);
                }
            }
            // Reached when either lookup returned null; id is whichever one was being checked, so
            // the message names the first missing view.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
