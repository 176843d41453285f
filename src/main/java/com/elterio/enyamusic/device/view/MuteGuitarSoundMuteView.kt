/*
 * Provides a mute toggle button that inflates its layout into itself and starts unmuted. Each
 * single click flips the state, swaps the icon and passes the new state to the listener. setMute
 * changes the state and icon without calling the listener, so setting the state from code does not
 * trigger onStatusChanged. isMute reads the current state.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elterio.enyamusic.device.R
import app.device.binding.MuteSoundBinding
import com.haohan.android.common.ui.utils.setOnSingleClickListener

class MuteGuitarSoundMuteView constructor(context: Context,attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    //静音开关状态
    private var isMute = false

    private var listener: IMuteGuitarSoundMuteView? = null

    private val viewBinding: MuteSoundBinding

    init {
        viewBinding = MuteSoundBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
    }

    private fun initViews() {
        isMute = false
        resetIvBtStatus()
        viewBinding.ivBt.setOnSingleClickListener {
            isMute = !isMute
            resetIvBtStatus()
            // The listener gets the new value after the icon already shows it.
            listener?.onStatusChanged(isMute)
        }
    }

    private fun resetIvBtStatus() {
        // A true value shows the close icon, and a false value shows the open icon.
        if (isMute) {
            viewBinding.ivBt.setImageResource(R.drawable.icon_mute_guitar_sound_close)
        } else {
            viewBinding.ivBt.setImageResource(R.drawable.icon_mute_guitar_sound_open)
        }
    }

    fun isMute(): Boolean = isMute

    fun setIMuteGuitarSoundMuteView(i: IMuteGuitarSoundMuteView) {
        listener = i
    }

    /**
     * Does not notify the listener, unlike a click.
     */
    fun setMute(isMute: Boolean) {
        this@MuteGuitarSoundMuteView.isMute = isMute
        resetIvBtStatus()
    }

    interface IMuteGuitarSoundMuteView {
        fun onStatusChanged(isMute: Boolean)
    }
}
