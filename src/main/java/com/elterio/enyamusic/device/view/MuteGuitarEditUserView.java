/*
 * A centred popup form where the user enters a name, a phone number with one of three regional
 * length rules, a purchase channel, a shop and a cover image, then submits them. The channel list
 * is built locally from two fixed options. The shop list and the uploaded image URL come from the
 * host through setShopData and setUploadUrl; the form itself only reports the chosen channel id
 * and the picked image file through callbacks. Text watchers and each selection re-run
 * updateSaveButton, which enables saving only when the name, a phone number of the exact required
 * length, the channel and the shop are all filled.
 */
package com.elterio.enyamusic.device.view;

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
import android.widget.TextView;

import com.elterio.enyamusic.common.model.MuteGuitarActiveShopData;
import com.elterio.enyamusic.common.view.MuteGuitarActiveBuySelectView;
import com.elterio.enyamusic.device.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.core.CenterPopupView;

import androidx.annotation.NonNull;

import app.router.ImageLoader;
import app.music.base.common.util.PhotoPicker;
import app.platform.android.base.util.KeyboardUtils;
import app.platform.android.base.util.StringUtils;
import com.haohan.android.common.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MuteGuitarEditUserView extends CenterPopupView {

    /**
     * The host's side of the form: it receives the final values, the picked image file to upload,
     * and the id of the chosen purchase option.
     */
    public interface EditUserCallBack {
        void onSubmit(String name, String phoneNumber, String shopId, String imgUrl);

        void onCoverSelected(File imgFile);

        void onShopIdSelected(String id);
    }

    private EditText nameEdit;
    private ImageView chinaPhoneIcon;
    private ImageView secondPhoneIcon;
    private ImageView thirdPhoneIcon;
    private EditText phoneEdit;
    private ImageView phoneErrorIcon;
    private TextView buyText;
    private ImageView buySelectIcon;
    private TextView shopText;
    private ImageView shopSelectIcon;
    private ImageView coverImage;
    private TextView saveButton;

    private MuteGuitarActiveBuySelectView buySelectView;
    private MuteGuitarActiveBuySelectView shopSelectView;

    /**
     * Holds 1, 2 or 3 for the three phone region buttons; it starts at 1, which matches the
     * initial phoneLength of 11.
     */
    private int phoneType = 1;
    /**
     * Exact character count the trimmed phone field must have before saving is enabled;
     * updatePhoneTypeSelection sets it to 11, 8 or 10.
     */
    private int phoneLength = 11;
    /**
     * Null until a shop is picked, and reset to an empty string whenever the purchase option
     * changes; onSubmit receives it as is.
     */
    private String shopId;
    /**
     * Empty until the host calls setUploadUrl; it is submitted as is, and no save check depends on
     * it.
     */
    private String uploadUrl = "";

    private EditUserCallBack callBack;

    public void setIMuteGuitarEditUserCallBack(EditUserCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Needs onCreate to have run first, because shopSelectView is only looked up there.
     */
    public void setShopData(List<MuteGuitarActiveShopData.DataBean> data) {
        shopSelectView.setData(data);
    }

    /**
     * Shows the host-supplied URL as a rounded preview with radius 8. The URL, not the local file,
     * is what onSubmit later receives.
     */
    public void setUploadUrl(String url) {
        uploadUrl = url;
        ImageLoader.loadRounded(url, coverImage, 8);
        updateSaveButton();
    }

    /**
     * Only stores the context; the child views are not available until the popup library calls
     * onCreate.
     */
    public MuteGuitarEditUserView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_mute_guitar_edit_user;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate() {
        super.onCreate();
        nameEdit = findViewById(R.id.etName);
        chinaPhoneIcon = findViewById(R.id.ivPhoneCh);
        secondPhoneIcon = findViewById(R.id.ivPhoneXg);
        thirdPhoneIcon = findViewById(R.id.ivPhoneTw);
        phoneEdit = findViewById(R.id.etPhone);
        phoneErrorIcon = findViewById(R.id.ivPhoneError);
        buyText = findViewById(R.id.tvBuy);
        buySelectIcon = findViewById(R.id.ivBuySelect);
        shopText = findViewById(R.id.tvShop);
        shopSelectIcon = findViewById(R.id.ivShopSelect);
        coverImage = findViewById(R.id.ivCover);
        saveButton = findViewById(R.id.tvSave);
        buySelectView = findViewById(R.id.buySelectView);
        shopSelectView = findViewById(R.id.shopSelectView);

        // Both selectors use the same view type; these two callbacks decide how a pick changes the
        // form.
        buySelectView.setIMuteGuitarSelectCallBack(option -> onBuyItemSelected(option));
        shopSelectView.setIMuteGuitarSelectCallBack(option -> onShopItemSelected(option));
        nameEdit.addTextChangedListener(nameWatcher);
        phoneEdit.addTextChangedListener(phoneWatcher);

        findViewById(R.id.llPhoneCh).setOnClickListener(v -> selectChinaPhoneType(v));
        findViewById(R.id.llPhoneXg).setOnClickListener(v -> selectSecondPhoneType(v));
        findViewById(R.id.llPhoneTw).setOnClickListener(v -> selectThirdPhoneType(v));

        findViewById(R.id.llBuySelect).setOnClickListener(v -> onBuySelectClick(v));
        findViewById(R.id.llShopSelect).setOnClickListener(v -> onShopSelectClick(v));
        coverImage.setOnClickListener(v -> onCoverClick(v));
        saveButton.setOnClickListener(v -> onSaveClick(v));
        // Touches that reach the content container itself, rather than being consumed by a child
        // such as a button, collapse both lists and hide the keyboard. Returning false leaves the
        // event unconsumed.
        findViewById(R.id.flContent).setOnTouchListener((v, event) -> onTouchHideSelectors(v, event));
        phoneErrorIcon.setOnClickListener(v -> onPhoneErrorClick(v));
        // Fills the purchase list with its two fixed options; the shop options arrive later from
        // the host.
        initBuyOptions();
    }

    private void selectChinaPhoneType(View v) {
        phoneType = 1;
        updatePhoneTypeSelection();
    }

    private void selectSecondPhoneType(View v) {
        phoneType = 2;
        updatePhoneTypeSelection();
    }

    private void selectThirdPhoneType(View v) {
        phoneType = 3;
        updatePhoneTypeSelection();
    }

    private void onBuySelectClick(View v) {
        toggleBuyList();
    }

    private void onShopSelectClick(View v) {
        toggleShopList();
    }

    private void onCoverClick(View v) {
        pickCover();
    }

    private void onSaveClick(View v) {
        save();
    }

    private boolean onTouchHideSelectors(View v, MotionEvent event) {
        resetPopups();
        return false;
    }

    private void onPhoneErrorClick(View v) {
        // The message uses the current phoneLength, so it follows the selected region.
        ToastUtils.INSTANCE.show("手机号码需要" + phoneLength + "位");
    }

    /**
     * With no callback registered the pick is ignored and the list stays open. A null option only
     * closes the lists.
     */
    private void onBuyItemSelected(MuteGuitarActiveShopData.DataBean option) {
        if (callBack == null) {
            return;
        }
        if (option != null) {
            buyText.setText(option.getName());
            // Changing the channel clears the shop text and id, so a shop must be picked again:
            // updateSaveButton now sees an empty shop and disables saving.
            shopText.setText("");
            shopId = "";
            // Passes the channel id, "1" or "2" from initBuyOptions, to the host through
            // onShopIdSelected.
            callBack.onShopIdSelected(option.getId());
            updateSaveButton();
        }
        resetPopups();
    }

    private void onShopItemSelected(MuteGuitarActiveShopData.DataBean option) {
        if (option != null) {
            shopId = option.getId();
            shopText.setText(option.getName());
            updateSaveButton();
        }
        resetPopups();
    }

    /**
     * Opening one list also hides the other (toggleShopList does the same in reverse), so at most
     * one list is visible at a time.
     */
    private void toggleBuyList() {
        hideKeyboard();
        if (buySelectView.getVisibility() == View.VISIBLE) {
            buySelectView.setVisibility(View.GONE);
            buySelectIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_down);
        } else {
            buySelectView.setVisibility(View.VISIBLE);
            buySelectIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_up);
        }
        shopSelectView.setVisibility(View.GONE);
    }

    private void toggleShopList() {
        hideKeyboard();
        if (shopSelectView.getVisibility() == View.VISIBLE) {
            shopSelectView.setVisibility(View.GONE);
            shopSelectIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_down);
        } else {
            shopSelectView.setVisibility(View.VISIBLE);
            shopSelectIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_up);
        }
        buySelectView.setVisibility(View.GONE);
    }

    /**
     * Trimming means a field that holds only spaces counts as empty. Example: a non-blank name
     * with a 10-digit phone under phoneType 1 gives false because phoneLength is 11; switching to
     * phoneType 3 makes it true if a channel and a shop are also set.
     */
    private void updateSaveButton() {
        boolean enabled = !TextUtils.isEmpty(nameEdit.getText().toString().trim())
                && !TextUtils.isEmpty(phoneEdit.getText().toString().trim())
                && phoneEdit.getText().toString().trim().length() == phoneLength
                && !TextUtils.isEmpty(buyText.getText().toString().trim())
                && !TextUtils.isEmpty(shopText.getText().toString().trim());
        saveButton.setEnabled(enabled);
    }

    private void updatePhoneErrorVisibility() {
        // Uses the untrimmed length, and an empty field also shows the icon, since 0 never equals
        // any phoneLength.
        phoneErrorIcon.setVisibility(phoneEdit.getText().toString().length() != phoneLength ? View.VISIBLE : View.GONE);
    }

    private void resetPopups() {
        buySelectView.setVisibility(View.GONE);
        shopSelectView.setVisibility(View.GONE);
        buySelectIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_down);
        shopSelectIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_down);
        hideKeyboard();
    }

    /**
     * Hides the keyboard for both fields because either one may hold focus.
     */
    private void hideKeyboard() {
        KeyboardUtils.hide(nameEdit);
        KeyboardUtils.hide(phoneEdit);
    }

    /**
     * The option ids "1" and "2" are what onShopIdSelected later receives; the display names only
     * fill buyText.
     */
    private void initBuyOptions() {
        List<MuteGuitarActiveShopData.DataBean> options = new ArrayList<>();
        MuteGuitarActiveShopData.DataBean online = new MuteGuitarActiveShopData.DataBean();
        online.setName("线上");
        online.setId("1");
        MuteGuitarActiveShopData.DataBean offline = new MuteGuitarActiveShopData.DataBean();
        offline.setName("线下");
        offline.setId("2");
        options.add(online);
        options.add(offline);
        buySelectView.setData(options);
    }

    private void pickCover() {

        hideKeyboard();
        // Casts the context to Activity, so this popup must be built with an Activity context.
        PhotoPicker.INSTANCE.pickImage((Activity) getContext(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // An empty result shows a toast and reports nothing to the host.
                if (result.isEmpty()) {
                    ToastUtils.INSTANCE.show("请选择文件");
                    return;
                }
                // Prefers the media item's real path and falls back to getPath when the real path
                // is blank.
                String path = !StringUtils.isBlank(result.get(0).getRealPath()) ? result.get(0).getRealPath() :  result.get(0).getPath();
                File file = new File(path);
                if (!file.exists()) {
                    ToastUtils.INSTANCE.show("该文件不存在");
                    return;
                }
                // Only the file is reported here. The preview changes only when the host calls
                // setUploadUrl.
                if (callBack != null) {
                    callBack.onCoverSelected(file);
                }
            }

            @Override
            public void onCancel() {
            }
        }, 1, 1, 1, true, 0, false);
    }

    /**
     * Checks only that the four text fields are non-blank, not the phone length; the phone-length
     * rule is applied through the save button's enabled state.
     */
    private void save() {
        hideKeyboard();
        if (TextUtils.isEmpty(nameEdit.getText().toString().trim())
                || TextUtils.isEmpty(phoneEdit.getText().toString().trim())
                || TextUtils.isEmpty(buyText.getText().toString().trim())
                || TextUtils.isEmpty(shopText.getText().toString().trim())) {
            ToastUtils.INSTANCE.show("请将资料填写完整");
            return;
        }
        if (callBack != null) {
            // Sends the trimmed name and phone with shopId and uploadUrl, and uploadUrl may be
            // empty. Nothing here dismisses the popup, so the host decides when to close it.
            callBack.onSubmit(
                    nameEdit.getText().toString().trim(),
                    phoneEdit.getText().toString().trim(),
                    shopId,
                    uploadUrl
            );
        }
    }

    /**
     * Re-checks the error icon and the save button because a new required length can turn an
     * already typed number valid or invalid. For example, 8 digits become valid when switching
     * from type 1 to type 2.
     */
    private void updatePhoneTypeSelection() {
        hideKeyboard();
        if (phoneType == 1) {
            phoneLength = 11;
            chinaPhoneIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_select);
            secondPhoneIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_unselect);
            thirdPhoneIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_unselect);
        } else if (phoneType == 2) {
            phoneLength = 8;
            chinaPhoneIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_unselect);
            secondPhoneIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_select);
            thirdPhoneIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_unselect);
        } else if (phoneType == 3) {
            phoneLength = 10;
            chinaPhoneIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_unselect);
            secondPhoneIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_unselect);
            thirdPhoneIcon.setImageResource(R.drawable.icon_mute_guitar_active_edit_phone_select);
        }
        updatePhoneErrorVisibility();
        updateSaveButton();
    }

    /**
     * Name edits only affect whether saving is allowed.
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
            updateSaveButton();
        }
    };

    private final TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Phone edits also refresh the length error icon.
            updateSaveButton();
            updatePhoneErrorVisibility();
        }
    };
}
