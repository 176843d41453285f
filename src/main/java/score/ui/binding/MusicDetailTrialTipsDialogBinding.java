/*
 * Binds the trial tips dialog layout: a LinearLayout root with two button text views and one tip
 * text view. The layout it inflates is new_music_trial_listen_tips_dialog_layout, whose name does
 * not follow this class's name, which matters when locating the XML. As in the other bindings,
 * bind checks every child before the private constructor runs.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class MusicDetailTrialTipsDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView musicDetailTrialBuyVipBtn;

    @NonNull
    public final TextView musicDetailTrialCancelBtn;

    @NonNull
    public final TextView musicDetailTrialTipsTv;

    private MusicDetailTrialTipsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView musicDetailTrialBuyVipBtn, @NonNull TextView musicDetailTrialCancelBtn, @NonNull TextView musicDetailTrialTipsTv) {
        this.rootView = rootView;
        this.musicDetailTrialBuyVipBtn = musicDetailTrialBuyVipBtn;
        this.musicDetailTrialCancelBtn = musicDetailTrialCancelBtn;
        this.musicDetailTrialTipsTv = musicDetailTrialTipsTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicDetailTrialTipsDialogBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the error path after it can still read the last ID
        // tried.
        int id;
        missingId: {
            id = R.id.musicDetailTrialBuyVipBtn;
            TextView musicDetailTrialBuyVipBtn = rootView.findViewById(id);
            if (musicDetailTrialBuyVipBtn == null) {
                break missingId;
            }

            id = R.id.musicDetailTrialCancelBtn;
            TextView musicDetailTrialCancelBtn = rootView.findViewById(id);
            if (musicDetailTrialCancelBtn == null) {
                break missingId;
            }

            id = R.id.musicDetailTrialTipsTv;
            TextView musicDetailTrialTipsTv = rootView.findViewById(id);
            if (musicDetailTrialTipsTv == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the views are passed in the
            // constructor's parameter order.
            return new MusicDetailTrialTipsDialogBinding((LinearLayout) rootView,
                    musicDetailTrialBuyVipBtn, musicDetailTrialCancelBtn, musicDetailTrialTipsTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name looked up on the line
        // above, so a log shows exactly which child the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MusicDetailTrialTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicDetailTrialTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create matching layout params for the root;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.new_music_trial_listen_tips_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
