/*
 * Shows a centred XPopup confirmation dialog with sure and cancel buttons. Each button forwards to
 * the optional SureCallback and then dismisses the dialog.
 */
package com.elterio.enyamusic.device.view;

import android.content.Context;
import android.view.View;

import com.elterio.enyamusic.device.R;
import com.lxj.xpopup.core.CenterPopupView;

import androidx.annotation.NonNull;

public class MuteGuitarActiveSureView extends CenterPopupView {

    private SureCallback callback;

    public MuteGuitarActiveSureView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_mute_guitar_active_sure;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The listeners are bound in onCreate, after the layout from getImplLayoutId has been
        // created.
        findViewById(R.id.tvSure).setOnClickListener(v -> {
            onSureClick(v);
        });
        findViewById(R.id.tvCancel).setOnClickListener(v -> {
            onCancelClick(v);
        });
    }

    private void onSureClick(View v) {
        // With no callback set, the click only closes the dialog; dismiss runs in both cases.
        if(callback!=null)
            callback.onSure();
        dismiss();
    }

    private void onCancelClick(View v) {
        if(callback!=null)
            callback.cancel();
        dismiss();
    }

    /**
     * 确认激活的回调接口
     */
    public interface SureCallback{
        //确认
        void onSure();
        //取消
        void cancel();
    }

    /**
     * Must be set before the user taps a button, since the click handlers read the field at that
     * moment.
     */
    public void setMuteGuitarActiveSureCallBack(SureCallback callback){
        this.callback = callback;
    }
}
