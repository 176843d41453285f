/*
 * Shows a lamp control panel where the user switches the lamp on or off, picks a lamp mode from a
 * drop-down popup and picks a colour from a horizontal list, then sends each choice to the device.
 * Each user action first updates the fields and widgets through setOpening, setLampMode or
 * setRgbMode. After that, sendLampCommand builds one command from lampMode and rgbMode and writes
 * it out. The host passes device state back in through setLamp, fills the colour list with
 * setGuitarColor, and reports replies through setOptResult.
 */
package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.elterio.enyamusic.common.model.trans.TransNEXGColorData
import com.elterio.enyamusic.device.R
import app.device.binding.Nexg2LampLandViewBinding
import com.elterio.enyamusic.device.model.NEXGLampMode
import com.elterio.enyamusic.device.model.NEXGLampRgbMode
import app.device.util.DeviceMessageManager as DeviceCommandSender
import app.device.util.HexFormatter
import com.haohan.android.common.ui.adapter.recyclerview.CommonAdapter
import com.haohan.android.common.ui.adapter.recyclerview.base.ViewHolder
import com.haohan.android.common.ui.utils.setOnSingleClickListener
import com.haohan.android.common.ui.view.FixLinearLayoutManager
import app.router.DensityUtil as DensityUtils
import com.haohan.android.common.utils.ToastUtils
import java.util.NoSuchElementException

class Nexg2LampLandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached as soon as the instance is built, so the init block can reach every
     * widget.
     */
    private val binding = Nexg2LampLandViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created on first use in init, after rgbModes is initialised. It wraps that same list, so
     * adding entries and calling notifyDataSetChanged is how the list on screen changes.
     */
    private val rgbAdapterLazy: RgbModeAdapter by lazy {
        RgbModeAdapter(
            context,
            this@Nexg2LampLandView,
            R.layout.layout_atmosphere_lamp_item_view,
            rgbModes
        )
    }

    /**
     * Empty until setGuitarColor fills it, so setLamp and setRgbMode find no entry before then.
     */
    private val rgbModes: ArrayList<NEXGLampRgbMode> = arrayListOf()

    private var modePopup: PopupWindow? = null

    private var lampMode: NEXGLampMode = NEXGLampMode.DANSE
    /**
     * Mode restored when the lamp is switched back on. Only non-CLOSE modes are ever assigned
     * here, so it never holds CLOSE.
     */
    private var lastOpenMode: NEXGLampMode = NEXGLampMode.DANSE
    private var rgbMode: NEXGLampRgbMode = NEXGLampRgbMode.ONE

    private var colorData: TransNEXGColorData? = null
    // 等待操作结果
    private var awaitingResult = false

    /**
     * Tracks the on/off button; while false, taps on the mode drop-down are ignored.
     */
    private var opening = true

    init {
        // The panel takes the screen height minus 12dp and keeps a 237:363 width-to-height ratio.
        // For example, a 1080px screen with 12dp at 36px gives height 1044 and width 237*1044/363
        // = 681 after truncation.
        val padding = DensityUtils.dp2pxFloat(context, 12F)
        val lampPanelSize = DensityUtils.getScreenHeight(context) - padding
        binding.deviceLightPanel.layoutParams.also {
            it.width = (237 * lampPanelSize / 363).toInt()
            it.height = lampPanelSize.toInt()
        }.run {
            binding.deviceLightPanel.layoutParams = this
        }

        val layoutManager = FixLinearLayoutManager(context).also {
            it.orientation = RecyclerView.HORIZONTAL
        }
        binding.rvSelect.layoutManager = layoutManager
        binding.rvSelect.adapter = rgbAdapterLazy

        // The state flips before sending, so switching off sends CLOSE and switching on sends the
        // restored mode.
        binding.ivOnOff.setOnSingleClickListener {
            setOpening(!opening)
            sendLampCommand()
        }
        // Resends the current mode and colour unchanged.
        binding.tvSure.setOnSingleClickListener {
            sendLampCommand()
        }

        binding.flSelectMode.setOnSingleClickListener {
            if (!opening) {
                return@setOnSingleClickListener
            }
            showSelectPop(binding.flSelectMode)
        }
        // Goes through the normal setters so tvMode and the list visibility match DANSE from the
        // start.
        setDefaultModes()
    }

    private fun setDefaultModes() {
        setLampMode(NEXGLampMode.DANSE)
        setRgbMode(NEXGLampRgbMode.ONE)
    }

    private fun sendLampCommand() {
        // Set before writing so the next setOptResult call shows a message.
        awaitingResult = true
        // The mode and the three colour values are each formatted with width 2 and joined as mode,
        // red, green, blue. rgbMode.rgb must hold at least three values.
        val mode = HexFormatter.format(2, lampMode.modeInt)
        val r = HexFormatter.format(2, rgbMode.rgb[0])
        val g = HexFormatter.format(2, rgbMode.rgb[1])
        val b = HexFormatter.format(2, rgbMode.rgb[2])

        val cmd = mode + r + g + b
        DeviceCommandSender.getInstance().writeData(cmd, "0022")
    }

    private fun showSelectPop(view: View) {
        // The popup and its content are built once and reused; later calls only refresh the
        // highlighted mode and show it again.
        if (modePopup == null) {
            // A choice applies the mode, closes the popup and sends the command at once.
            modeSelectView = Nexg2LampLandModeSelectView(context, onSelect = {
                setLampMode(it)
                modePopup?.dismiss()
                sendLampCommand()
            })
            modePopup = PopupWindow(
                modeSelectView,
                binding.flSelectMode.width,
                DensityUtils.dp2px(context, 261F),
                true
            ).also {
                // However the popup closes, the arrow turns back down.
                it.setOnDismissListener {
                    resetModeArrow(binding)
                }
            }
        }
        modeSelectView?.setMode(lampMode)
        modePopup?.showAsDropDown(view, 0, 0)
        binding.ivMode.setImageResource(R.drawable.nexg2_lamp_up)
    }

    private var modeSelectView: Nexg2LampLandModeSelectView? = null

    private fun resetModeArrow(binding: Nexg2LampLandViewBinding) {
        binding.ivMode.setImageResource(R.drawable.nexg2_lamp_down)
    }

    /**
     * Keeps the owner view so a tap on an item can change the owner's selection and send the
     * command.
     */
    private class RgbModeAdapter(context: Context, private val owner: Nexg2LampLandView, layoutId: Int, datas: ArrayList<NEXGLampRgbMode>?) :
        CommonAdapter<NEXGLampRgbMode>(context, layoutId, datas) {
        @SuppressLint("NotifyDataSetChanged")
        override fun convert(holder: ViewHolder, rgbMode: NEXGLampRgbMode, position: Int) {
            val select = holder.getView(R.id.selectView) as AtmosphereLampSelectView
            select.setMode(rgbMode)

            holder.convertView.setOnSingleClickListener {
                // All flags are cleared before the tapped one is set, so only one item stays
                // selected.
                owner.rgbModes.forEach {
                    it.isSelect = false
                }
                rgbMode.isSelect = true
                owner.setRgbMode(rgbMode)
                notifyDataSetChanged()
                owner.sendLampCommand()
            }
        }
    }

    // 设置灯效组模式
    private fun setLampMode(mode: NEXGLampMode) {
        // Saves the mode being left unless it is CLOSE. For example, going from DANSE to CLOSE
        // stores DANSE, and a second CLOSE keeps it.
        if (lampMode != NEXGLampMode.CLOSE) {
            this.lastOpenMode = lampMode
        }
        lampMode = mode
        // For CLOSE, the previous mode name stays on screen.
        if (mode != NEXGLampMode.CLOSE) {
            binding.tvMode.text = resources.getString(mode.nameRes)
        }

        // Only DANSE and HUXI use a colour; in other modes the list is hidden but keeps its space.
        when (mode) {
            NEXGLampMode.DANSE,
            NEXGLampMode.HUXI -> {
                binding.rvSelect.visibility = View.VISIBLE
            }

            else -> {
                binding.rvSelect.visibility = View.INVISIBLE
            }
        }
    }

    // 设置开启和关闭
    private fun setOpening(open: Boolean) {
        opening = open

        // Switching off goes through setLampMode so the current mode is saved to lastOpenMode
        // first.
        setLampMode(if (open) this.lastOpenMode else NEXGLampMode.CLOSE)

        binding.ivOnOff.setImageResource(if (open) R.drawable.nexg2_lamp_on else R.drawable.nexg2_lamp_off)
        binding.llBottom.visibility = if (open) View.VISIBLE else View.INVISIBLE
        if (open) {
            binding.ivLogo.visibility = View.VISIBLE
        } else {
            binding.ivLogo.visibility = View.INVISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setRgbMode(mode: NEXGLampRgbMode) {
        this.rgbMode = mode

        rgbModes.forEach {
            // Selection is decided by equality with the chosen mode.
            it.isSelect = it == mode
        }

        rgbAdapterLazy.notifyDataSetChanged()
        binding.ivLogo.setImageResource(mode.logoRes)
    }

    fun setLamp(lampMode: String, red: String, green: String, blue: String) {
        // For CLOSE, the second setLampMode call leaves lastOpenMode alone because lampMode is
        // already CLOSE.
        val lampModel = NEXGLampMode.getMode(lampMode)

        setOpening(lampModel != NEXGLampMode.CLOSE)
        setLampMode(lampModel)

        rgbModes.forEach { rgbMode ->
            val intArrayOf = intArrayOf(red.toInt(), green.toInt(), blue.toInt())
            val rgb = intArrayOf.contentToString()
            val modeRgb = rgbMode.rgb.contentToString()
            if (rgb == modeRgb) {
                setRgbMode(rgbMode)
                // Leaves setLamp at the first matching entry.
                return
            }
        }
        // This is reached when no list entry matches the colour, including before setGuitarColor
        // fills the list. The lamp mode has already been applied by then, and the current colour
        // selection is kept.
    }

    // 设置吉他颜色数据
    @SuppressLint("NotifyDataSetChanged")
    fun setGuitarColor(intentData: TransNEXGColorData) {
        colorData = intentData
        // Entries are added in this order, which is the order shown in the list.
        rgbModes.add(NEXGLampRgbMode.NEXG2_ONE)
        rgbModes.add(NEXGLampRgbMode.NEXG2_TWO)
        rgbModes.add(NEXGLampRgbMode.NEXG2_THREE)
        rgbModes.add(NEXGLampRgbMode.NEXG2_FOUR)
        rgbModes.add(NEXGLampRgbMode.NEXG2_FIVE)
        rgbModes.add(NEXGLampRgbMode.NEXG2_SIX)
        rgbModes.add(NEXGLampRgbMode.NEXG2_SEVEN)
        rgbModes.add(NEXGLampRgbMode.NEXG2_EIGHT)
        rgbModes.add(NEXGLampRgbMode.NEXG2_NINE)
        rgbModes.add(NEXGLampRgbMode.NEXG2_TEN)

        rgbAdapterLazy.notifyDataSetChanged()
    }

    // 设置操作结果，并提示关闭或设置成功
    fun setOptResult(lampMode: String) {
        // Only the first reply after a sent command shows a message; any other reply is ignored.
        if (awaitingResult) {
            awaitingResult = false
            // A reported CLOSE shows the closed message; any other mode shows the success message.
            if (NEXGLampMode.getMode(lampMode) == NEXGLampMode.CLOSE){
                ToastUtils.show(resources.getString(R.string.mute_guitar_lamp_mode_close))
            } else {
                ToastUtils.show(resources.getString(R.string.mute_guitar_lamp_mode_set_success))
            }
        }
    }
}
