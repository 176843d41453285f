/*
 * Shows a centred popup form that collects a name, a phone number, a purchase channel, a shop and
 * a cover image, and reports the results to the host through MuteGuitarEditUserCallBack. Text
 * watchers and every selection handler call updateSaveEnabled, so the save button is enabled only
 * while all fields are filled and the phone length matches the chosen phone type. Choosing a
 * channel clears the shop and passes the channel id to the callback, and the shop list arrives
 * back through setShopData. A picked cover file also goes to the callback, and the resulting URL
 * comes back through setUploadUrl. The two dropdowns are PopupWindows created on first use, and
 * only one is open at a time.
 */
package com.elterio.enyamusic.device.view;

import com.elterio.enyamusic.common.view.MuteGuitarActiveBuySelectView;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elterio.enyamusic.common.model.MuteGuitarActiveShopData;
import com.elterio.enyamusic.device.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.core.CenterPopupView;

import androidx.annotation.NonNull;

import app.router.ImageLoader;
import app.music.base.common.util.PhotoPicker;
import app.router.DensityUtil;
import app.platform.android.base.util.KeyboardUtils;
import app.platform.android.base.util.StringUtils;
import com.haohan.android.common.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Nexg2LandEditUserView extends CenterPopupView {

    private EditText nameEdit;
    private ImageView phoneChIcon;
    private ImageView phoneXgIcon;
    private ImageView phoneTwIcon;
    private EditText phoneEdit;
    private ImageView phoneErrorIcon;
    private TextView buyChannelText;
    private ImageView buySelectArrow;
    private TextView shopNameText;
    private ImageView shopSelectArrow;
    private ImageView coverImage;
    private TextView saveButton;

    /**
     * phoneType is 1, 2 or 3, and phoneLength holds the digit count required for it; the default
     * of 11 matches type 1.
     */
    private int phoneType = 1;
    private int phoneLength = 11;
    /**
     * Stays empty until setUploadUrl is called, and is passed to onSubmit as it is, because a
     * cover is not required.
     */
    private String uploadUrl = "";
    /**
     * Null until a shop is picked, and reset to empty whenever the channel changes.
     */
    private String shopId;

    private MuteGuitarEditUserCallBack callback;
    private MuteGuitarActiveBuySelectView buySelectView;
    private MuteGuitarActiveBuySelectView shopSelectView;
    private View buyAnchorView;
    private View shopAnchorView;
    private PopupWindow buyPopup;
    private PopupWindow shopPopup;

    /**
     * Re-evaluates the save button on every edit of the name.
     */
    private final TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSaveEnabled();
        }
    };

    /**
     * Also shows or hides the length error icon, so the icon follows the typed digit count live.
     */
    private final TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSaveEnabled();
            updatePhoneErrorIcon();
        }
    };

    public Nexg2LandEditUserView(@NonNull Context context) {
        super(context);
    }

    /**
     * Binds the inflated layout, then builds two instances of the same select view, one for
     * channels and one for shops. loadBuyChannels runs last because it needs buySelectView to
     * exist.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate() {
        super.onCreate();
        nameEdit = findViewById(R.id.etName);
        phoneChIcon = findViewById(R.id.ivPhoneCh);
        phoneXgIcon = findViewById(R.id.ivPhoneXg);
        phoneTwIcon = findViewById(R.id.ivPhoneTw);
        phoneEdit = findViewById(R.id.etPhone);
        phoneErrorIcon = findViewById(R.id.ivPhoneError);
        buyChannelText = findViewById(R.id.tvBuy);
        buySelectArrow = findViewById(R.id.ivBuySelect);
        shopNameText = findViewById(R.id.tvShop);
        shopSelectArrow = findViewById(R.id.ivShopSelect);
        coverImage = findViewById(R.id.ivCover);
        saveButton = findViewById(R.id.tvSave);

        buySelectView = new MuteGuitarActiveBuySelectView(getContext());
        shopSelectView = new MuteGuitarActiveBuySelectView(getContext());

        buySelectView.setIMuteGuitarSelectCallBack(data -> onBuyChannelSelected(data));
        shopSelectView.setIMuteGuitarSelectCallBack(data -> selectShop(data));

        nameEdit.addTextChangedListener(nameWatcher);
        phoneEdit.addTextChangedListener(phoneWatcher);

        findViewById(R.id.llPhoneCh).setOnClickListener(v -> selectPhoneType1(v));
        findViewById(R.id.llPhoneXg).setOnClickListener(v -> selectPhoneType2(v));
        findViewById(R.id.llPhoneTw).setOnClickListener(v -> selectPhoneType3(v));

        buyAnchorView = findViewById(R.id.llBuySelect);
        buyAnchorView.setOnClickListener(v -> onBuySelectClick(v));

        shopAnchorView = findViewById(R.id.llShopSelect);
        shopAnchorView.setOnClickListener(v -> onShopSelectClick(v));

        coverImage.setOnClickListener(v -> onCoverClick(v));
        saveButton.setOnClickListener(v -> onSaveClick(v));
        // Returning false from onRootTouch leaves the touch unconsumed, so a tap anywhere in the
        // content closes the dropdowns and the keyboard and still reaches the child views.
        findViewById(R.id.flContent).setOnTouchListener((v, event) -> onRootTouch(v, event));
        phoneErrorIcon.setOnClickListener(v -> showPhoneLengthHint(v));

        loadBuyChannels();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.nexg2_guitar_edit_user;
    }

    private void selectPhoneType1(View view) {
        phoneType = 1;
        updatePhoneType();
    }

    private void selectPhoneType2(View view) {
        phoneType = 2;
        updatePhoneType();
    }

    private void selectPhoneType3(View view) {
        phoneType = 3;
        updatePhoneType();
    }

    // Each phone type requires a fixed number of digits
    private void updatePhoneType() {
        // Other phoneType values leave phoneLength as it was. Text that is already typed is
        // checked again: for example, an 11-digit number followed by a switch to type 2 (8 digits)
        // shows the error icon and disables save.
        hideKeyboard();
        if (phoneType == 1) {
            phoneLength = 11;
            phoneChIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_select);
            phoneXgIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_unselect);
            phoneTwIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_unselect);
        } else if (phoneType == 2) {
            phoneLength = 8;
            phoneChIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_unselect);
            phoneXgIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_select);
            phoneTwIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_unselect);
        } else if (phoneType == 3) {
            phoneLength = 10;
            phoneChIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_unselect);
            phoneXgIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_unselect);
            phoneTwIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_select);
        }
        updatePhoneErrorIcon();
        updateSaveEnabled();
    }

    private void onBuySelectClick(View view) {
        toggleBuySelectPopup();
    }

    /**
     * Closes the shop dropdown first so the two never overlap. The popup is built on first use,
     * when the anchor has been measured, so its width matches the anchor row.
     */
    private void toggleBuySelectPopup() {
        hideKeyboard();
        if (shopPopup != null) {
            shopPopup.dismiss();
        }
        if (buyPopup == null) {
            buyPopup = new PopupWindow(buySelectView, buyAnchorView.getWidth(),
                    DensityUtil.dp2px(getContext(), 261f), true);
            // Resets the arrow also when the focusable popup is dismissed by an outside tap or the
            // back key, not only by this toggle.
            buyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    buySelectArrow.setImageResource(R.drawable.nexg2_edit_user_arrow_down);
                }
            });
        }
        if (buyPopup.isShowing()) {
            buySelectArrow.setImageResource(R.drawable.nexg2_edit_user_arrow_down);
            buyPopup.dismiss();
        } else {
            buySelectArrow.setImageResource(R.drawable.nexg2_edit_user_arrow_up);
            // The negative y offset of 50dp pulls the list up so it overlaps the anchor row.
            buyPopup.showAsDropDown(buyAnchorView, 0, -DensityUtil.dp2px(getContext(), 50f));
        }
    }

    private void onShopSelectClick(View view) {
        toggleShopSelectPopup();
    }

    private void toggleShopSelectPopup() {
        hideKeyboard();
        if (buyPopup != null) {
            buyPopup.dismiss();
        }
        // The popup is created before the channel check below, so it exists even when the toast
        // blocks showing it.
        if (shopPopup == null) {
            shopPopup = new PopupWindow(shopSelectView, shopAnchorView.getWidth(),
                    DensityUtil.dp2px(getContext(), 261f), true);
            shopPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    shopSelectArrow.setImageResource(R.drawable.nexg2_edit_user_arrow_down);
                }
            });
        }

        // Shops depend on the channel, so without one the dropdown is not opened.
        if (TextUtils.isEmpty(buyChannelText.getText())) {
            ToastUtils.INSTANCE.showToast("请先选择您的购买渠道");
            return;
        }

        if (shopPopup.isShowing()) {
            shopSelectArrow.setImageResource(R.drawable.nexg2_edit_user_arrow_down);
            shopPopup.dismiss();
        } else {
            shopSelectArrow.setImageResource(R.drawable.nexg2_edit_user_arrow_up);
            shopPopup.showAsDropDown(shopAnchorView, 0, -100);
        }
    }

    private void onCoverClick(View view) {
        chooseCoverImage();
    }

    private void onSaveClick(View view) {
        submit();
    }

    private boolean onRootTouch(View view, MotionEvent event) {
        resetPopups();
        return false;
    }

    /**
     * The toast states the current required length, for example 8 for phone type 2.
     */
    private void showPhoneLengthHint(View view) {
        ToastUtils.INSTANCE.showToast("手机号码需要" + phoneLength + "位");
    }

    private void chooseCoverImage() {
        hideKeyboard();
        // The cast needs the popup to have been built with an Activity context, or it throws
        // ClassCastException.
        PhotoPicker.INSTANCE.pickImage((Activity) getContext(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (result.isEmpty()) {
                    ToastUtils.INSTANCE.showToast("请选择文件");
                    return;
                }
                // Prefers the real path and falls back to the media path when the real path is
                // empty; only the first result is used.
                String filePath = !StringUtils.isEmpty(result.get(0).getRealPath())
                        ? result.get(0).getRealPath()
                        : result.get(0).getPath();
                File file = new File(filePath);
                if (!file.exists()) {
                    ToastUtils.INSTANCE.showToast("该文件不存在");
                    return;
                }
                // The file is only handed to the host; the preview changes only once the host
                // calls setUploadUrl.
                if (callback != null) {
                    callback.onCoverSelected(file);
                }
            }

            @Override
            public void onCancel() {
            }
        }, 1, 1, 1, true, 0, false);
    }

    /**
     * Builds a fixed two-entry channel list with ids "1" and "2"; these ids are what
     * onBuyChannelIdSelected receives.
     */
    private void loadBuyChannels() {
        List<MuteGuitarActiveShopData.DataBean> list = new ArrayList<>();

        MuteGuitarActiveShopData.DataBean onlineData = new MuteGuitarActiveShopData.DataBean();
        onlineData.setName("线上");
        onlineData.setId("1");

        MuteGuitarActiveShopData.DataBean offlineData = new MuteGuitarActiveShopData.DataBean();
        offlineData.setName("线下");
        offlineData.setId("2");

        list.add(onlineData);
        list.add(offlineData);

        buySelectView.setData(list);
    }

    private void onBuyChannelSelected(MuteGuitarActiveShopData.DataBean channel) {
        // With no callback set, a channel pick is ignored entirely, and the dropdowns are not
        // closed either.
        if (callback != null) {
            if (channel != null) {
                buyChannelText.setText(channel.getName());
                // Clears the shop because the earlier shop belonged to the old channel; save stays
                // disabled until a new shop is picked.
                shopNameText.setText("");
                shopId = "";
                callback.onBuyChannelIdSelected(channel.getId());
                updateSaveEnabled();
            }
            resetPopups();
        }
    }

    private void selectShop(MuteGuitarActiveShopData.DataBean shop) {
        // A null shop changes nothing but still closes the dropdowns.
        if (shop != null) {
            shopId = shop.getId();
            shopNameText.setText(shop.getName());
            updateSaveEnabled();
        }
        resetPopups();
    }

    private void updateSaveEnabled() {
        // The phone length is compared after trimming, while updatePhoneErrorIcon uses the
        // untrimmed text. The cover is not part of this condition.
        boolean enabled = !TextUtils.isEmpty(nameEdit.getText().toString().trim())
                && !TextUtils.isEmpty(phoneEdit.getText().toString().trim())
                && phoneEdit.getText().toString().trim().length() == phoneLength
                && !TextUtils.isEmpty(buyChannelText.getText().toString().trim())
                && !TextUtils.isEmpty(shopNameText.getText().toString().trim());
        saveButton.setEnabled(enabled);
    }

    private void updatePhoneErrorIcon() {
        phoneErrorIcon.setVisibility(phoneEdit.getText().toString().length() == phoneLength ? View.GONE : View.VISIBLE);
    }

    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(nameEdit);
        KeyboardUtils.hideSoftInput(phoneEdit);
    }

    /**
     * Closes both dropdowns, forces both arrows down, and hides the keyboard; every selection and
     * every root touch runs it.
     */
    private void resetPopups() {
        if (buyPopup != null) {
            buyPopup.dismiss();
        }
        if (shopPopup != null) {
            shopPopup.dismiss();
        }
        buySelectArrow.setImageResource(R.drawable.nexg2_edit_user_arrow_down);
        shopSelectArrow.setImageResource(R.drawable.nexg2_edit_user_arrow_down);
        hideKeyboard();
    }

    private void submit() {
        hideKeyboard();
        // The phone length is not checked here. It is enforced only by the disabled save button,
        // because a disabled view does not deliver clicks.
        if (TextUtils.isEmpty(nameEdit.getText().toString().trim())
                || TextUtils.isEmpty(phoneEdit.getText().toString().trim())
                || TextUtils.isEmpty(buyChannelText.getText().toString().trim())
                || TextUtils.isEmpty(shopNameText.getText().toString().trim())) {
            ToastUtils.INSTANCE.showToast("请将资料填写完整");
        } else if (callback != null) {
            // shopId and uploadUrl are sent as stored, so uploadUrl is empty if no cover URL was
            // ever set.
            callback.onSubmit(nameEdit.getText().toString().trim(),
                    phoneEdit.getText().toString().trim(),
                    shopId,
                    uploadUrl);
        }
    }

    /**
     * Must be set before the user picks a channel, or that pick is dropped.
     */
    public void setIMuteGuitarEditUserCallBack(MuteGuitarEditUserCallBack callback) {
        this.callback = callback;
    }

    /**
     * The only source of shop entries; the view never loads shops itself.
     */
    public void setShopData(List<MuteGuitarActiveShopData.DataBean> list) {
        shopSelectView.setData(list);
    }

    /**
     * Stores the URL for submit and shows it as a preview with a rounding value of 8.
     */
    public void setUploadUrl(String url) {
        uploadUrl = url;
        ImageLoader.loadRoundImage(url, coverImage, 8);
        updateSaveEnabled();
    }

    /**
     * onBuyChannelIdSelected gets the channel id so the host can load shops, onCoverSelected gets
     * the picked file so the host can upload it, and onSubmit receives the final trimmed name and
     * phone.
     */
    public interface MuteGuitarEditUserCallBack {
        void onBuyChannelIdSelected(String buyChannelId);

        void onCoverSelected(File coverFile);

        void onSubmit(String name, String phone, String shopId, String coverUrl);
    }
}
