/*
 * Wraps the LinearLayout root of layout_head_music_upload_tag so callers can inflate that layout,
 * or adopt a view they already inflated, and get it back through getRoot. Both inflate overloads
 * end in bind, which checks the view for null, casts it and stores it. The binding keeps no
 * references to child views.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class HeadMusicUploadTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HeadMusicUploadTagBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadMusicUploadTagBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater builds no layout params for the root until the view is
        // added to some container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadMusicUploadTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // and still return the layout root rather than parent. When attachToParent is true, parent
        // must not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_head_music_upload_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadMusicUploadTagBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with a ClassCastException.
        return new HeadMusicUploadTagBinding((LinearLayout) rootView);
    }
}
