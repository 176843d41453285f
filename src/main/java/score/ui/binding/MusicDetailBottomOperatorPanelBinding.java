/*
 * Wraps one inflated bottom-operator-panel layout and exposes its child views as typed final
 * fields, so callers reach them without repeating lookups. Control enters through one of the two
 * inflate overloads, which inflate the layout resource and pass its root to bind, or goes straight
 * to bind when the caller already holds the root view. bind resolves every required child by
 * resource ID in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find; otherwise it hands all the views to the private constructor. After that the object only
 * holds references, and getRoot returns the FrameLayout that contains them.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;
import com.haohan.android.common.ui.view.CircleBarView;

/**
 * Implements ViewBinding, so any code written against that interface can get the root view through
 * getRoot. An instance exists only after every one of its 26 child views has been found, so none
 * of its view fields is ever null.
 */
public final class MusicDetailBottomOperatorPanelBinding implements ViewBinding {
    /**
     * The top view of the layout. It is kept private and exposed only through getRoot. It is typed
     * FrameLayout because bind casts the view it receives to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Image for the track button. The bind method looks this ID up first, so if it is missing, its
     * name is the one the exception reports.
     */
    @NonNull
    public final ImageView musicDetailBottomTrackBtnImg;

    @NonNull
    public final TextView musicDetailBottomTrackBtnTv;

    @NonNull
    public final ImageView newMusicModeChangeBtnImg;

    /**
     * The mode-change button views are reached through the LinearLayout panel, its ImageView and
     * its TextView. Each is a separate field, so callers can change the icon or text without
     * searching inside the panel.
     */
    @NonNull
    public final LinearLayout newMusicModeChangeBtnPanel;

    @NonNull
    public final ImageView newMusicModeChangeImg;

    @NonNull
    public final TextView newMusicModeChangeTv;

    @NonNull
    public final ImageView newMusicScoreChangeBtnImg;

    @NonNull
    public final LinearLayout newMusicScoreChangeBtnPanel;

    @NonNull
    public final TextView newMusicScoreChangeBtnTv;

    @NonNull
    public final ImageView newMusicScoreChangeImg;

    /**
     * Outer FrameLayout for the score-change area. The score-change ImageViews, LinearLayout and
     * TextView around it are separate fields, so each can be reached on its own.
     */
    @NonNull
    public final FrameLayout newMusicScoreChangePanel;

    /**
     * Declared as a plain View, so only View methods apply without a cast. The speed and track
     * divider fields are declared the same way.
     */
    @NonNull
    public final View newMusicScoreChangePanelDividerView;

    @NonNull
    public final ImageView newMusicSpeedChangeBtnImg;

    @NonNull
    public final LinearLayout newMusicSpeedChangeBtnPanel;

    /**
     * Outer FrameLayout for the speed-change area. It is bound alongside its inner LinearLayout,
     * its ImageView and its divider.
     */
    @NonNull
    public final FrameLayout newMusicSpeedChangePanel;

    @NonNull
    public final View newMusicSpeedChangePanelDividerView;

    @NonNull
    public final ImageView newMusicTeachBtnLogoImg;

    @NonNull
    public final LinearLayout newMusicTeachBtnPanel;

    @NonNull
    public final TextView newMusicTeachBtnTv;

    /**
     * Background image of the track button panel. It is a different field from
     * musicDetailBottomTrackBtnImg, and the two are looked up by different IDs.
     */
    @NonNull
    public final ImageView newMusicTrackBtnBgImg;

    @NonNull
    public final LinearLayout newMusicTrackBtnPanel;

    @NonNull
    public final FrameLayout newMusicTrackPanel;

    @NonNull
    public final View newMusicTrackPanelDividerView;

    /**
     * The play button image. It sits alongside newPlayBtnPanel and newPlayProgressView, the last
     * three lookups that bind performs.
     */
    @NonNull
    public final ImageView newPlayBtn;

    @NonNull
    public final FrameLayout newPlayBtnPanel;

    /**
     * Typed as CircleBarView rather than a framework view, so bind's lookup must find a view of
     * that class under this ID. This is the final lookup in bind; it succeeds only after all 25
     * earlier views were found.
     */
    @NonNull
    public final CircleBarView newPlayProgressView;

    /**
     * Private, so the only ways to get an instance are bind and the inflate overloads, which call
     * bind. Its 27 parameters arrive in the same order as the fields are declared, with the root
     * first.
     */
    private MusicDetailBottomOperatorPanelBinding(@NonNull FrameLayout rootView, @NonNull ImageView musicDetailBottomTrackBtnImg, @NonNull TextView musicDetailBottomTrackBtnTv, @NonNull ImageView newMusicModeChangeBtnImg, @NonNull LinearLayout newMusicModeChangeBtnPanel, @NonNull ImageView newMusicModeChangeImg, @NonNull TextView newMusicModeChangeTv, @NonNull ImageView newMusicScoreChangeBtnImg, @NonNull LinearLayout newMusicScoreChangeBtnPanel, @NonNull TextView newMusicScoreChangeBtnTv, @NonNull ImageView newMusicScoreChangeImg, @NonNull FrameLayout newMusicScoreChangePanel, @NonNull View newMusicScoreChangePanelDividerView, @NonNull ImageView newMusicSpeedChangeBtnImg, @NonNull LinearLayout newMusicSpeedChangeBtnPanel, @NonNull FrameLayout newMusicSpeedChangePanel, @NonNull View newMusicSpeedChangePanelDividerView, @NonNull ImageView newMusicTeachBtnLogoImg, @NonNull LinearLayout newMusicTeachBtnPanel, @NonNull TextView newMusicTeachBtnTv, @NonNull ImageView newMusicTrackBtnBgImg, @NonNull LinearLayout newMusicTrackBtnPanel, @NonNull FrameLayout newMusicTrackPanel, @NonNull View newMusicTrackPanelDividerView, @NonNull ImageView newPlayBtn, @NonNull FrameLayout newPlayBtnPanel, @NonNull CircleBarView newPlayProgressView) {
        // Each assignment stores the reference it is given; no view is created or changed here.
        this.rootView = rootView;
        this.musicDetailBottomTrackBtnImg = musicDetailBottomTrackBtnImg;
        this.musicDetailBottomTrackBtnTv = musicDetailBottomTrackBtnTv;
        this.newMusicModeChangeBtnImg = newMusicModeChangeBtnImg;
        this.newMusicModeChangeBtnPanel = newMusicModeChangeBtnPanel;
        this.newMusicModeChangeImg = newMusicModeChangeImg;
        this.newMusicModeChangeTv = newMusicModeChangeTv;
        this.newMusicScoreChangeBtnImg = newMusicScoreChangeBtnImg;
        this.newMusicScoreChangeBtnPanel = newMusicScoreChangeBtnPanel;
        this.newMusicScoreChangeBtnTv = newMusicScoreChangeBtnTv;
        this.newMusicScoreChangeImg = newMusicScoreChangeImg;
        this.newMusicScoreChangePanel = newMusicScoreChangePanel;
        this.newMusicScoreChangePanelDividerView = newMusicScoreChangePanelDividerView;
        this.newMusicSpeedChangeBtnImg = newMusicSpeedChangeBtnImg;
        this.newMusicSpeedChangeBtnPanel = newMusicSpeedChangeBtnPanel;
        this.newMusicSpeedChangePanel = newMusicSpeedChangePanel;
        this.newMusicSpeedChangePanelDividerView = newMusicSpeedChangePanelDividerView;
        this.newMusicTeachBtnLogoImg = newMusicTeachBtnLogoImg;
        this.newMusicTeachBtnPanel = newMusicTeachBtnPanel;
        this.newMusicTeachBtnTv = newMusicTeachBtnTv;
        this.newMusicTrackBtnBgImg = newMusicTrackBtnBgImg;
        this.newMusicTrackBtnPanel = newMusicTrackBtnPanel;
        this.newMusicTrackPanel = newMusicTrackPanel;
        this.newMusicTrackPanelDividerView = newMusicTrackPanelDividerView;
        this.newPlayBtn = newPlayBtn;
        this.newPlayBtnPanel = newPlayBtnPanel;
        this.newPlayProgressView = newPlayProgressView;
    }

    /**
     * Precondition: rootView must be the root of the bottom operator panel layout, or a view whose
     * descendants carry every ID listed below.
     */
    @NonNull
    public static MusicDetailBottomOperatorPanelBinding bind(@NonNull View rootView) {
        // The single variable id is overwritten before each lookup. When the nesting falls
        // through, it still holds the ID of the first view that could not be found. For example,
        // if all lookups succeed up to newMusicTeachBtnTv and that one returns null, id equals
        // R.id.newMusicTeachBtnTv when the throw runs.
        int id = R.id.musicDetailBottomTrackBtnImg;
        ImageView musicDetailBottomTrackBtnImg = rootView.findViewById(id);
        // Each null check guards the next lookup. A null result at any depth skips every later
        // lookup and falls straight through to the throw below, so at most one missing ID is ever
        // reported.
        if (musicDetailBottomTrackBtnImg != null) {
            id = R.id.musicDetailBottomTrackBtnTv;
            TextView musicDetailBottomTrackBtnTv = rootView.findViewById(id);
            if (musicDetailBottomTrackBtnTv != null) {
                id = R.id.newMusicModeChangeBtnImg;
                ImageView newMusicModeChangeBtnImg = rootView.findViewById(id);
                if (newMusicModeChangeBtnImg != null) {
                    id = R.id.newMusicModeChangeBtnPanel;
                    LinearLayout newMusicModeChangeBtnPanel = rootView.findViewById(id);
                    if (newMusicModeChangeBtnPanel != null) {
                        id = R.id.newMusicModeChangeImg;
                        ImageView newMusicModeChangeImg = rootView.findViewById(id);
                        if (newMusicModeChangeImg != null) {
                            id = R.id.newMusicModeChangeTv;
                            TextView newMusicModeChangeTv = rootView.findViewById(id);
                            if (newMusicModeChangeTv != null) {
                                id = R.id.newMusicScoreChangeBtnImg;
                                ImageView newMusicScoreChangeBtnImg = rootView.findViewById(id);
                                if (newMusicScoreChangeBtnImg != null) {
                                    id = R.id.newMusicScoreChangeBtnPanel;
                                    LinearLayout newMusicScoreChangeBtnPanel = rootView.findViewById(id);
                                    if (newMusicScoreChangeBtnPanel != null) {
                                        id = R.id.newMusicScoreChangeBtnTv;
                                        TextView newMusicScoreChangeBtnTv = rootView.findViewById(id);
                                        if (newMusicScoreChangeBtnTv != null) {
                                            id = R.id.newMusicScoreChangeImg;
                                            ImageView newMusicScoreChangeImg = rootView.findViewById(id);
                                            if (newMusicScoreChangeImg != null) {
                                                id = R.id.newMusicScoreChangePanel;
                                                FrameLayout newMusicScoreChangePanel = rootView.findViewById(id);
                                                if (newMusicScoreChangePanel != null) {
                                                    id = R.id.newMusicScoreChangePanelDividerView;
                                                    View newMusicScoreChangePanelDividerView = rootView.findViewById(id);
                                                    if (newMusicScoreChangePanelDividerView != null) {
                                                        id = R.id.newMusicSpeedChangeBtnImg;
                                                        ImageView newMusicSpeedChangeBtnImg = rootView.findViewById(id);
                                                        if (newMusicSpeedChangeBtnImg != null) {
                                                            id = R.id.newMusicSpeedChangeBtnPanel;
                                                            LinearLayout newMusicSpeedChangeBtnPanel = rootView.findViewById(id);
                                                            if (newMusicSpeedChangeBtnPanel != null) {
                                                                id = R.id.newMusicSpeedChangePanel;
                                                                FrameLayout newMusicSpeedChangePanel = rootView.findViewById(id);
                                                                if (newMusicSpeedChangePanel != null) {
                                                                    id = R.id.newMusicSpeedChangePanelDividerView;
                                                                    View newMusicSpeedChangePanelDividerView = rootView.findViewById(id);
                                                                    if (newMusicSpeedChangePanelDividerView != null) {
                                                                        id = R.id.newMusicTeachBtnLogoImg;
                                                                        ImageView newMusicTeachBtnLogoImg = rootView.findViewById(id);
                                                                        if (newMusicTeachBtnLogoImg != null) {
                                                                            id = R.id.newMusicTeachBtnPanel;
                                                                            LinearLayout newMusicTeachBtnPanel = rootView.findViewById(id);
                                                                            if (newMusicTeachBtnPanel != null) {
                                                                                id = R.id.newMusicTeachBtnTv;
                                                                                TextView newMusicTeachBtnTv = rootView.findViewById(id);
                                                                                if (newMusicTeachBtnTv != null) {
                                                                                    id = R.id.newMusicTrackBtnBgImg;
                                                                                    ImageView newMusicTrackBtnBgImg = rootView.findViewById(id);
                                                                                    if (newMusicTrackBtnBgImg != null) {
                                                                                        id = R.id.newMusicTrackBtnPanel;
                                                                                        LinearLayout newMusicTrackBtnPanel = rootView.findViewById(id);
                                                                                        if (newMusicTrackBtnPanel != null) {
                                                                                            id = R.id.newMusicTrackPanel;
                                                                                            FrameLayout newMusicTrackPanel = rootView.findViewById(id);
                                                                                            if (newMusicTrackPanel != null) {
                                                                                                id = R.id.newMusicTrackPanelDividerView;
                                                                                                View newMusicTrackPanelDividerView = rootView.findViewById(id);
                                                                                                if (newMusicTrackPanelDividerView != null) {
                                                                                                    id = R.id.newPlayBtn;
                                                                                                    ImageView newPlayBtn = rootView.findViewById(id);
                                                                                                    if (newPlayBtn != null) {
                                                                                                        id = R.id.newPlayBtnPanel;
                                                                                                        FrameLayout newPlayBtnPanel = rootView.findViewById(id);
                                                                                                        if (newPlayBtnPanel != null) {
                                                                                                            id = R.id.newPlayProgressView;
                                                                                                            CircleBarView newPlayProgressView = rootView.findViewById(id);
                                                                                                            if (newPlayProgressView != null) {
                                                                                                                // Reached only when all 26 lookups returned non-null
                                                                                                                // views. The cast requires the root itself to be a
                                                                                                                // FrameLayout; any other root type makes this line
                                                                                                                // throw ClassCastException instead of the
                                                                                                                // NullPointerException below.
                                                                                                                return new MusicDetailBottomOperatorPanelBinding((FrameLayout) rootView, musicDetailBottomTrackBtnImg, musicDetailBottomTrackBtnTv, newMusicModeChangeBtnImg, newMusicModeChangeBtnPanel, newMusicModeChangeImg, newMusicModeChangeTv, newMusicScoreChangeBtnImg, newMusicScoreChangeBtnPanel, newMusicScoreChangeBtnTv, newMusicScoreChangeImg, newMusicScoreChangePanel, newMusicScoreChangePanelDividerView, newMusicSpeedChangeBtnImg, newMusicSpeedChangeBtnPanel, newMusicSpeedChangePanel, newMusicSpeedChangePanelDividerView, newMusicTeachBtnLogoImg, newMusicTeachBtnPanel, newMusicTeachBtnTv, newMusicTrackBtnBgImg, newMusicTrackBtnPanel, newMusicTrackPanel, newMusicTrackPanelDividerView, newPlayBtn, newPlayBtnPanel, newPlayProgressView);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name, in the form
        // package:id/entry, so the message shows the readable name of the first missing view
        // rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates the layout without a parent. Layout parameters from the layout's root element are
     * not resolved against any container, and the returned root is attached nowhere until the
     * caller adds it.
     */
    @NonNull
    public static MusicDetailBottomOperatorPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the three-argument overload
        // never reaches its addView branch from here.
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, is passed to the inflater so that the root's layout parameters are
     * generated for that container. Whether the root is actually added depends only on
     * attachToParent.
     */
    @NonNull
    public static MusicDetailBottomOperatorPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always asked not to attach the root. The attach step is done by hand
        // below, so the call always returns the layout's own root rather than the parent. bind
        // needs that root to find the child views and for its FrameLayout cast.
        View root = inflater.inflate(R.layout.new_music_detail_bottom_panel_operator_panel, parent, false);
        // With attachToParent true, the root is added to the parent before the views are looked
        // up. If bind then throws, the root remains attached to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The return value of bind is the result of every inflate call, so a layout lacking any
        // required ID fails here with the same exception as a direct bind call.
        return bind(root);
    }

    /**
     * Satisfies ViewBinding and narrows its return type to FrameLayout, so callers get the
     * concrete type without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same root reference that bind received or inflate created, never a copy or a
        // child view.
        return this.rootView;
    }
}
