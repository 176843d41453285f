/*
 * Holds two knobs that share one release listener. The listener only asks the owner to send, and
 * the owner then reads both volumes through the getters. The setters load values given as strings
 * and send nothing.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.VolumeSetLandBinding
import com.haohan.android.common.utils.toSafeFloat

/** The looper's two volume knobs (looper, drum), 0..100; a knob let go sends the tools' state. */
class NEXG2ToolsVolumeSetLandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = VolumeSetLandBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: SendDataListener? = null

    init {
        // The knob argument is ignored, so the owner must read both knobs on every send.
        val knobListener = object : NEXG2KnobView.INEXG2KnobView {
            override fun onStopTrackingTouch(knob: NEXG2KnobView) {
                listener?.onSendData()
            }
        }
        listOf(binding.knobBoard, binding.knobDrum).forEach {
            it.setRange(0, 100)
            it.setINEXG2KnobView(knobListener)
        }
    }

    fun setINEXG2ToolsVolumeSetLandView(listener: SendDataListener) {
        this.listener = listener
    }

    /**
     * Fractional progress is truncated: 42.7 gives 42.
     */
    fun getLoopVolume(): Int = binding.knobBoard.getProgress().toInt()

    fun getDrumVolume(): Int = binding.knobDrum.getProgress().toInt()

    /**
     * The string is parsed with toSafeFloat before the knob is set.
     */
    fun setLooperProgress(progress: String) {
        binding.knobBoard.setProgress(progress.toSafeFloat())
    }

    fun setDrumProgress(progress: String) {
        binding.knobDrum.setProgress(progress.toSafeFloat())
    }

    interface SendDataListener {
        fun onSendData()
    }
}
