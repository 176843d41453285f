/*
 * Binds the tuner screen layout: a LinearLayout root with a fragment container and a title bar.
 * inflate builds the tree unattached, optionally adds it to parent, then calls bind. bind looks up
 * the container and the title by id, takes flRoot from the root itself, and throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.elterio.zentelin.R;

public final class TunerActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView containerView;

    /**
     * The same object as rootView; it is not looked up by id.
     */
    @NonNull
    public final LinearLayout flRoot;

    @NonNull
    public final BaseTitleLayout titleLayout;

    private TunerActivityBinding(@NonNull LinearLayout rootView,
                                 @NonNull FragmentContainerView containerView, @NonNull LinearLayout flRoot,
                                 @NonNull BaseTitleLayout titleLayout) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.flRoot = flRoot;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TunerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TunerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated with attachToRoot false so that bind receives the layout root, not parent.
        View root = inflater.inflate(R.layout.activity_tuner, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TunerActivityBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        // id is updated before each lookup so a failure names the right view.
        missingId:
        {
            id = R.id.containerView;
            FragmentContainerView containerView = rootView.findViewById(id);
            if (containerView != null) {
                // Assigned from the root, between the two lookups, so it carries no missing-id
                // check; a root that is not a LinearLayout throws ClassCastException here.
                LinearLayout flRoot = (LinearLayout) rootView;

                id = R.id.title_layout;
                BaseTitleLayout titleLayout = rootView.findViewById(id);
                // Checked after containerView, so when both are missing only containerView is
                // named.
                if (titleLayout != null) {
                    return new TunerActivityBinding((LinearLayout) rootView, containerView, flRoot,
                            titleLayout);
                }
            }
            // Reached when containerView or titleLayout was null, with id still at that lookup.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
