/*
 * Binds the VIP purchase tips dialog: ten children of a LinearLayout root, namely three
 * ImageViews, six TextViews and one plain View. inflate creates the dialog layout and passes its
 * root to bind. bind resolves each child in field order and throws a NullPointerException carrying
 * the resource name of the first one absent. Only bind calls the private constructor, so every
 * public field of a returned instance is set and non-null. Several IDs, such as goToMyWalletBtn
 * and musicDetailBuyVipBtn, match those in the print-purchase dialog binding, but each binding
 * resolves them only within its own root.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class NewMusicVipBuyTipsDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeMusicDetailHorizonPayDialogBtn;

    @NonNull
    public final ImageView closeMusicDetailPayDialogBtn;

    /**
     * Typed as plain View, so only View methods are available without a cast; bind still requires
     * it to exist.
     */
    @NonNull
    public final View divideLineView;

    @NonNull
    public final TextView goToMyWalletBtn;

    @NonNull
    public final ImageView goToVipCenterBtn;

    @NonNull
    public final TextView musicBuyTopTipTv;

    @NonNull
    public final TextView musicDetailBuyVipBtn;

    @NonNull
    public final TextView musicDetailPayPrintMoneyBtn;

    @NonNull
    public final TextView musicPayMoneyTv;

    @NonNull
    public final TextView userRemainMoneyTv;

    /**
     * Parameter order must match the positional arguments in bind. Several TextView parameters sit
     * next to each other, so swapping two of them would still compile but bind the wrong widgets.
     */
    private NewMusicVipBuyTipsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeMusicDetailHorizonPayDialogBtn, @NonNull ImageView closeMusicDetailPayDialogBtn, @NonNull View divideLineView, @NonNull TextView goToMyWalletBtn, @NonNull ImageView goToVipCenterBtn, @NonNull TextView musicBuyTopTipTv, @NonNull TextView musicDetailBuyVipBtn, @NonNull TextView musicDetailPayPrintMoneyBtn, @NonNull TextView musicPayMoneyTv, @NonNull TextView userRemainMoneyTv) {
        this.rootView = rootView;
        this.closeMusicDetailHorizonPayDialogBtn = closeMusicDetailHorizonPayDialogBtn;
        this.closeMusicDetailPayDialogBtn = closeMusicDetailPayDialogBtn;
        this.divideLineView = divideLineView;
        this.goToMyWalletBtn = goToMyWalletBtn;
        this.goToVipCenterBtn = goToVipCenterBtn;
        this.musicBuyTopTipTv = musicBuyTopTipTv;
        this.musicDetailBuyVipBtn = musicDetailBuyVipBtn;
        this.musicDetailPayPrintMoneyBtn = musicDetailPayPrintMoneyBtn;
        this.musicPayMoneyTv = musicPayMoneyTv;
        this.userRemainMoneyTv = userRemainMoneyTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewMusicVipBuyTipsDialogBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups share one exit: the first null breaks to the error path with id still
        // holding that child's ID. For example, if only divideLineView is missing, the two close
        // buttons are found first and the message names divideLineView's resource.
        missingId: {
            id = R.id.closeMusicDetailHorizonPayDialogBtn;
            ImageView closeMusicDetailHorizonPayDialogBtn = rootView.findViewById(id);
            if (closeMusicDetailHorizonPayDialogBtn == null) {
                break missingId;
            }

            id = R.id.closeMusicDetailPayDialogBtn;
            ImageView closeMusicDetailPayDialogBtn = rootView.findViewById(id);
            if (closeMusicDetailPayDialogBtn == null) {
                break missingId;
            }

            id = R.id.divideLineView;
            // Any View subtype satisfies this lookup, so the check here covers only presence, not
            // widget class.
            View divideLineView = rootView.findViewById(id);
            if (divideLineView == null) {
                break missingId;
            }

            id = R.id.goToMyWalletBtn;
            TextView goToMyWalletBtn = rootView.findViewById(id);
            if (goToMyWalletBtn == null) {
                break missingId;
            }

            id = R.id.goToVipCenterBtn;
            ImageView goToVipCenterBtn = rootView.findViewById(id);
            if (goToVipCenterBtn == null) {
                break missingId;
            }

            id = R.id.musicBuyTopTipTv;
            TextView musicBuyTopTipTv = rootView.findViewById(id);
            if (musicBuyTopTipTv == null) {
                break missingId;
            }

            id = R.id.musicDetailBuyVipBtn;
            TextView musicDetailBuyVipBtn = rootView.findViewById(id);
            if (musicDetailBuyVipBtn == null) {
                break missingId;
            }

            id = R.id.musicDetailPayPrintMoneyBtn;
            TextView musicDetailPayPrintMoneyBtn = rootView.findViewById(id);
            if (musicDetailPayPrintMoneyBtn == null) {
                break missingId;
            }

            id = R.id.musicPayMoneyTv;
            TextView musicPayMoneyTv = rootView.findViewById(id);
            if (musicPayMoneyTv == null) {
                break missingId;
            }

            id = R.id.userRemainMoneyTv;
            TextView userRemainMoneyTv = rootView.findViewById(id);
            if (userRemainMoneyTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the dialog layout's top element is not a LinearLayout.
            return new NewMusicVipBuyTipsDialogBinding((LinearLayout) rootView,
                    closeMusicDetailHorizonPayDialogBtn, closeMusicDetailPayDialogBtn, divideLineView, goToMyWalletBtn, goToVipCenterBtn, musicBuyTopTipTv, musicDetailBuyVipBtn, musicDetailPayPrintMoneyBtn, musicPayMoneyTv, userRemainMoneyTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NewMusicVipBuyTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewMusicVipBuyTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and attached afterwards only on request, so the returned
        // binding always wraps the dialog's own root. The one-argument overload passes a null
        // parent, which drops the root's XML layout params.
        View root = inflater.inflate(R.layout.new_music_vip_buy_tips_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
