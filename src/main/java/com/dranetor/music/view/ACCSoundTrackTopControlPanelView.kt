/*
 * Hosts the mute-all and solo-all toggle buttons of a sound-track panel. Each accepted click flips
 * a local flag and reports the new value to the registered listener. The host sets the flags and
 * the selected look through the update methods, because clicks never change isSelected themselves.
 */
package com.dranetor.music.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.SoundTrackTopControlBinding
import app.common.utils.ClickGuard

class ACCSoundTrackTopControlPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    interface IACCSoundTrackTopControlPanelView{
        fun onClickMuteAll(muteAll: Boolean)
        fun onClickSoloAll(soloAll: Boolean)
    }
    private var mCurMuteAll = false
    private var mCurSoloAll = false
    private var mListener:IACCSoundTrackTopControlPanelView?=null
    fun setmIACCSoundTrackTopControlPanelView(i:IACCSoundTrackTopControlPanelView){
        mListener = i
    }

    /**
     * This is declared before init so the binding exists when the click listeners are attached,
     * since Kotlin runs initializers in order.
     */
    val mViewBinding: SoundTrackTopControlBinding = SoundTrackTopControlBinding.inflate(LayoutInflater.from(this.getContext()), this, true)
    init {

        // 忽略过快的重复点击
        mViewBinding.topControlMuteAllBtn.setOnClickListener {
            // A rejected fast click leaves the flag unchanged and notifies nobody.
            if (!ClickGuard.isFastClick()) {
                mCurMuteAll = !mCurMuteAll
                mListener?.apply {
                    onClickMuteAll(mCurMuteAll)
                }
            }
        }

        mViewBinding.topControlSoloAllBtn.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                mCurSoloAll = !mCurSoloAll
                mListener?.apply {
                    onClickSoloAll(mCurSoloAll)
                }
            }
        }
    }

    fun updateMuteAllBtnStatus(selected:Boolean){
        // Keeps the next click's toggle starting from the state set by the host.
        mCurMuteAll = selected
        mViewBinding.topControlMuteAllBtn.isSelected = selected
    }

    fun updateSoloAllBtnStatus(selected:Boolean){
        mCurSoloAll = selected
        mViewBinding.topControlSoloAllBtn.isSelected = selected
    }

}
