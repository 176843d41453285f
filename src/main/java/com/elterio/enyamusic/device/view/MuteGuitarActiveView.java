/*
 * Shows the current user's avatar, nickname and membership state above an activation button, and
 * copies the text of the tvWechat field to the clipboard when that field or the copy button is
 * tapped. The constructor inflates the layout and then loads user data from VipChecker's user
 * holder, so a current user must exist when this view is created. Tapping the activation button
 * only forwards to the registered ActiveCallBack. The view switches to its activated look only
 * when the host later calls activate().
 */
package com.elterio.enyamusic.device.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elterio.enyamusic.common.model.RoleModel;
import com.elterio.enyamusic.common.model.User;
import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.elterio.enyamusic.device.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.router.ImageLoader;
import app.router.VipChecker;
import app.common.utils.ClickGuard;
import com.haohan.android.common.utils.ToastUtils;

public class MuteGuitarActiveView extends LinearLayout {

    /**
     * Implemented by the host to run the activation; a click does not change this view's own
     * state.
     */
    public interface ActiveCallBack {
        void onActive();
    }

    private View headView;
    private ImageView avatarView;
    private TextView userNameView;
    private ImageView vipTag;
    private TextView activeButton;

    /**
     * Null until setMuteGuitarActiveCallBack is called; activation clicks before that do nothing.
     */
    private ActiveCallBack callBack;


    public MuteGuitarActiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot true adds the layout's children directly into this
        // LinearLayout, so root is this view itself and the lookups below search its children.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.mute_guitar_active, this, true);
        BaseTitleLayout titleLayout = root.findViewById(R.id.baseTitleLayout);
        avatarView = root.findViewById(R.id.userAvatar);
        userNameView = root.findViewById(R.id.userName);
        vipTag = root.findViewById(R.id.vipTag);
        headView = root.findViewById(R.id.vHead);
        TextView wechatButton = root.findViewById(R.id.tvWechat);
        TextView copyButton = root.findViewById(R.id.tvCopy);
        titleLayout.setTitleBackgroundColor(R.color.color_translate);
        activeButton = root.findViewById(R.id.tvActive);
        activeButton.setOnClickListener(v -> onActiveClick(v));
        wechatButton.setOnClickListener(v -> copyWechatText(wechatButton, v));
        // the copy button copies the text shown in the WeChat field
        copyButton.setOnClickListener(v -> copyCopyText(wechatButton, v));
        loadUserInfo();
    }

    private void onActiveClick(View v) {
        if (callBack != null) {
            callBack.onActive();
        }
    }

    private void copyWechatText(TextView button, View v) {
        ClickGuard.copyToClipboard(getContext(), button.getText().toString());
        ToastUtils.INSTANCE.show("已复制到剪切板");
    }

    private void copyCopyText(TextView view, View v) {
        ClickGuard.copyToClipboard(getContext(), view.getText().toString());
        ToastUtils.INSTANCE.show("已复制到剪切板");
    }

    private void loadUserInfo() {
        // User data is read once, at construction; afterwards the view refreshes its look only
        // through activate().
        User user = VipChecker.INSTANCE.getUserHolder().currentUser();
        ImageLoader.load(user.getAvatarUrl(), avatarView);
        userNameView.setText(user.getNickname());
        // One VIP check drives both the tag and the header background. A VIP user gets the tag
        // shown and the arc background; anyone else gets the tag set to GONE, so it takes no
        // space, and the other header background.
        vipTag.setVisibility(RoleModel.Companion.checkUserHasVip(user.getRoleVos()) ? View.VISIBLE : View.GONE);
        headView.setBackgroundResource(RoleModel.Companion.checkUserHasVip(user.getRoleVos()) ? R.drawable.new_new_vip_head_round_arc_bg : R.drawable.nexg_active_head_bg);
    }

    /**
     * Applies the same look loadUserInfo gives a VIP user without re-reading the user's roles.
     * Nothing in this class calls it, so the host must.
     */
    public void activate() {  /*变成不可点击，并且显示vip标识*/
        activeButton.setEnabled(false);
        vipTag.setVisibility(View.VISIBLE);
        headView.setBackgroundResource(R.drawable.new_new_vip_head_round_arc_bg);

    }
    public void setMuteGuitarActiveCallBack(ActiveCallBack callBack) {
        this.callBack = callBack;
    }
}
