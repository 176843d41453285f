/*
 * Holds typed references to the views of one inflated layout whose root is a NestedScrollView, so
 * callers can use those views without looking them up. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or from bind directly on a view they already
 * have. bind looks up each child by id in a fixed order. It either builds the instance with all of
 * them or throws an exception naming the first id it could not find, so a constructed binding
 * never holds a null view. The fields are final and are set once in the private constructor, which
 * only bind calls.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.view.EnyaDefaultErrorView;
import com.elterio.enyamusic.me.view.MeItemView1;
import com.elterio.zentelin.R;
import com.elterio.zentelin.view.MeItemView2;

public final class HomeMeFragmentBinding implements ViewBinding {
    /**
     * The root of the layout. getRoot returns it, and bind also stores the same object in nestSv.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout collapsingLayout;

    /**
     * Each MeItemView1 and MeItemView2 field is cast straight from findViewById, so the layout
     * must declare that exact type, or a subclass of it, under the matching id.
     */
    @NonNull
    public final MeItemView1 draftScoreItem;

    @NonNull
    public final EnyaDefaultErrorView errorView;

    @NonNull
    public final FrameLayout flUserAvatar;

    @NonNull
    public final ImageView genderIconImg;

    @NonNull
    public final MeItemView1 itemDevice;

    /**
     * Declared as a plain View, so bind casts nothing here and accepts any view type under
     * item_wallet_blank.
     */
    @NonNull
    public final View itemWalletBlank;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivKaitong;

    @NonNull
    public final ImageView ivVipDesc;

    @NonNull
    public final ImageView ivVipTag;

    @NonNull
    public final MeItemView2 llAbout;

    @NonNull
    public final LinearLayout llCommonFunction;

    @NonNull
    public final MeItemView2 llFeedback;

    @NonNull
    public final LinearLayout llOther;

    @NonNull
    public final LinearLayout llResource;

    @NonNull
    public final MeItemView2 llSaleafter;

    @NonNull
    public final MeItemView2 llSetting;

    @NonNull
    public final MeItemView1 llTablaturePanel;

    @NonNull
    public final LinearLayout llTopContent;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final LinearLayout llVipDesc;

    /**
     * Not looked up by id. bind passes in the root itself, so this field and rootView refer to the
     * same object.
     */
    @NonNull
    public final NestedScrollView nestSv;

    @NonNull
    public final MeItemView1 publishScoreItem;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final MeItemView1 uploadScoreItem;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final ImageView userAvatarTop;

    @NonNull
    public final ImageView userZhiPuShiImg;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded. The
     * arguments are stored as given, in declaration order.
     */
    private HomeMeFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout collapsingLayout, @NonNull MeItemView1 draftScoreItem,
            @NonNull EnyaDefaultErrorView errorView, @NonNull FrameLayout flUserAvatar,
            @NonNull ImageView genderIconImg, @NonNull MeItemView1 itemDevice,
            @NonNull View itemWalletBlank, @NonNull ImageView ivBg, @NonNull ImageView ivKaitong,
            @NonNull ImageView ivVipDesc, @NonNull ImageView ivVipTag,
            @NonNull MeItemView2 llAbout, @NonNull LinearLayout llCommonFunction,
            @NonNull MeItemView2 llFeedback, @NonNull LinearLayout llOther,
            @NonNull LinearLayout llResource, @NonNull MeItemView2 llSaleafter,
            @NonNull MeItemView2 llSetting, @NonNull MeItemView1 llTablaturePanel,
            @NonNull LinearLayout llTopContent, @NonNull LinearLayout llUserInfo,
            @NonNull LinearLayout llVipDesc, @NonNull NestedScrollView nestSv,
            @NonNull MeItemView1 publishScoreItem, @NonNull RelativeLayout rlHead,
            @NonNull TextView tvDescription, @NonNull TextView tvName,
            @NonNull MeItemView1 uploadScoreItem, @NonNull ImageView userAvatar,
            @NonNull ImageView userAvatarTop, @NonNull ImageView userZhiPuShiImg) {
        this.rootView = rootView;
        this.collapsingLayout = collapsingLayout;
        this.draftScoreItem = draftScoreItem;
        this.errorView = errorView;
        this.flUserAvatar = flUserAvatar;
        this.genderIconImg = genderIconImg;
        this.itemDevice = itemDevice;
        this.itemWalletBlank = itemWalletBlank;
        this.ivBg = ivBg;
        this.ivKaitong = ivKaitong;
        this.ivVipDesc = ivVipDesc;
        this.ivVipTag = ivVipTag;
        this.llAbout = llAbout;
        this.llCommonFunction = llCommonFunction;
        this.llFeedback = llFeedback;
        this.llOther = llOther;
        this.llResource = llResource;
        this.llSaleafter = llSaleafter;
        this.llSetting = llSetting;
        this.llTablaturePanel = llTablaturePanel;
        this.llTopContent = llTopContent;
        this.llUserInfo = llUserInfo;
        this.llVipDesc = llVipDesc;
        this.nestSv = nestSv;
        this.publishScoreItem = publishScoreItem;
        this.rlHead = rlHead;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.uploadScoreItem = uploadScoreItem;
        this.userAvatar = userAvatar;
        this.userAvatarTop = userAvatarTop;
        this.userZhiPuShiImg = userZhiPuShiImg;
    }

    /**
     * Returns the view that bind received. When inflate was used, this is the top of the inflated
     * hierarchy.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params declared on the layout's root are not
     * generated and the view is not attached anywhere. The caller must add it to a container
     * itself.
     */
    @NonNull
    public static HomeMeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build the root's layout params for that container even
     * though attachToRoot is false. Attaching is then done by hand. When attachToParent is true,
     * parent must be non-null, otherwise addView throws a NullPointerException.
     */
    @NonNull
    public static HomeMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_me_fragment_layout, parent, false);
        if (attachToParent) {
            // Adds the view after the parent's existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all the ids, but the root must be a NestedScrollView.
     * findViewById searches the root and its descendants and returns the first match, so if an id
     * appears twice, only the first one found is bound. Each result is cast to the field's type,
     * so a view of another type under a correct id raises a ClassCastException instead of the
     * missing-view exception.
     */
    @NonNull
    public static HomeMeFragmentBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view is named in the exception.
        int id;
        // A break leaves the labeled block as soon as one lookup returns null. The block otherwise
        // ends only through the return at its end, so the code after the block runs only when a
        // view is missing.
        missingId: {
            id = R.id.collapsing_layout;
            LinearLayout collapsingLayout = (LinearLayout) rootView.findViewById(id);
            if (collapsingLayout == null) {
                break missingId;
            }

            id = R.id.draftScoreItem;
            MeItemView1 draftScoreItem = (MeItemView1) rootView.findViewById(id);
            if (draftScoreItem == null) {
                break missingId;
            }

            // This id comes from the fully qualified resource class rather than the imported one,
            // so the layout must use that id. The same holds for iv_bg, ll_setting and tv_name
            // below.
            id = com.dranetor.music.R.id.errorView;
            EnyaDefaultErrorView errorView = (EnyaDefaultErrorView) rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.fl_userAvatar;
            FrameLayout flUserAvatar = (FrameLayout) rootView.findViewById(id);
            if (flUserAvatar == null) {
                break missingId;
            }

            id = R.id.genderIconImg;
            ImageView genderIconImg = (ImageView) rootView.findViewById(id);
            if (genderIconImg == null) {
                break missingId;
            }

            id = R.id.itemDevice;
            MeItemView1 itemDevice = (MeItemView1) rootView.findViewById(id);
            if (itemDevice == null) {
                break missingId;
            }

            id = R.id.item_wallet_blank;
            View itemWalletBlank = rootView.findViewById(id);
            if (itemWalletBlank == null) {
                break missingId;
            }

            id = com.dranetor.music.R.id.iv_bg;
            ImageView ivBg = (ImageView) rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivKaitong;
            ImageView ivKaitong = (ImageView) rootView.findViewById(id);
            if (ivKaitong == null) {
                break missingId;
            }

            id = R.id.iv_vip_desc;
            ImageView ivVipDesc = (ImageView) rootView.findViewById(id);
            if (ivVipDesc == null) {
                break missingId;
            }

            id = R.id.iv_vip_tag;
            ImageView ivVipTag = (ImageView) rootView.findViewById(id);
            if (ivVipTag == null) {
                break missingId;
            }

            id = R.id.ll_about;
            MeItemView2 llAbout = (MeItemView2) rootView.findViewById(id);
            if (llAbout == null) {
                break missingId;
            }

            id = R.id.ll_common_function;
            LinearLayout llCommonFunction = (LinearLayout) rootView.findViewById(id);
            if (llCommonFunction == null) {
                break missingId;
            }

            id = R.id.ll_feedback;
            MeItemView2 llFeedback = (MeItemView2) rootView.findViewById(id);
            if (llFeedback == null) {
                break missingId;
            }

            id = R.id.ll_other;
            LinearLayout llOther = (LinearLayout) rootView.findViewById(id);
            if (llOther == null) {
                break missingId;
            }

            id = R.id.ll_resource;
            LinearLayout llResource = (LinearLayout) rootView.findViewById(id);
            if (llResource == null) {
                break missingId;
            }

            id = R.id.ll_saleafter;
            MeItemView2 llSaleafter = (MeItemView2) rootView.findViewById(id);
            if (llSaleafter == null) {
                break missingId;
            }

            id = com.dranetor.music.R.id.ll_setting;
            MeItemView2 llSetting = (MeItemView2) rootView.findViewById(id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.llTablaturePanel;
            MeItemView1 llTablaturePanel = (MeItemView1) rootView.findViewById(id);
            if (llTablaturePanel == null) {
                break missingId;
            }

            id = R.id.llTopContent;
            LinearLayout llTopContent = (LinearLayout) rootView.findViewById(id);
            if (llTopContent == null) {
                break missingId;
            }

            id = R.id.llUserInfo;
            LinearLayout llUserInfo = (LinearLayout) rootView.findViewById(id);
            if (llUserInfo == null) {
                break missingId;
            }

            id = R.id.llVipDesc;
            LinearLayout llVipDesc = (LinearLayout) rootView.findViewById(id);
            if (llVipDesc == null) {
                break missingId;
            }

            // The root itself fills nestSv, with no lookup and without changing id. If the root
            // has the wrong type, this cast throws a ClassCastException instead of the
            // missing-view exception, and it does so before the remaining lookups run.
            NestedScrollView nestSv = (NestedScrollView) rootView;

            id = R.id.publishScoreItem;
            MeItemView1 publishScoreItem = (MeItemView1) rootView.findViewById(id);
            if (publishScoreItem == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = (RelativeLayout) rootView.findViewById(id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = (TextView) rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = com.dranetor.music.R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.uploadScoreItem;
            MeItemView1 uploadScoreItem = (MeItemView1) rootView.findViewById(id);
            if (uploadScoreItem == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            ImageView userAvatar = (ImageView) rootView.findViewById(id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userAvatarTop;
            ImageView userAvatarTop = (ImageView) rootView.findViewById(id);
            if (userAvatarTop == null) {
                break missingId;
            }

            id = R.id.userZhiPuShiImg;
            ImageView userZhiPuShiImg = (ImageView) rootView.findViewById(id);
            if (userZhiPuShiImg == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The root is cast a second time for
            // the rootView argument.
            return new HomeMeFragmentBinding((NestedScrollView) rootView, collapsingLayout,
                    draftScoreItem, errorView, flUserAvatar, genderIconImg, itemDevice,
                    itemWalletBlank, ivBg, ivKaitong, ivVipDesc, ivVipTag, llAbout,
                    llCommonFunction, llFeedback, llOther, llResource, llSaleafter, llSetting,
                    llTablaturePanel, llTopContent, llUserInfo, llVipDesc, nestSv, publishScoreItem,
                    rlHead, tvDescription, tvName, uploadScoreItem, userAvatar, userAvatarTop,
                    userZhiPuShiImg);
        }
        // id still holds the constant assigned just before the failed lookup. For example, if only
        // draftScoreItem is absent, the break leaves id at R.id.draftScoreItem, and
        // getResourceName expands it to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no throws clause, and no binding is built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
