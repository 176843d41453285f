/*
 * Lets the user switch a guitar's atmosphere lamp on or off, pick a lamp mode from a drop-down
 * popup and a colour from a horizontal list, and sends the chosen state to the device. Three
 * fields hold that state: lampMode, preLampMode and rgbMode. Every change passes through
 * setLampMode and setRgbMode, which also update the views. setGuitarColor fills the colour list
 * and decides the command code, so colours reported to setLamp can only match after it has run.
 * setOptResult shows a toast for the device's answer.
 */
package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.elterio.enyamusic.common.model.HardwareDeviceType
import com.elterio.enyamusic.common.model.trans.TransNEXGColorData
import com.elterio.enyamusic.device.R
import app.device.binding.MuteAtmosphereLampBinding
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

@SuppressLint("NotifyDataSetChanged")
class MuteGuitarAtmosphereLampView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = MuteAtmosphereLampBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Switch state, changed only by setOpening; while it is false the mode popup does not open.
     */
    private var opening: Boolean = false
    /**
     * Null until setGuitarColor runs; its deviceName chooses both the colour list and the command
     * code in sendMessage.
     */
    private var intentData: TransNEXGColorData? = null

    private var selectPopWindow: PopupWindow? = null
    private var lampSelect: AtmosphereLampModeSelectView? = null
    private val rgbModes = arrayListOf<NEXGLampRgbMode>()
    /**
     * Built lazily over rgbModes itself, so entries added later appear after notifyDataSetChanged.
     * A tap only selects the colour on screen; nothing is sent until tvSure is tapped.
     */
    private val rgbAdapter by lazy {
        object : CommonAdapter<NEXGLampRgbMode>(context, R.layout.layout_atmosphere_lamp_item_view, rgbModes) {
            override fun convert(holder: ViewHolder, mode: NEXGLampRgbMode, position: Int) {
                holder.getView<AtmosphereLampSelectView>(R.id.selectView).setMode(mode)
                holder.convertView.setOnSingleClickListener {
                    rgbModes.forEach { it.isSelect = false }
                    mode.isSelect = true
                    setRgbMode(mode)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Holds the mode from before the last setLampMode call, and setOpening(true) restores it.
     * After a close it holds the last open mode; after a reopen it holds CLOSE, which setOptResult
     * reads.
     */
    private var preLampMode = NEXGLampMode.DANSE

    private var lampMode = NEXGLampMode.DANSE

    private var rgbMode = NEXGLampRgbMode.ONE


    init {
        viewBinding.baseTitleLayout.setTitle(resources.getString(R.string.mute_guitar_lamp_title))
        viewBinding.baseTitleLayout.setTitleBackgroundColor(R.color.white)

        viewBinding.rvSelect.let {
            it.layoutManager =
                FixLinearLayoutManager(this@MuteGuitarAtmosphereLampView.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            it.adapter = rgbAdapter
        }

        viewBinding.ivOnOff.setOnSingleClickListener {
            setOpening(!opening)
            sendMessage()
        }

        viewBinding.tvSure.setOnSingleClickListener {
            sendMessage()
        }

        viewBinding.flSelectMode.setOnSingleClickListener {
            if (opening) showSelectPop(it)
        }

        // Sets DANSE and the first NEXG colour. rgbModes is still empty here, so no list item is
        // marked selected, and setOpening is not called, so the switch views keep their layout
        // state.
        resetDefaults()
    }

    private fun resetDefaults() {
        setLampMode(NEXGLampMode.DANSE)
        setRgbMode(NEXGLampRgbMode.ONE)
    }

    /**
     * Builds the payload from four fields, each padded to two characters by HexFormatter: mode,
     * then red, green and blue. It writes the payload under code 2003 for a NEXG device and 0022
     * for any other. With the lamp closed the mode field carries CLOSE and the colour fields still
     * go out.
     */
    private fun sendMessage() {
        val lamp = HexFormatter.toHexPadded(2, lampMode.modeInt)
        val red = HexFormatter.toHexPadded(2, rgbMode.rgb[0])
        val green = HexFormatter.toHexPadded(2, rgbMode.rgb[1])
        val blue = HexFormatter.toHexPadded(2, rgbMode.rgb[2])
        if (intentData?.deviceName == HardwareDeviceType.NEXG.shownName) {
            DeviceCommandSender.getInstance().writeData(lamp + red + green + blue, "2003")
        } else {
            DeviceCommandSender.getInstance().writeData(lamp + red + green + blue, "0022")
        }
    }

    private fun showSelectPop(v: View) {
        // Created once on first use, so its width is flSelectMode's width at that moment; later
        // calls only reselect the current mode and show the popup again.
        if (selectPopWindow == null) {
            lampSelect = AtmosphereLampModeSelectView(context) {
                setLampMode(it)
                // selectPopWindow is assigned just below, before the popup can be shown, so it is
                // set when this runs; dismissing fires the listener that turns the arrow down.
                selectPopWindow!!.dismiss()
            }
            selectPopWindow = PopupWindow(
                lampSelect,
                viewBinding.flSelectMode.width,
                DensityUtils.dp2px(context, 261f),
                true,
            )
            selectPopWindow?.setOnDismissListener { setModeIconDown() }
        }
        lampSelect?.setMode(lampMode)
        selectPopWindow?.showAsDropDown(v)
        // The arrow points up while the popup is open.
        viewBinding.ivMode.setImageResource(R.drawable.icon_mute_guitar_lamp_up)
    }

    private fun setModeIconDown() {
        viewBinding.ivMode.setImageResource(R.drawable.icon_mute_guitar_lamp_down)
    }

    private fun setLampMode(mode: NEXGLampMode) {
        preLampMode = lampMode
        lampMode = mode
        // CLOSE leaves tvMode on the last open mode's name.
        if (mode != NEXGLampMode.CLOSE) viewBinding.tvMode.text = resources.getString(mode.nameRes)
        when (mode) {
            // Only DANSE and HUXI show the colour list.
            NEXGLampMode.DANSE, NEXGLampMode.HUXI -> viewBinding.rvSelect.visibility = View.VISIBLE
            else -> viewBinding.rvSelect.visibility = View.INVISIBLE
        }
    }

    private fun setOpening(opening: Boolean) {
        this.opening = opening
        // Worked example: open in DANSE, then switch off, which gives lampMode CLOSE and
        // preLampMode DANSE. Switching on again gives lampMode DANSE and preLampMode CLOSE.
        setLampMode(if (!opening) NEXGLampMode.CLOSE else preLampMode)
        viewBinding.ivOnOff.setImageResource(if (opening) R.drawable.icon_mute_guitar_lamp_on else R.drawable.icon_mute_guitar_lamp_off)
        viewBinding.llBottom.visibility = if (opening) View.VISIBLE else View.INVISIBLE
        viewBinding.tvSure.visibility = if (opening) View.VISIBLE else View.INVISIBLE
        viewBinding.ivLogo.visibility = if (!opening) View.INVISIBLE else View.VISIBLE
    }

    private fun setRgbMode(mode: NEXGLampRgbMode) {
        rgbMode = mode
        rgbModes.forEach {
            // Selection goes by equality, so a mode that is not in rgbModes leaves every item
            // unselected.
            it.isSelect = it == mode
        }
        rgbAdapter.notifyDataSetChanged()
        viewBinding.ivLogo.setImageResource(mode.logoRes)
    }

    /**
     * 设置灯光
     */
    fun setLamp(lampMode: String, red: String, green: String, blue: String) {
        val mode = NEXGLampMode.getMode(lampMode)
        // Read before the calls below, which overwrite both fields.
        val lastMode = if (this.lampMode != NEXGLampMode.CLOSE) this.lampMode else preLampMode
        setOpening(mode != NEXGLampMode.CLOSE)
        // setOpening has already applied preLampMode; this call sets the reported mode. When that
        // mode is CLOSE it pushes CLOSE into preLampMode, hence the restore below.
        setLampMode(mode)
        // When closed, the last open mode is kept so the switch can restore it.
        if (mode == NEXGLampMode.CLOSE) preLampMode = lastMode
        // Keeps the current colour when no entry of rgbModes has exactly these three values,
        // including when setGuitarColor has not filled the list yet. The strings are parsed as
        // decimal, so a non-numeric one throws NumberFormatException.
        rgbModes.firstOrNull {
            // Compares the printed forms, such as [255, 0, 0], so the three values must match in
            // order.
            intArrayOf(red.toInt(), green.toInt(), blue.toInt()).contentToString().equals(it.rgb.contentToString())
        }?.let { setRgbMode(it) }
    }

    fun setGuitarColor(intentData: TransNEXGColorData) {
        this.intentData = intentData
        viewBinding.ivGuitar.setImageResource(intentData.deviceColorData.guitarDrawable)
        if (intentData.deviceName == HardwareDeviceType.NEXG.shownName) {
            // Entries are appended to whatever rgbModes already holds: six colours for a NEXG
            // device, ten for any other.
            rgbModes.add(NEXGLampRgbMode.ONE)
            rgbModes.add(NEXGLampRgbMode.TWO)
            rgbModes.add(NEXGLampRgbMode.THREE)
            rgbModes.add(NEXGLampRgbMode.FOUR)
            rgbModes.add(NEXGLampRgbMode.FIVE)
            rgbModes.add(NEXGLampRgbMode.SIX)
        } else {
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
        }
        // No entry is marked selected here; setLamp or a tap does that.
        rgbAdapter.notifyDataSetChanged()
    }

    /**
     * Worked example: after switching on from CLOSE, preLampMode is CLOSE, so a reported DANSE
     * shows the open toast and stores DANSE. A later DANSE shows the success toast, and a reported
     * CLOSE always shows the close toast.
     */
    fun setOptResult(lampMode: String) {
        val mode = NEXGLampMode.getMode(lampMode)
        when {
            mode == NEXGLampMode.CLOSE -> ToastUtils.show(resources.getString(R.string.mute_guitar_lamp_mode_close))
            preLampMode == NEXGLampMode.CLOSE -> {
                preLampMode = mode
                ToastUtils.show(resources.getString(R.string.mute_guitar_lamp_mode_open))
            }
            else -> ToastUtils.show(resources.getString(R.string.mute_guitar_lamp_mode_set_success))
        }
    }

}
