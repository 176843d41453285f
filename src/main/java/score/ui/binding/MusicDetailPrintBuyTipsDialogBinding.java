/*
 * Gives typed access to the eight children of the print-purchase tips dialog, two ImageViews and
 * six TextViews, under a LinearLayout root. inflate creates the layout and delegates to bind. bind
 * resolves the children one by one, stops at the first missing ID and reports that ID's resource
 * name in a NullPointerException. Because instances are created only through bind, every public
 * field is set and non-null once an instance exists.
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

public final class MusicDetailPrintBuyTipsDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closePrintDialogBtn;

    @NonNull
    public final TextView goToMyWalletBtn;

    @NonNull
    public final ImageView goToVipCenterBtn;

    @NonNull
    public final TextView musicDetailBuyVipBtn;

    @NonNull
    public final TextView musicDetailPayPrintMoneyBtn;

    @NonNull
    public final TextView musicPrintMoneyTv;

    @NonNull
    public final TextView printBuyTopTipTv;

    @NonNull
    public final TextView userRemainMoneyTv;

    /**
     * Private so that only bind, after its null checks, can create instances; the parameters
     * follow the field order.
     */
    private MusicDetailPrintBuyTipsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closePrintDialogBtn, @NonNull TextView goToMyWalletBtn, @NonNull ImageView goToVipCenterBtn, @NonNull TextView musicDetailBuyVipBtn, @NonNull TextView musicDetailPayPrintMoneyBtn, @NonNull TextView musicPrintMoneyTv, @NonNull TextView printBuyTopTipTv, @NonNull TextView userRemainMoneyTv) {
        this.rootView = rootView;
        this.closePrintDialogBtn = closePrintDialogBtn;
        this.goToMyWalletBtn = goToMyWalletBtn;
        this.goToVipCenterBtn = goToVipCenterBtn;
        this.musicDetailBuyVipBtn = musicDetailBuyVipBtn;
        this.musicDetailPayPrintMoneyBtn = musicDetailPayPrintMoneyBtn;
        this.musicPrintMoneyTv = musicPrintMoneyTv;
        this.printBuyTopTipTv = printBuyTopTipTv;
        this.userRemainMoneyTv = userRemainMoneyTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicDetailPrintBuyTipsDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the same alphabetical order as the fields, so when several children are
        // missing only the first in that order appears in the error, e.g. closePrintDialogBtn
        // before goToMyWalletBtn.
        missingId: {
            id = R.id.closePrintDialogBtn;
            // findViewById searches the root and all its descendants, so a child nested at any
            // depth is found; the assignment throws ClassCastException if the view with this ID is
            // not an ImageView.
            ImageView closePrintDialogBtn = rootView.findViewById(id);
            if (closePrintDialogBtn == null) {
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

            id = R.id.musicPrintMoneyTv;
            TextView musicPrintMoneyTv = rootView.findViewById(id);
            if (musicPrintMoneyTv == null) {
                break missingId;
            }

            id = R.id.printBuyTopTipTv;
            TextView printBuyTopTipTv = rootView.findViewById(id);
            if (printBuyTopTipTv == null) {
                break missingId;
            }

            id = R.id.userRemainMoneyTv;
            TextView userRemainMoneyTv = rootView.findViewById(id);
            if (userRemainMoneyTv == null) {
                break missingId;
            }

            // Assumes the layout's top element is a LinearLayout; any other root type throws
            // ClassCastException here even though all the children were found.
            return new MusicDetailPrintBuyTipsDialogBinding((LinearLayout) rootView,
                    closePrintDialogBtn, goToMyWalletBtn, goToVipCenterBtn, musicDetailBuyVipBtn,
                    musicDetailPayPrintMoneyBtn, musicPrintMoneyTv, printBuyTopTipTv,
                    userRemainMoneyTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MusicDetailPrintBuyTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicDetailPrintBuyTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added with addView afterwards only when asked, so
        // bind always receives the dialog's own root rather than parent.
        View root = inflater.inflate(R.layout.music_detail_print_buy_tips_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
