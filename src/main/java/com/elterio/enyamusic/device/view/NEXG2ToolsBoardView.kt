/*
 * Turns taps on a tool board into one-shot key codes for a listener. Each button sets key and
 * calls sendData, which runs the listener's callback, during which key can be read, and then
 * resets key to "00". The drum follow toggle flips drumFollow, whose setter repaints the icon, and
 * sends with key at "00". ftStatus decides whether that toggle is enabled and which icon set it
 * shows.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.ToolsBoardLandBinding
import com.elterio.enyamusic.device.R
import app.common.utils.ClickGuard
import kotlin.jvm.JvmOverloads

class NEXG2ToolsBoardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ToolsBoardLandBinding

    // 按钮状态
    var key: String = "00"
        private set
    var drumFollow: Boolean = false
        set(drumFollow) {
            field = drumFollow
            // Only ftStatus "0" enables the toggle; any other value, including the initial empty
            // string, shows the unable icons. Changing ftStatus alone does not repaint until
            // drumFollow is next assigned.
            binding.ivDrumFollow.isEnabled = ftStatus == "0"
            if (ftStatus == "0") {
                binding.ivDrumFollow.setImageResource(if (drumFollow) R.drawable.nexg2_land_tool_board_switch_on else R.drawable.nexg2_land_tool_board_switch_off)
            } else {
                binding.ivDrumFollow.setImageResource(if (drumFollow) R.drawable.nexg2_land_tool_board_switch_on_unable else R.drawable.nexg2_land_tool_board_switch_off_unable)
            }
        }

    fun setINEXG2ToolsBoardView(i: INEXG2ToolsBoardView) {
        this.listener = i
    }

    private fun initViews() {
        // 录音
        binding.ivRecord.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                key="01"
                sendData()
            }
        }

        // 停止
        binding.ivStop.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                key="02"
                sendData()
            }
        }

        // 撤销
        binding.ivRevoke.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                key="04"
                sendData()
            }
        }

        // 清空
        binding.ivClear.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                key="08"
                sendData()
            }
        }

        // 色鼓节奏跟随
        binding.ivDrumFollow.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                // The setter runs first, so the icon is updated before the listener is told.
                drumFollow = !drumFollow
                sendData()
            }
        }
    }


    fun interface INEXG2ToolsBoardView {
        fun onSendData()
    }

    private fun sendData() {
        listener?.onSendData()
        // The reset runs after the callback, so a later drum follow send carries "00".
        key="00"
    }

    var ftStatus=""

    init {
        binding = ToolsBoardLandBinding.inflate(LayoutInflater.from(context), this, true)

        key = "00"
        ftStatus=""

        initViews()

    }

    private var listener: INEXG2ToolsBoardView? = null
}
