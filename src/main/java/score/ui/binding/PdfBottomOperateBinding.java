/*
 * Binds new_music_pdf_bottom_operate_view_layout, whose root is a FrameLayout, to twenty-three
 * typed child views. inflate creates the tree and hands it to bind. bind looks each child up by id
 * in a fixed order, casts it to its declared type, and passes all of them to the private
 * constructor, which only stores them. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming the missing id, so a binding obtained from bind or inflate never has
 * a null field. Callers reach the views through the public final fields; nothing here sets
 * listeners or keeps other state.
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

public final class PdfBottomOperateBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose FrameLayout return type narrows the View
     * that ViewBinding declares.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by R.id.musicDetailBottomSpeedBtnTv. It is the first id bind checks, so its absence is
     * reported ahead of every other missing view.
     */
    @NonNull
    public final TextView musicDetailBottomSpeedBtnTv;

    @NonNull
    public final ImageView musicDetailBottomTrackBtnImg;

    @NonNull
    public final TextView musicDetailBottomTrackBtnTv;

    /**
     * The five newMusicDrum fields come from five separate ids and each holds its own lookup
     * result. bind does not check how these views nest inside the layout.
     */
    @NonNull
    public final ImageView newMusicDrumBtnImg;

    /**
     * One of the four LinearLayout children. Like every child, it is found by id and cast, so the
     * layout must give this id to a LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout newMusicDrumBtnPanel;

    @NonNull
    public final TextView newMusicDrumBtnTv;

    @NonNull
    public final ImageView newMusicDrumImg;

    @NonNull
    public final FrameLayout newMusicDrumPanel;

    /**
     * The newMusicHorizon views follow the same mix of types as the drum group: two ImageViews, a
     * LinearLayout, a TextView and a FrameLayout, each found by its own id.
     */
    @NonNull
    public final ImageView newMusicHorizonBtnImg;

    @NonNull
    public final LinearLayout newMusicHorizonBtnPanel;

    @NonNull
    public final TextView newMusicHorizonBtnTv;

    @NonNull
    public final ImageView newMusicHorizonImg;

    @NonNull
    public final FrameLayout newMusicHorizonPanel;

    @NonNull
    public final ImageView newMusicSpeedChangeBtnImg;

    @NonNull
    public final LinearLayout newMusicSpeedChangeBtnPanel;

    /**
     * Holds an ImageView even though its name ends in Panel. bind looks it up and casts it to
     * ImageView to match.
     */
    @NonNull
    public final ImageView newMusicSpeedChangeImgPanel;

    @NonNull
    public final FrameLayout newMusicSpeedChangePanel;

    @NonNull
    public final ImageView newMusicTrackBtnBgImg;

    @NonNull
    public final LinearLayout newMusicTrackBtnPanel;

    /**
     * Found by id like any other child. Only the root FrameLayout is taken without a lookup.
     */
    @NonNull
    public final FrameLayout newMusicTrackPanel;

    /**
     * bind requires this view together with newPlayBtnPanel and newPlayProgressView, checking them
     * in that order at the end of the lookup chain.
     */
    @NonNull
    public final ImageView newPlayBtn;

    @NonNull
    public final FrameLayout newPlayBtnPanel;

    /**
     * CircleBarView comes from the shared common UI library. It is the last id bind checks, so
     * every other view must be present before its absence can be reported.
     */
    @NonNull
    public final CircleBarView newPlayProgressView;

    /**
     * Only bind calls this constructor, after every argument has passed its null check. It stores
     * references and does no work of its own.
     */
    private PdfBottomOperateBinding(@NonNull FrameLayout rootView,
            @NonNull TextView musicDetailBottomSpeedBtnTv,
            @NonNull ImageView musicDetailBottomTrackBtnImg,
            @NonNull TextView musicDetailBottomTrackBtnTv, @NonNull ImageView newMusicDrumBtnImg,
            @NonNull LinearLayout newMusicDrumBtnPanel, @NonNull TextView newMusicDrumBtnTv,
            @NonNull ImageView newMusicDrumImg, @NonNull FrameLayout newMusicDrumPanel,
            @NonNull ImageView newMusicHorizonBtnImg,
            @NonNull LinearLayout newMusicHorizonBtnPanel, @NonNull TextView newMusicHorizonBtnTv,
            @NonNull ImageView newMusicHorizonImg, @NonNull FrameLayout newMusicHorizonPanel,
            @NonNull ImageView newMusicSpeedChangeBtnImg,
            @NonNull LinearLayout newMusicSpeedChangeBtnPanel,
            @NonNull ImageView newMusicSpeedChangeImgPanel,
            @NonNull FrameLayout newMusicSpeedChangePanel,
            @NonNull ImageView newMusicTrackBtnBgImg,
            @NonNull LinearLayout newMusicTrackBtnPanel,
            @NonNull FrameLayout newMusicTrackPanel, @NonNull ImageView newPlayBtn,
            @NonNull FrameLayout newPlayBtnPanel, @NonNull CircleBarView newPlayProgressView) {
        this.rootView = rootView;
        this.musicDetailBottomSpeedBtnTv = musicDetailBottomSpeedBtnTv;
        this.musicDetailBottomTrackBtnImg = musicDetailBottomTrackBtnImg;
        this.musicDetailBottomTrackBtnTv = musicDetailBottomTrackBtnTv;
        this.newMusicDrumBtnImg = newMusicDrumBtnImg;
        this.newMusicDrumBtnPanel = newMusicDrumBtnPanel;
        this.newMusicDrumBtnTv = newMusicDrumBtnTv;
        this.newMusicDrumImg = newMusicDrumImg;
        this.newMusicDrumPanel = newMusicDrumPanel;
        this.newMusicHorizonBtnImg = newMusicHorizonBtnImg;
        this.newMusicHorizonBtnPanel = newMusicHorizonBtnPanel;
        this.newMusicHorizonBtnTv = newMusicHorizonBtnTv;
        this.newMusicHorizonImg = newMusicHorizonImg;
        this.newMusicHorizonPanel = newMusicHorizonPanel;
        this.newMusicSpeedChangeBtnImg = newMusicSpeedChangeBtnImg;
        this.newMusicSpeedChangeBtnPanel = newMusicSpeedChangeBtnPanel;
        this.newMusicSpeedChangeImgPanel = newMusicSpeedChangeImgPanel;
        this.newMusicSpeedChangePanel = newMusicSpeedChangePanel;
        this.newMusicTrackBtnBgImg = newMusicTrackBtnBgImg;
        this.newMusicTrackBtnPanel = newMusicTrackBtnPanel;
        this.newMusicTrackPanel = newMusicTrackPanel;
        this.newPlayBtn = newPlayBtn;
        this.newPlayBtnPanel = newPlayBtnPanel;
        this.newPlayProgressView = newPlayProgressView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfBottomOperateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params until
        // the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfBottomOperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, not parent, and bind
        // receives the right view; parent still supplies layout params. Attaching afterwards with
        // addView needs a non-null parent, or it throws a NullPointerException.
        View root = inflater.inflate(R.layout.new_music_pdf_bottom_operate_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfBottomOperateBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        // Lookups run in the order of the constructor's parameters. For example, if
        // newMusicDrumImg and newPlayBtn are both absent, id holds R.id.newMusicDrumImg when the
        // block exits, and newPlayBtn is never searched.
        missingId: {
            id = R.id.musicDetailBottomSpeedBtnTv;
            // findViewById searches rootView and its whole subtree. With duplicate ids it returns
            // a single match, the first one its traversal reaches.
            TextView musicDetailBottomSpeedBtnTv = (TextView) rootView.findViewById(id);
            if (musicDetailBottomSpeedBtnTv == null) {
                break missingId;
            }

            id = R.id.musicDetailBottomTrackBtnImg;
            ImageView musicDetailBottomTrackBtnImg = (ImageView) rootView.findViewById(id);
            if (musicDetailBottomTrackBtnImg == null) {
                break missingId;
            }

            id = R.id.musicDetailBottomTrackBtnTv;
            TextView musicDetailBottomTrackBtnTv = (TextView) rootView.findViewById(id);
            if (musicDetailBottomTrackBtnTv == null) {
                break missingId;
            }

            id = R.id.newMusicDrumBtnImg;
            ImageView newMusicDrumBtnImg = (ImageView) rootView.findViewById(id);
            if (newMusicDrumBtnImg == null) {
                break missingId;
            }

            id = R.id.newMusicDrumBtnPanel;
            LinearLayout newMusicDrumBtnPanel = (LinearLayout) rootView.findViewById(id);
            if (newMusicDrumBtnPanel == null) {
                break missingId;
            }

            id = R.id.newMusicDrumBtnTv;
            TextView newMusicDrumBtnTv = (TextView) rootView.findViewById(id);
            if (newMusicDrumBtnTv == null) {
                break missingId;
            }

            id = R.id.newMusicDrumImg;
            ImageView newMusicDrumImg = (ImageView) rootView.findViewById(id);
            if (newMusicDrumImg == null) {
                break missingId;
            }

            id = R.id.newMusicDrumPanel;
            FrameLayout newMusicDrumPanel = (FrameLayout) rootView.findViewById(id);
            if (newMusicDrumPanel == null) {
                break missingId;
            }

            id = R.id.newMusicHorizonBtnImg;
            ImageView newMusicHorizonBtnImg = (ImageView) rootView.findViewById(id);
            if (newMusicHorizonBtnImg == null) {
                break missingId;
            }

            id = R.id.newMusicHorizonBtnPanel;
            LinearLayout newMusicHorizonBtnPanel = (LinearLayout) rootView.findViewById(id);
            if (newMusicHorizonBtnPanel == null) {
                break missingId;
            }

            id = R.id.newMusicHorizonBtnTv;
            TextView newMusicHorizonBtnTv = (TextView) rootView.findViewById(id);
            if (newMusicHorizonBtnTv == null) {
                break missingId;
            }

            id = R.id.newMusicHorizonImg;
            ImageView newMusicHorizonImg = (ImageView) rootView.findViewById(id);
            if (newMusicHorizonImg == null) {
                break missingId;
            }

            id = R.id.newMusicHorizonPanel;
            FrameLayout newMusicHorizonPanel = (FrameLayout) rootView.findViewById(id);
            if (newMusicHorizonPanel == null) {
                break missingId;
            }

            id = R.id.newMusicSpeedChangeBtnImg;
            ImageView newMusicSpeedChangeBtnImg = (ImageView) rootView.findViewById(id);
            if (newMusicSpeedChangeBtnImg == null) {
                break missingId;
            }

            id = R.id.newMusicSpeedChangeBtnPanel;
            LinearLayout newMusicSpeedChangeBtnPanel = (LinearLayout) rootView.findViewById(id);
            if (newMusicSpeedChangeBtnPanel == null) {
                break missingId;
            }

            id = R.id.newMusicSpeedChangeImgPanel;
            // A view of another class under this id throws ClassCastException at this cast, before
            // the null check runs.
            ImageView newMusicSpeedChangeImgPanel = (ImageView) rootView.findViewById(id);
            if (newMusicSpeedChangeImgPanel == null) {
                break missingId;
            }

            id = R.id.newMusicSpeedChangePanel;
            FrameLayout newMusicSpeedChangePanel = (FrameLayout) rootView.findViewById(id);
            if (newMusicSpeedChangePanel == null) {
                break missingId;
            }

            id = R.id.newMusicTrackBtnBgImg;
            ImageView newMusicTrackBtnBgImg = (ImageView) rootView.findViewById(id);
            if (newMusicTrackBtnBgImg == null) {
                break missingId;
            }

            id = R.id.newMusicTrackBtnPanel;
            LinearLayout newMusicTrackBtnPanel = (LinearLayout) rootView.findViewById(id);
            if (newMusicTrackBtnPanel == null) {
                break missingId;
            }

            id = R.id.newMusicTrackPanel;
            FrameLayout newMusicTrackPanel = (FrameLayout) rootView.findViewById(id);
            if (newMusicTrackPanel == null) {
                break missingId;
            }

            id = R.id.newPlayBtn;
            ImageView newPlayBtn = (ImageView) rootView.findViewById(id);
            if (newPlayBtn == null) {
                break missingId;
            }

            id = R.id.newPlayBtnPanel;
            FrameLayout newPlayBtnPanel = (FrameLayout) rootView.findViewById(id);
            if (newPlayBtnPanel == null) {
                break missingId;
            }

            id = R.id.newPlayProgressView;
            // The cast to CircleBarView fails with ClassCastException if the layout holds a
            // different widget under this id.
            CircleBarView newPlayProgressView = (CircleBarView) rootView.findViewById(id);
            if (newPlayProgressView == null) {
                break missingId;
            }

            // rootView itself is cast to FrameLayout only here, after all the lookups. A root of
            // another class therefore passes every findViewById and then throws
            // ClassCastException.
            return new PdfBottomOperateBinding((FrameLayout) rootView, musicDetailBottomSpeedBtnTv,
                    musicDetailBottomTrackBtnImg, musicDetailBottomTrackBtnTv, newMusicDrumBtnImg,
                    newMusicDrumBtnPanel, newMusicDrumBtnTv, newMusicDrumImg, newMusicDrumPanel,
                    newMusicHorizonBtnImg, newMusicHorizonBtnPanel, newMusicHorizonBtnTv,
                    newMusicHorizonImg, newMusicHorizonPanel, newMusicSpeedChangeBtnImg,
                    newMusicSpeedChangeBtnPanel, newMusicSpeedChangeImgPanel, newMusicSpeedChangePanel,
                    newMusicTrackBtnBgImg, newMusicTrackBtnPanel, newMusicTrackPanel, newPlayBtn,
                    newPlayBtnPanel, newPlayProgressView);
        }
        // Reached only through break. getResourceName gives a name of the form package:id/entry,
        // so the message shows, for example, id/newPlayBtn instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
