/*
 * Binds the seven child views of a layout whose root is a FrameLayout, so callers can reach them
 * as typed fields. inflate builds the view tree and passes its root to bind. bind finds each child
 * by id in field order and returns a binding only when all of them are present; otherwise it
 * throws with the name of the first missing id. The layout and two of the ids come from a
 * different resource class than the imported one, so both classes must stay in step with the
 * layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;
import com.elterio.enyamusic.common.view.EnyaDefaultErrorView;
import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeMusicListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BaseTitleLayout baseTitleLayout;

    @NonNull
    public final EnyaDefaultErrorView enyaErrorView;

    @NonNull
    public final LinearLayout musicCategoryContentPanel;

    @NonNull
    public final LinearLayout musicFilterBtn;

    @NonNull
    public final ImageView musicFilterBtnSwitchImg;

    @NonNull
    public final RecyclerView musicHistoryRv;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    private HomeMusicListBinding(@NonNull FrameLayout rootView,
            @NonNull BaseTitleLayout baseTitleLayout, @NonNull EnyaDefaultErrorView enyaErrorView,
            @NonNull LinearLayout musicCategoryContentPanel, @NonNull LinearLayout musicFilterBtn,
            @NonNull ImageView musicFilterBtnSwitchImg, @NonNull RecyclerView musicHistoryRv,
            @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.baseTitleLayout = baseTitleLayout;
        this.enyaErrorView = enyaErrorView;
        this.musicCategoryContentPanel = musicCategoryContentPanel;
        this.musicFilterBtn = musicFilterBtn;
        this.musicFilterBtnSwitchImg = musicFilterBtnSwitchImg;
        this.musicHistoryRv = musicHistoryRv;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMusicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is taken from the fully qualified resource class. parent is passed only so
        // the inflater can build matching layout params, and attaching is done below by hand. If
        // attachToParent is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(com.elterio.zentelin.R.layout.home_music_list_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout. The cast in the return throws a ClassCastException
     * otherwise, and that cast runs only after all seven lookups have succeeded.
     */
    @NonNull
    public static HomeMusicListBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view is named in the exception.
        int id;
        missingId: {
            id = R.id.baseTitleLayout;
            BaseTitleLayout baseTitleLayout = (BaseTitleLayout) rootView.findViewById(id);
            if (baseTitleLayout == null) {
                break missingId;
            }

            id = R.id.enya_error_view;
            EnyaDefaultErrorView enyaErrorView = (EnyaDefaultErrorView) rootView.findViewById(id);
            if (enyaErrorView == null) {
                break missingId;
            }

            // This id and the one for musicHistoryRv come from the qualified resource class. The
            // other ids come from the imported one.
            id = com.elterio.zentelin.R.id.musicCategoryContentPanel;
            LinearLayout musicCategoryContentPanel = (LinearLayout) rootView.findViewById(id);
            if (musicCategoryContentPanel == null) {
                break missingId;
            }

            id = R.id.musicFilterBtn;
            LinearLayout musicFilterBtn = (LinearLayout) rootView.findViewById(id);
            if (musicFilterBtn == null) {
                break missingId;
            }

            id = R.id.musicFilterBtnSwitchImg;
            ImageView musicFilterBtnSwitchImg = (ImageView) rootView.findViewById(id);
            if (musicFilterBtnSwitchImg == null) {
                break missingId;
            }

            id = com.elterio.zentelin.R.id.musicHistoryRv;
            RecyclerView musicHistoryRv = (RecyclerView) rootView.findViewById(id);
            if (musicHistoryRv == null) {
                break missingId;
            }

            // The last lookup. If it fails, id keeps the srl_refresh constant, and the message
            // below names it.
            id = R.id.srl_refresh;
            SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
            if (srlRefresh == null) {
                break missingId;
            }

            return new HomeMusicListBinding((FrameLayout) rootView, baseTitleLayout, enyaErrorView,
                    musicCategoryContentPanel, musicFilterBtn, musicFilterBtnSwitchImg,
                    musicHistoryRv, srlRefresh);
        }
        // Turns the id of the failed lookup into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
