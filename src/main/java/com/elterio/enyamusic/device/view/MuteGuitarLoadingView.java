/*
 * Shows a centered popup with a circular progress bar and three texts that switch between a sync
 * wording and a recover wording. showProgress opens the popup, stores the clamped progress and
 * mode, and redraws. onCreate finds the views and redraws from the stored state, and dismiss
 * resets that state.
 */
package com.elterio.enyamusic.device.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.elterio.enyamusic.device.R;
import com.haohan.android.common.ui.view.CircleBarView;
import com.lxj.xpopup.core.CenterPopupView;

import androidx.annotation.NonNull;

import app.common.util.LogUtils;

public class MuteGuitarLoadingView extends CenterPopupView {

    private TextView titleView, content1View, content2View;
    private CircleBarView circleBar;
    /**
     * Kept within 0 to 100 by showProgress, which matches the maximum set on the circle bar in
     * onCreate.
     */
    private int progress;
    private boolean isSync;

    public MuteGuitarLoadingView(@NonNull Context context) {
        super(context);
    }

    /**
     * 更新ui
     */
    @SuppressLint("SetTextI18n")
    private void refreshUi() {
        LogUtils.log("" + progress);
        // Views are null until onCreate runs, so a call that comes first only stores state, and
        // onCreate then applies it.
        if (circleBar != null) {
            circleBar.setProgressNum(progress, 0);
        }
        if (titleView != null) {
            titleView.setText(isSync ? getResources().getString(R.string.mute_guitar_sync_title) : getResources().getString(R.string.mute_guitar_recover_title));
        }
        if (content1View != null) {
            content1View.setText(isSync ? getResources().getString(R.string.mute_guitar_sync_content1) : getResources().getString(R.string.mute_guitar_recover_content1));
        }
        if (content2View != null) {
            content2View.setText(isSync ? getResources().getString(R.string.mute_guitar_sync_content2) : getResources().getString(R.string.mute_guitar_recover_content2));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resetting here makes the next showing start from 0 with the recover texts unless
        // showProgress supplies new values.
        progress = 0;
        isSync = false;
    }

    /**
     * 显示加载进度
     *
     * @param progress int 进度
     * @param isSync   bool 是否为同步进度
     */
    @SuppressLint("SetTextI18n")
    public void showProgress(int progress, boolean isSync) {
        show();
        // Clamping example: 130 becomes 100, -5 becomes 0, and 57 is kept as it is.
        if (progress >= 100) {
            progress = 100;
        } else if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
        this.isSync = isSync;

        refreshUi();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_muteguitar_loading;
    }

    /**
     * 执行初始化操作,比如：findView，设置点击，或者任何你弹窗内的业务逻辑
     */
    @Override
    public void onCreate() {
        super.onCreate();
        circleBar = findViewById(R.id.circleBar);
        titleView = findViewById(R.id.tvTitle);
        content1View = findViewById(R.id.tvContent1);
        content2View = findViewById(R.id.tvContent2);

        circleBar.setMaxNum(100.0F);
        refreshUi();
    }

}
