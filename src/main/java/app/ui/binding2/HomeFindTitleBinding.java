/*
 * Gives typed access to the view_home_find_title layout: its ConstraintLayout root, two image
 * views and a title text view. The inflate overloads create the layout and call bind, which looks
 * up the three children in order. bind builds an instance only if all three exist, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class HomeFindTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView tvGitImageView;
    @NonNull
    public final ImageView tvGitImageViewSelect;
    @NonNull
    public final TextView tvTitle;

    private HomeFindTitleBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView tvGitImageView, @NonNull ImageView tvGitImageViewSelect,
            @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.tvGitImageView = tvGitImageView;
        this.tvGitImageViewSelect = tvGitImageViewSelect;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static HomeFindTitleBinding bind(@NonNull View rootView) {
        // missingId is set ahead of each lookup, so if tvGitImageViewSelect is absent, the message
        // names that id and tvTitle is never searched.
        int missingId = R.id.tvGitImageView;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.tvGitImageView);
        if (imageView != null) {
            missingId = R.id.tvGitImageViewSelect;
            ImageView selectImageView = (ImageView) rootView.findViewById(R.id.tvGitImageViewSelect);
            if (selectImageView != null) {
                // This id is taken from com.dranetor.music.R, not the imported R, and must match the
                // title id used in the inflated layout.
                missingId = com.dranetor.music.R.id.tvTitle;
                TextView titleView = (TextView) rootView.findViewById(com.dranetor.music.R.id.tvTitle);
                if (titleView != null) {
                    // The root is cast to ConstraintLayout only at this point, so a different root
                    // type throws ClassCastException after all three children were found.
                    return new HomeFindTitleBinding((ConstraintLayout) rootView, imageView, selectImageView, titleView);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static HomeFindTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFindTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false so inflate returns the new root, not parent; parent,
        // when given, only supplies layout params. With attachToParent true, parent must be
        // non-null or addView throws.
        View rootView = inflater.inflate(R.layout.view_home_find_title, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
