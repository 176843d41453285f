/*
 * Shows a centered popup where the user edits a Chinese name and an English name and picks a cover
 * image, then passes them to an OnSaveListener. Values given through the setters are only stored,
 * and refreshViews copies them into the views when onCreate runs; setCover is the only setter that
 * also updates a view already created. Choosing a cover goes through PhotoPicker and reports the
 * chosen file through onCoverSelected without changing coverPath. Saving passes the trimmed names
 * together with coverPath, then closes the popup.
 */
package com.elterio.enyamusic.device.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ClickableViewAccessibility")
public class MuteGuitarSaveView extends CenterPopupView {
    /**
     * When null, picking a cover still runs but reports nothing, and saving hides the keyboard but
     * neither reports nor closes the popup.
     */
    private OnSaveListener listener;
    private ImageView  coverImage;
    private EditText  chNameEdit,engNameEdit ;
    private TextView chNameLabel,engNameLabel;
    public interface OnSaveListener {
        void onCoverSelected(File coverFile);
        void onSave(@NotNull String chName, @NotNull String engName, @NotNull String coverPath);
    }

    /**
     * The defaults are empty strings rather than null because refreshViews calls length() on the
     * names; setData must keep them non-null while their fields are visible.
     */
    private String coverPath = "";
    private String chName = "";
    private String engName = "";
    private boolean chNameVisible = true;
    private boolean engNameVisible = true;
    /**
     * Hint and title both start from the same string resource; field initializers run after
     * super(context), so getResources() is available here.
     */
    private String chNameHint = getResources().getString(R.string.mute_guitar_detail_view_save_ch_title);
    private String chNameTitle=getResources().getString(R.string.mute_guitar_detail_view_save_ch_title);

    public MuteGuitarSaveView(@NonNull Context context) {
        super(context);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        KeyboardUtils.hide(chNameEdit);
        KeyboardUtils.hide(engNameEdit);
    }


    /**
     * 点击事件Click: 选择封面
     *
     * @param v View
     */
    private void onCoverClick(View v) {
        pickCover();
    }

    /**
     * 点击事件Click: 添加保存
     *
     * @param v View
     */
    private void onSaveButtonClick(View v) {
        doSave();
    }

    /**
     * 点击事件Touch: 触摸隐藏键盘
     *
     * @param v     view
     * @param event MotionEvent
     * @return boolean
     */
    private boolean onContentTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so it still reaches the content's other
        // handlers after the keyboard is hidden.
        hideKeyboard();
        return false;
    }

    /**
     * 执行保存
     */
    private void doSave() {
        hideKeyboard();
        if (listener != null) {
            // Names are trimmed, so "  Nylon " is reported as "Nylon", while coverPath is sent as
            // stored and may be empty.
            listener.onSave(chNameEdit.getText().toString().trim(),
                    engNameEdit.getText().toString().trim(),
                    coverPath);
            //保存完成后，关闭弹窗
            this.dismiss();
        }
    }

    /**
     * 执行选择封面图片
     */
    private void pickCover() {
        hideKeyboard();
        // The cast requires the popup's context to be an Activity; any other context throws
        // ClassCastException here.
        PhotoPicker.INSTANCE.pickImage((Activity)getContext(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Only the first result is used, and an empty list shows a toast and stops.
                if(result.isEmpty()){
                    ToastUtils.Companion.show(getResources().getString(R.string.mute_guitar_detail_view_save_file_null));
                    return;
                }
                // 获得图片路径
                String realUri = StringUtils.isEmpty(result.get(0).getRealPath()) ?
                        result.get(0).getPath() :
                        result.get(0).getRealPath();
                File imageFile = new File(realUri);
                // A path whose file is missing shows a toast and is not reported.
                if (!imageFile.exists()) {
                    ToastUtils.Companion.show(getResources().getString(R.string.mute_guitar_detail_view_save_file_no_exit));
                    return;
                }
                //回调所选封面文件
                if (listener != null) {
                    listener.onCoverSelected(imageFile);
                }
            }
            @Override
            public void onCancel() {
            }
        }, 1, 1, 1, true, 0, false);
    }

    /**
     * 更新ui
     */
    private void refreshViews() {
        // An empty path leaves whatever image the layout already shows.
        if (!StringUtils.isEmpty(coverPath)) {
            ImageLoader.load(coverPath, coverImage, 8);
        }
        if (chNameVisible) {
            chNameEdit.setVisibility(View.VISIBLE);
            chNameLabel.setVisibility(View.VISIBLE);
            // Placing the cursor after the last character needs a non-null name, which the empty
            // default provides.
            chNameEdit.setText(chName);
            chNameEdit.setSelection(chName.length());
            chNameEdit.setHint(chNameHint);
            chNameLabel.setText(chNameTitle);
        } else {
            chNameEdit.setVisibility(View.GONE);
            chNameLabel.setVisibility(View.GONE);
        }
        // The English field gets only its text and visibility here; its hint and label text stay
        // as the layout defines them.
        if (engNameVisible) {
            engNameLabel.setVisibility(View.VISIBLE);
            engNameEdit.setVisibility(View.VISIBLE);
            engNameEdit.setText(engName);
            engNameEdit.setSelection(engName.length());
        } else {
            engNameLabel.setVisibility(View.GONE);
            engNameEdit.setVisibility(View.GONE);
        }
    }

    /**
     * 返回实现类layout id
     *
     * @return int layout id
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.view_mute_guitar_save;
    }

    /**
     * 设置数据
     *
     * @param chName  String 中文名称
     * @param engName String 英文名称
     * @param path    String 封面url
     */
    public void setData(String chName, String engName, String path) {
        // These values are only stored and appear after the next refreshViews, which runs in
        // onCreate.
        this.chName = chName;
        this.engName = engName;
        this.coverPath = path;
    }

    /**
     * 设置中文名称输入框提示语
     *
     * @param chNameHint String
     */
    public void setChNameHint(String chNameHint) {
        this.chNameHint = chNameHint;
    }
    /**
     * 设置中文名称标题
     *
     * @param chNameTitle String
     */
    public void setChNameTitle(String chNameTitle) {
        this.chNameTitle = chNameTitle;
    }

    /**
     * 设置中文名称是否显示
     *
     * @param chNameVisible boolean
     */
    public void setChNameVisible(boolean chNameVisible) {
        this.chNameVisible = chNameVisible;
    }

    /**
     * 设置封面
     *
     * @param path String
     */
    public void setCover(@NotNull String path) {
        this.coverPath = path;
        // Before onCreate the image view is null, so the path is only kept and refreshViews loads
        // it later.
        if (this.coverImage != null && !StringUtils.isEmpty(path)) {
            ImageLoader.load(path, coverImage, 8);
        }
    }

    /**
     * 设置英文名称是否可见
     *
     * @param engNameVisible boolean
     */
    public void setEngNameVisible(boolean engNameVisible) {
        this.engNameVisible = engNameVisible;
    }

    /**
     * 设置保存及选择封面的回调
     *
     * @param listener OnSaveListener
     */
    public void setIMuteGuitarSaveView(OnSaveListener listener) {
        // The listener is read at click time, so it can be set before or after the popup is
        // created.
        this.listener = listener;
    }

    /**
     * 执行初始化操作,比如：findView，设置点击，或者任何你弹窗内的业务逻辑
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //findViews
        chNameEdit = findViewById(R.id.etChName);
        engNameEdit = findViewById(R.id.etEngName);
        coverImage = findViewById(R.id.ivCover);
        chNameLabel = findViewById(R.id.tvChName);
        engNameLabel = findViewById(R.id.tvEngName);

        //setListeners
        coverImage.setOnClickListener(v -> onCoverClick(v));
        findViewById(R.id.tvSave).setOnClickListener(v -> onSaveButtonClick(v));
        // Touches on the content area hide the keyboard, so tapping outside the edit fields closes
        // it.
        findViewById(R.id.llContent).setOnTouchListener((v, event) -> onContentTouch(v, event));

        //刷新ui
        refreshViews();
    }
}
