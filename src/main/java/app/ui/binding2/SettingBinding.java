/*
 * Collects the views of the activity_setting layout into typed fields: six FrameLayouts, seven
 * TextViews, two Switches and a BaseTitleLayout. inflate builds the tree and optionally attaches
 * it. bind then looks up all sixteen children by ID in a fixed order and constructs the binding
 * only when every one is found. The first missing ID stops the search and is reported by resource
 * name in a NullPointerException, so a partly filled binding is never returned. The root
 * LinearLayout is held privately and returned by getRoot; it is not a separate public field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.elterio.zentelin.R;

public final class SettingBinding implements ViewBinding {

    /**
     * Callers reach this through getRoot, which narrows ViewBinding's View return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout alertPanel;

    @NonNull
    public final TextView cacheUseSpaceTv;

    @NonNull
    public final FrameLayout flDeleteAccount;

    @NonNull
    public final FrameLayout flDeleteCache;

    @NonNull
    public final FrameLayout flModifyPassword;

    @NonNull
    public final FrameLayout flModifyPhoneNumber;

    @NonNull
    public final FrameLayout flWxBind;

    @NonNull
    public final Switch swRecommend;

    @NonNull
    public final Switch switchNotify;

    @NonNull
    public final BaseTitleLayout titleLayout;

    @NonNull
    public final TextView tvDeleteAccount;

    @NonNull
    public final TextView tvDeleteCache;

    @NonNull
    public final TextView tvLoginOut;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSetPwd;

    @NonNull
    public final TextView tvWxBind;

    private SettingBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout alertPanel,
            @NonNull TextView cacheUseSpaceTv,
            @NonNull FrameLayout flDeleteAccount,
            @NonNull FrameLayout flDeleteCache,
            @NonNull FrameLayout flModifyPassword,
            @NonNull FrameLayout flModifyPhoneNumber,
            @NonNull FrameLayout flWxBind,
            @NonNull Switch swRecommend,
            @NonNull Switch switchNotify,
            @NonNull BaseTitleLayout titleLayout,
            @NonNull TextView tvDeleteAccount,
            @NonNull TextView tvDeleteCache,
            @NonNull TextView tvLoginOut,
            @NonNull TextView tvPhone,
            @NonNull TextView tvSetPwd,
            @NonNull TextView tvWxBind) {
        // Each field is final and assigned once, so the binding keeps pointing at these views even
        // if they are later removed from the tree.
        this.rootView = rootView;
        this.alertPanel = alertPanel;
        this.cacheUseSpaceTv = cacheUseSpaceTv;
        this.flDeleteAccount = flDeleteAccount;
        this.flDeleteCache = flDeleteCache;
        this.flModifyPassword = flModifyPassword;
        this.flModifyPhoneNumber = flModifyPhoneNumber;
        this.flWxBind = flWxBind;
        this.swRecommend = swRecommend;
        this.switchNotify = switchNotify;
        this.titleLayout = titleLayout;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvDeleteCache = tvDeleteCache;
        this.tvLoginOut = tvLoginOut;
        this.tvPhone = tvPhone;
        this.tvSetPwd = tvSetPwd;
        this.tvWxBind = tvWxBind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout parameters for the root,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the root take the parent's layout
        // parameters. addView then attaches it when asked, which needs a non-null parent. Either
        // way, bind receives the layout root.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            // Every child is required. One absent view fails the whole bind, and the lookups after
            // it are never tried.
            id = R.id.alertPanel;
            FrameLayout alertPanel = rootView.findViewById(id);
            if (alertPanel == null) {
                break missingId;
            }

            id = R.id.cacheUseSpaceTv;
            TextView cacheUseSpaceTv = rootView.findViewById(id);
            if (cacheUseSpaceTv == null) {
                break missingId;
            }

            id = R.id.fl_delete_account;
            FrameLayout flDeleteAccount = rootView.findViewById(id);
            if (flDeleteAccount == null) {
                break missingId;
            }

            id = R.id.fl_delete_cache;
            FrameLayout flDeleteCache = rootView.findViewById(id);
            if (flDeleteCache == null) {
                break missingId;
            }

            id = R.id.fl_modify_password;
            FrameLayout flModifyPassword = rootView.findViewById(id);
            if (flModifyPassword == null) {
                break missingId;
            }

            id = R.id.fl_modify_phone_number;
            FrameLayout flModifyPhoneNumber = rootView.findViewById(id);
            if (flModifyPhoneNumber == null) {
                break missingId;
            }

            id = R.id.flWxBind;
            FrameLayout flWxBind = rootView.findViewById(id);
            if (flWxBind == null) {
                break missingId;
            }

            // findViewById returns whatever view has this ID. A view that is not a Switch throws
            // ClassCastException on assignment, rather than the missing-ID exception.
            id = R.id.sw_recommend;
            Switch swRecommend = rootView.findViewById(id);
            if (swRecommend == null) {
                break missingId;
            }

            id = R.id.switchNotify;
            Switch switchNotify = rootView.findViewById(id);
            if (switchNotify == null) {
                break missingId;
            }

            id = R.id.title_layout;
            BaseTitleLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_delete_account;
            TextView tvDeleteAccount = rootView.findViewById(id);
            if (tvDeleteAccount == null) {
                break missingId;
            }

            id = R.id.tv_delete_cache;
            TextView tvDeleteCache = rootView.findViewById(id);
            if (tvDeleteCache == null) {
                break missingId;
            }

            // The report follows this sequence, not the layout file. For example, if tv_login_out
            // and tv_phone are both absent, only tv_login_out is named.
            id = R.id.tv_login_out;
            TextView tvLoginOut = rootView.findViewById(id);
            if (tvLoginOut == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_set_pwd;
            TextView tvSetPwd = rootView.findViewById(id);
            if (tvSetPwd == null) {
                break missingId;
            }

            id = R.id.tvWxBind;
            TextView tvWxBind = rootView.findViewById(id);
            if (tvWxBind == null) {
                break missingId;
            }

            // The root is cast only here, after all sixteen lookups. A root that is not a
            // LinearLayout throws ClassCastException at this point.
            return new SettingBinding((LinearLayout) rootView, alertPanel, cacheUseSpaceTv,
                    flDeleteAccount, flDeleteCache, flModifyPassword, flModifyPhoneNumber, flWxBind,
                    swRecommend, switchNotify, titleLayout, tvDeleteAccount, tvDeleteCache,
                    tvLoginOut, tvPhone, tvSetPwd, tvWxBind);
        }
        // Reached only through a break, so id is the first ID in the sequence above whose view was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
