/*
 * Wraps a DeviceSeekBar, inflated from its own layout, in a square frame, so callers set range,
 * progress, mute state, warning state and center image through this view rather than through the
 * bar. Step changes read the bar's current progress and write back the adjusted value. Seek-bar
 * callbacks are passed on to a smaller listener interface that hands over this view instead of the
 * bar.
 */
package com.elterio.enyamusic.device.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elterio.enyamusic.common.widget.DeviceSeekBar;
import com.elterio.enyamusic.device.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MuteGuitarKnobView extends FrameLayout {

    /**
     * Assigned once in initView from the inflated layout, and every public method delegates to it,
     * so the layout must contain a DeviceSeekBar with id seekBar.
     */
    private DeviceSeekBar seekBar;

    /**
     * Callbacks come from the wrapped seek bar through setOnChangeListener, and each carries this
     * knob, so one listener can serve several knobs.
     */
    public interface OnChangeListener {
        void onStartTracking(MuteGuitarKnobView knobView);
        void onMuteChanged(MuteGuitarKnobView knobView, boolean isMute);
        void onProgressChanged(MuteGuitarKnobView knobView, float progress);
        void onStopTracking(MuteGuitarKnobView knobView);
    }

    public MuteGuitarKnobView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Because the layout is attached to this frame (third argument true), the call returns the
        // frame itself, and findViewById then searches the inflated children.
        View layoutContent = mInflater.inflate(R.layout.layout_mute_guitar_knob, this, true);
        seekBar = layoutContent.findViewById(R.id.seekBar);
    }

    /**
     * Relative step: with progress 40, addProgress(5) writes 45; any bounding of the result is
     * left to the seek bar's setProgress.
     */
    public void addProgress(int num) {
        seekBar.setProgress(seekBar.getProgress() + num);
    }

    public void setSeekBarEnabled(boolean enabled) {
        seekBar.setSeekBarEnabled(enabled);
    }

    public boolean isMute() {
        return this.seekBar.isMute();
    }

    public void subtractProgress(int num) {
        seekBar.setProgress(seekBar.getProgress() - num);
    }

    public void setMuteMode(boolean muteMode) {
        seekBar.setMuteMode(muteMode);
    }

    public int getProgress(){
        return seekBar.getProgress();
    }

    // 保持为正方形，取宽高中较小的有效值
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measure runs first so the children get measured; the calls below then replace
        // only this frame's own size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // A size of zero, for example from an unspecified spec, falls back to the other side, so
        // width 0 and height 200 give a 200 by 200 view.
        if (widthSize <= 0) {
            setMeasuredDimension(heightSize, heightSize);
        } else if (heightSize <= 0) {
            setMeasuredDimension(widthSize, widthSize);
        } else {
            // Width 300 and height 500 give 300 by 300; equal sizes take the height branch with
            // the same result.
            if (widthSize < heightSize) {
                setMeasuredDimension(widthSize, widthSize);
            } else {
                setMeasuredDimension(heightSize, heightSize);
            }
        }

    }

   public void setCenterImage(int centerImage){
        seekBar.setCenterImage(centerImage);
    }

    public void setMax(int max) {
        seekBar.setMax(max);
    }

    public void setMin(int min) {
        seekBar.setMin(min);
    }

    public void setMute(boolean isMute) {
        seekBar.setMute(isMute);
    }

    /**
     * Replaces any listener set earlier on the seek bar and drops the deltaUnit, show and
     * trackingTouch values; a null listener makes each callback do nothing.
     */
    public void setOnChangeListener(OnChangeListener listener) {
        this.seekBar.setOnChangeListener(new DeviceSeekBar.OnSeekChangeListener() {
            @Override
            public void onStartTracking() {
                if (listener != null) {
                    listener.onStartTracking(MuteGuitarKnobView.this);
                }
            }

            @Override
            public void onProgressChanged(DeviceSeekBar seekBar, float progress, float deltaUnit, boolean show) {
                if (listener != null) {
                    listener.onProgressChanged(MuteGuitarKnobView.this, progress);
                }
            }

            @Override
            public void onStopTracking(DeviceSeekBar seekBar, boolean trackingTouch) {
                if (listener != null) {
                    listener.onStopTracking(MuteGuitarKnobView.this);
                }
            }

            @Override
            public void onMuteChanged(boolean mute) {
                if (listener != null) {
                    listener.onMuteChanged(MuteGuitarKnobView.this, mute);
                }
            }
        });
    }

    public void setProgress(int progress) {
        this.seekBar.setProgress(progress);
    }

    /**
     * Forwards to the bar's warning flag under a different name.
     */
    public void setRangeWarn(boolean isRangeWarn) {
        this.seekBar.setWarn(isRangeWarn);
    }
}
