/*
 * Binds the three text views of the course tips dialog layout to final fields under a LinearLayout
 * root. Either inflate overload inflates the layout and hands its root to bind. bind looks each
 * child up in declaration order and fails fast on the first one that is absent, so a returned
 * instance never has a null field.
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

public final class MusicDetailCourseTipsDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView musicDetailBuyVipBtn;

    @NonNull
    public final TextView musicDetailCancelBtn;

    @NonNull
    public final TextView musicDetailCourseTipsTitleTv;

    private MusicDetailCourseTipsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView musicDetailBuyVipBtn, @NonNull TextView musicDetailCancelBtn, @NonNull TextView musicDetailCourseTipsTitleTv) {
        this.rootView = rootView;
        this.musicDetailBuyVipBtn = musicDetailBuyVipBtn;
        this.musicDetailCancelBtn = musicDetailCancelBtn;
        this.musicDetailCourseTipsTitleTv = musicDetailCourseTipsTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicDetailCourseTipsDialogBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the error path with id still set
        // to the failing ID; for example, if the buy button is found but the cancel button is not,
        // the message names the cancel button's resource.
        missingId: {
            id = R.id.musicDetailBuyVipBtn;
            TextView musicDetailBuyVipBtn = rootView.findViewById(id);
            if (musicDetailBuyVipBtn == null) {
                break missingId;
            }

            id = R.id.musicDetailCancelBtn;
            TextView musicDetailCancelBtn = rootView.findViewById(id);
            if (musicDetailCancelBtn == null) {
                break missingId;
            }

            id = R.id.musicDetailCourseTipsTitleTv;
            TextView musicDetailCourseTipsTitleTv = rootView.findViewById(id);
            if (musicDetailCourseTipsTitleTv == null) {
                break missingId;
            }

            return new MusicDetailCourseTipsDialogBinding((LinearLayout) rootView,
                    musicDetailBuyVipBtn, musicDetailCancelBtn, musicDetailCourseTipsTitleTv);
        }
        // getResourceName turns the numeric ID into its full resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MusicDetailCourseTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes from XML are dropped; callers that need them should pass a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicDetailCourseTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.music_detail_course_tips_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
