/*
 * Wraps the fragment_drum_flower_setting layout so callers reach its views through typed final
 * fields instead of repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up ten required child views in a fixed order and stops at the first one
 * that is absent. On success the private constructor stores the root and every found view. On
 * failure bind throws a NullPointerException naming the missing id. An instance holds nothing but
 * these references, and getRoot returns the LinearLayout root that bind received.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.view.EnyaDefaultErrorView;
import com.elterio.zentelin.R;

public final class DrumFlowerSettingBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot; bind casts it to LinearLayout
     * only after all child lookups succeed.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Kept as a plain View because bind does not cast it, so any view type under this id is
     * accepted.
     */
    @NonNull
    public final View baseLineView;
    @NonNull
    public final EnyaDefaultErrorView enyaErrorView;
    @NonNull
    public final RelativeLayout flTip;
    @NonNull
    public final LinearLayout musicFilterBtn;
    @NonNull
    public final ImageView musicFilterBtnSwitchImg;
    /**
     * rvBeat and rvMidi are only located here; this class attaches no adapter or layout manager to
     * either.
     */
    @NonNull
    public final RecyclerView rvBeat;
    @NonNull
    public final RecyclerView rvMidi;
    @NonNull
    public final TextView tvGoToBuy;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTip;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found and is non-null.
     */
    private DrumFlowerSettingBinding(@NonNull LinearLayout rootLayout, @NonNull View baseLineView, @NonNull EnyaDefaultErrorView enyaErrorView,
            @NonNull RelativeLayout flTip, @NonNull LinearLayout musicFilterBtn,
            @NonNull ImageView musicFilterBtnSwitchImg, @NonNull RecyclerView rvBeat, @NonNull RecyclerView rvMidi,
            @NonNull TextView tvGoToBuy, @NonNull TextView tvSave, @NonNull TextView tvTip) {
        this.rootLayout = rootLayout;
        this.baseLineView = baseLineView;
        this.enyaErrorView = enyaErrorView;
        this.flTip = flTip;
        this.musicFilterBtn = musicFilterBtn;
        this.musicFilterBtnSwitchImg = musicFilterBtnSwitchImg;
        this.rvBeat = rvBeat;
        this.rvMidi = rvMidi;
        this.tvGoToBuy = tvGoToBuy;
        this.tvSave = tvSave;
        this.tvTip = tvTip;
    }

    @NonNull
    public static DrumFlowerSettingBinding bind(@NonNull View rootView) {
        // missingId is set before each lookup to the id about to be searched, so when the chain
        // breaks it holds the first absent id. For example, if tv_go_to_buy is missing, the throw
        // below reports that name and tv_save and tvTip are never searched.
        int missingId = R.id.baseLineView;
        View baseLineView = rootView.findViewById(R.id.baseLineView);
        if (baseLineView != null) {
            // Some ids here come from com.dranetor.music.R and others from the imported R. Each must
            // match the id actually used in the inflated layout, or the lookup returns null and
            // bind throws.
            missingId = com.dranetor.music.R.id.enya_error_view;
            EnyaDefaultErrorView enyaErrorView = (EnyaDefaultErrorView) rootView.findViewById(com.dranetor.music.R.id.enya_error_view);
            if (enyaErrorView != null) {
                missingId = R.id.flTip;
                RelativeLayout flTipLayout = (RelativeLayout) rootView.findViewById(R.id.flTip);
                if (flTipLayout != null) {
                    missingId = com.dranetor.music.R.id.musicFilterBtn;
                    LinearLayout musicFilterBtnLayout = (LinearLayout) rootView.findViewById(com.dranetor.music.R.id.musicFilterBtn);
                    if (musicFilterBtnLayout != null) {
                        missingId = com.dranetor.music.R.id.musicFilterBtnSwitchImg;
                        ImageView musicFilterBtnSwitchImgView = (ImageView) rootView.findViewById(com.dranetor.music.R.id.musicFilterBtnSwitchImg);
                        if (musicFilterBtnSwitchImgView != null) {
                            missingId = R.id.rv_beat;
                            RecyclerView rvBeatView = (RecyclerView) rootView.findViewById(R.id.rv_beat);
                            if (rvBeatView != null) {
                                missingId = R.id.rv_midi;
                                RecyclerView rvMidiView = (RecyclerView) rootView.findViewById(R.id.rv_midi);
                                if (rvMidiView != null) {
                                    missingId = R.id.tv_go_to_buy;
                                    TextView tvGoToBuyView = (TextView) rootView.findViewById(R.id.tv_go_to_buy);
                                    if (tvGoToBuyView != null) {
                                        missingId = com.dranetor.music.R.id.tv_save;
                                        TextView tvSaveView = (TextView) rootView.findViewById(com.dranetor.music.R.id.tv_save);
                                        if (tvSaveView != null) {
                                            missingId = R.id.tvTip;
                                            TextView tvTipView = (TextView) rootView.findViewById(R.id.tvTip);
                                            if (tvTipView != null) {
                                                // A root that is not a LinearLayout fails here with
                                                // a ClassCastException, even though every child was
                                                // found.
                                                return new DrumFlowerSettingBinding((LinearLayout) rootView, baseLineView, enyaErrorView, flTipLayout, musicFilterBtnLayout,
                                                        musicFilterBtnSwitchImgView, rvBeatView, rvMidiView, tvGoToBuyView, tvSaveView, tvTipView);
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
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its package:type/name form for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DrumFlowerSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrumFlowerSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false, because with true LayoutInflater returns the parent
        // instead of the inflated root, and bind would then search and cast the wrong view. The
        // parent is still used to build layout params for the root.
        View rootView = inflater.inflate(R.layout.fragment_drum_flower_setting, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or addView throws. The root
            // is added before bind runs, so if bind then throws, the root stays attached to
            // parent.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
