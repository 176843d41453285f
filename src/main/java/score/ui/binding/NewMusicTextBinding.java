/*
 * Binds a screen layout made of a title bar, an error view, a slide view and a web progress view
 * under a LinearLayout root. Its fields use the widgets' own classes, so callers can call their
 * methods without casting. bind looks the four children up in field order and throws on the first
 * one missing, naming its resource. Both inflate overloads end in bind.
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
import com.elterio.enyamusic.biz_calnevel.view.NewMusicDetailSlideView;
import com.elterio.enyamusic.common.view.EnyaDefaultErrorView;
import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.elterio.enyamusic.common.widget.webview.WebProgressView;

public final class NewMusicTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseTitleLayout baseTitle;

    @NonNull
    public final EnyaDefaultErrorView enyaErrorView;

    @NonNull
    public final NewMusicDetailSlideView musicDetailSlideView;

    @NonNull
    public final WebProgressView webView;

    private NewMusicTextBinding(@NonNull LinearLayout rootView, @NonNull BaseTitleLayout baseTitle, @NonNull EnyaDefaultErrorView enyaErrorView, @NonNull NewMusicDetailSlideView musicDetailSlideView, @NonNull WebProgressView webView) {
        this.rootView = rootView;
        this.baseTitle = baseTitle;
        this.enyaErrorView = enyaErrorView;
        this.musicDetailSlideView = musicDetailSlideView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewMusicTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // XML IDs written with underscores, such as base_title, map to the camelCase field
            // names; renaming an ID in the XML means changing the lookup here too.
            id = R.id.base_title;
            BaseTitleLayout baseTitle = rootView.findViewById(id);
            if (baseTitle == null) {
                break missingId;
            }

            id = R.id.enya_error_view;
            EnyaDefaultErrorView enyaErrorView = rootView.findViewById(id);
            if (enyaErrorView == null) {
                break missingId;
            }

            id = R.id.musicDetailSlideView;
            // The local's declared type drives the cast on findViewById's generic result, so a
            // view of another class under this ID throws ClassCastException at this assignment.
            NewMusicDetailSlideView musicDetailSlideView = rootView.findViewById(id);
            if (musicDetailSlideView == null) {
                break missingId;
            }

            id = R.id.webView;
            WebProgressView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Every widget passed here has already passed its null check, which keeps the @NonNull
            // field annotations true.
            return new NewMusicTextBinding((LinearLayout) rootView, baseTitle, enyaErrorView,
                    musicDetailSlideView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NewMusicTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewMusicTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation constructs the custom views in the layout, so an exception thrown while
        // building any of them surfaces from this call before bind runs.
        View root = inflater.inflate(R.layout.new_music_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
