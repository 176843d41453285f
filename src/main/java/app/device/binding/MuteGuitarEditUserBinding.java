/*
 * Collects typed references to the view_mute_guitar_edit_user layout. It holds two
 * MuteGuitarActiveBuySelectView widgets, two EditTexts, seven ImageViews, four row LinearLayouts
 * and three TextViews. inflate builds the tree and hands it to bind, which resolves each child by
 * id in declaration order. bind stops at the first absent child and throws with its resource name;
 * otherwise it returns a holder whose public fields are all final and non-null. The root
 * FrameLayout is exposed twice, through getRoot and through flContent.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.view.MuteGuitarActiveBuySelectView;
import com.elterio.enyamusic.device.R;

public final class MuteGuitarEditUserBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final MuteGuitarActiveBuySelectView buySelectView;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    /**
     * This is not a child view. bind assigns the root FrameLayout itself, so flContent and
     * getRoot() return the same object.
     */
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivBuySelect;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivPhoneCh;
    @NonNull
    public final ImageView ivPhoneError;
    @NonNull
    public final ImageView ivPhoneTw;
    @NonNull
    public final ImageView ivPhoneXg;
    @NonNull
    public final ImageView ivShopSelect;
    @NonNull
    public final LinearLayout llBuySelect;
    @NonNull
    public final LinearLayout llPhoneCh;
    @NonNull
    public final LinearLayout llPhoneTw;
    @NonNull
    public final LinearLayout llPhoneXg;
    @NonNull
    public final LinearLayout llShopSelect;
    /**
     * This field has the same widget type as buySelectView. The two are told apart only by the ids
     * R.id.buySelectView and R.id.shopSelectView used in bind.
     */
    @NonNull
    public final MuteGuitarActiveBuySelectView shopSelectView;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvShop;

    /**
     * The constructor stores the references exactly as given. All checking happens in bind, which
     * is its only caller.
     */
    private MuteGuitarEditUserBinding(@NonNull FrameLayout root,
            @NonNull MuteGuitarActiveBuySelectView buySelectView, @NonNull EditText etName,
            @NonNull EditText etPhone, @NonNull FrameLayout flContent,
            @NonNull ImageView ivBuySelect, @NonNull ImageView ivCover, @NonNull ImageView ivPhoneCh,
            @NonNull ImageView ivPhoneError, @NonNull ImageView ivPhoneTw,
            @NonNull ImageView ivPhoneXg, @NonNull ImageView ivShopSelect,
            @NonNull LinearLayout llBuySelect, @NonNull LinearLayout llPhoneCh,
            @NonNull LinearLayout llPhoneTw, @NonNull LinearLayout llPhoneXg,
            @NonNull LinearLayout llShopSelect,
            @NonNull MuteGuitarActiveBuySelectView shopSelectView, @NonNull TextView tvBuy,
            @NonNull TextView tvSave, @NonNull TextView tvShop) {
        this.root = root;
        this.buySelectView = buySelectView;
        this.etName = etName;
        this.etPhone = etPhone;
        this.flContent = flContent;
        this.ivBuySelect = ivBuySelect;
        this.ivCover = ivCover;
        this.ivPhoneCh = ivPhoneCh;
        this.ivPhoneError = ivPhoneError;
        this.ivPhoneTw = ivPhoneTw;
        this.ivPhoneXg = ivPhoneXg;
        this.ivShopSelect = ivShopSelect;
        this.llBuySelect = llBuySelect;
        this.llPhoneCh = llPhoneCh;
        this.llPhoneTw = llPhoneTw;
        this.llPhoneXg = llPhoneXg;
        this.llShopSelect = llShopSelect;
        this.shopSelectView = shopSelectView;
        this.tvBuy = tvBuy;
        this.tvSave = tvSave;
        this.tvShop = tvShop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MuteGuitarEditUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no parent-supplied layout params and
        // remains detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MuteGuitarEditUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only borrows layout params from
        // parent. The conditional addView performs the attach, which requires parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_mute_guitar_edit_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MuteGuitarEditUserBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        // A break from any lookup skips the constructor and lands on the exception code. For
        // example, if buySelectView, etName and etPhone resolve but ivBuySelect does not, id is
        // R.id.ivBuySelect at the break. The message then names that id, and the lookups after it
        // are never run.
        missingId: {
            id = R.id.buySelectView;
            MuteGuitarActiveBuySelectView buySelectView = rootView.findViewById(id);
            if (buySelectView == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            // flContent gets no id lookup or null check, because the root is cast directly. id
            // therefore still holds R.id.etPhone at this point, and a root that is not a
            // FrameLayout fails with ClassCastException rather than the missing-view message.
            FrameLayout flContent = (FrameLayout) rootView;

            id = R.id.ivBuySelect;
            ImageView ivBuySelect = rootView.findViewById(id);
            if (ivBuySelect == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivPhoneCh;
            ImageView ivPhoneCh = rootView.findViewById(id);
            if (ivPhoneCh == null) {
                break missingId;
            }

            id = R.id.ivPhoneError;
            ImageView ivPhoneError = rootView.findViewById(id);
            if (ivPhoneError == null) {
                break missingId;
            }

            id = R.id.ivPhoneTw;
            ImageView ivPhoneTw = rootView.findViewById(id);
            if (ivPhoneTw == null) {
                break missingId;
            }

            id = R.id.ivPhoneXg;
            ImageView ivPhoneXg = rootView.findViewById(id);
            if (ivPhoneXg == null) {
                break missingId;
            }

            id = R.id.ivShopSelect;
            ImageView ivShopSelect = rootView.findViewById(id);
            if (ivShopSelect == null) {
                break missingId;
            }

            id = R.id.llBuySelect;
            LinearLayout llBuySelect = rootView.findViewById(id);
            if (llBuySelect == null) {
                break missingId;
            }

            id = R.id.llPhoneCh;
            LinearLayout llPhoneCh = rootView.findViewById(id);
            if (llPhoneCh == null) {
                break missingId;
            }

            id = R.id.llPhoneTw;
            LinearLayout llPhoneTw = rootView.findViewById(id);
            if (llPhoneTw == null) {
                break missingId;
            }

            id = R.id.llPhoneXg;
            LinearLayout llPhoneXg = rootView.findViewById(id);
            if (llPhoneXg == null) {
                break missingId;
            }

            id = R.id.llShopSelect;
            LinearLayout llShopSelect = rootView.findViewById(id);
            if (llShopSelect == null) {
                break missingId;
            }

            // shopSelectView is resolved after the four row layouts. The lookup order decides
            // which id is reported when several views are absent.
            id = R.id.shopSelectView;
            MuteGuitarActiveBuySelectView shopSelectView = rootView.findViewById(id);
            if (shopSelectView == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvShop;
            TextView tvShop = rootView.findViewById(id);
            if (tvShop == null) {
                break missingId;
            }

            // rootView reaches the constructor twice, as root and through flContent, both as the
            // same FrameLayout instance.
            return new MuteGuitarEditUserBinding((FrameLayout) rootView, buySelectView, etName, etPhone,
                    flContent, ivBuySelect, ivCover, ivPhoneCh, ivPhoneError, ivPhoneTw, ivPhoneXg,
                    ivShopSelect, llBuySelect, llPhoneCh, llPhoneTw, llPhoneXg, llShopSelect,
                    shopSelectView, tvBuy, tvSave, tvShop);
        }
        // This is reached only through a break, so id holds the first absent view id in lookup
        // order. getResourceName turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
