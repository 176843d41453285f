/*
 * Builds the device's global settings grid and keeps six device values (electric, master volume,
 * auto power-off time, tuner sound, screen light, language) as fields. The caller fills these
 * fields through the setters. The dialogs opened from the tiles read the fields when they open and
 * change them on the user's choice. Every change writes all six together through the
 * DeviceCommandSender singleton under command 000C. So the setters should run before the user can
 * open a dialog, or the dialog starts from 0 and the write sends zeros for the other values. Taps
 * on the colour and reset tiles are only forwarded to the INEXG2LandGlobalView listener.
 */
package com.elterio.enyamusic.device.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.autoclose.AutoCloseLandView
import app.device.autoclose.LanguageSetDialog
import app.device.autoclose.NEXG2TunerLandSetView
import app.device.binding.GlobalSetLandBinding
import app.device.util.DeviceMessageManager as DeviceCommandSender
import app.device.util.HexFormatter
import app.device.util.Nexg2CheckManager
import com.elterio.enyamusic.device.R
import com.lxj.xpopup.XPopup

/**
 * The global settings page of the NEXG2 console: master volume, auto power-off, tuner sound, screen
 * light and language (each change writes all of them, 000C, in the order the guitar reports them),
 * the lamp colour page, the wireless foot switch and mic pairing, the premium upgrade and the
 * factory reset.
 */
class NEXG2GlobalSetLandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = GlobalSetLandBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * A getter, so the cast runs only when the auto power-off, tuner or language tile is tapped; a
     * context that is not an Activity fails there.
     */
    private val activity get() = context as Activity
    private var listener: INEXG2LandGlobalView? = null
    /**
     * No tile changes this value; it is only stored by setElectric and sent back first in every
     * write.
     */
    private var electric = 0
    private var masterVolume = 0
    private var autoCloseTime = 0
    private var tunerSound = 0
    private var screenLight = 0
    private var language = 0
    /**
     * With withState true, item() returns these tiles without adding them; field initializers run
     * before init, which adds them after the seven plain tiles.
     */
    private val fsItem = item(R.drawable.nexg2_land_tool_board_switch_on, "脚踏开关", true) {}
    private val micItem = item(R.drawable.nexg2_land_tool_board_switch_on, "麦克风", true) {}
    private val upgradeItem = item(R.drawable.nexg2_logo_1, "高级版", true) {
        // The lambda hides this tile again; when it runs is up to Nexg2CheckManager.
        Nexg2CheckManager.checkIsPremiumWithDialog(context, { showUpgradeTip(false) }, true)
    }

    init {
        item(R.drawable.nexg2_lamp_on, "音量", false) { showVolume() }
        item(R.drawable.nexg2_lamp_on, "自动关机", false) {
            AutoCloseLandView(activity).setInfoAndShow(autoCloseTime, object : AutoCloseLandView.ParamChangeListener {
                override fun onParamChange(isOn: Boolean, time: Int) {
                    // Switching auto power-off off stores 0, so 0 in the write stands for off.
                    autoCloseTime = if (isOn) time else 0
                    sendData()
                }
            })
        }
        item(R.drawable.pedal_detail_foot_tuner_green, "调音提示音", false) {
            NEXG2TunerLandSetView(activity).setInfoAndShow(tunerSound, object : NEXG2TunerLandSetView.INEXG2TunerLandSetView {
                override fun onStyleSelect(style: Int) {
                    tunerSound = style
                    sendData()
                }
            })
        }
        item(R.drawable.nexg2_lamp_on, "屏幕亮度", false) {
            val view = NEXG2ScreenLightLandView(context)
            view.mCurProgress = screenLight
            view.mINEXG2ScreenLightLandView = object : NEXG2ScreenLightLandView.ProgressListener {
                override fun onProgressChanged(newProgress: Int) {
                    screenLight = newProgress
                    sendData()
                }
            }
            XPopup.Builder(context).asCustom(view).show()
        }
        item(R.drawable.nexg2_logo_1, "语言", false) {
            LanguageSetDialog(activity).setInfoAndShow(language, object : LanguageSetDialog.OnLanguageSelectListener {
                override fun onStyleSelect(type: Int) {
                    language = type
                    sendData()
                }
            })
        }
        item(R.drawable.icon_mute_guitar_lamp_on, "灯光颜色", false) { listener?.onColorSet() }
        item(R.drawable.nexg2_logo_10, "恢复出厂设置", false) { listener?.onRestore() }
        binding.itemGridLayout.addView(fsItem)
        binding.itemGridLayout.addView(micItem)
        binding.itemGridLayout.addView(upgradeItem)
        showUpgradeTip(false)
    }

    /** A settings tile; the tiles made in init go into the grid in that order. */
    private fun item(icon: Int, name: String, withState: Boolean, onClick: () -> Unit): Nexg2GlobalSetItemView {
        val view = Nexg2GlobalSetItemView(context)
        // The icon size is 64 dp in pixels, truncated: at density 2.75 it is 64 × 2.75 = 176.
        view.setItemInfo(icon, name, (64 * resources.displayMetrics.density).toInt(), withState)
        view.setOnClickListener { onClick() }
        // Tiles with a state are left for the caller to place.
        if (!withState) binding.itemGridLayout.addView(view)
        return view
    }

    private fun showVolume() {
        val volume = Nexg2SoundVolunmView(context)
        volume.setRange(0f, 100f)
        volume.setSeekbarInfo(masterVolume)
        volume.mINexg2SoundVolunmView = object : Nexg2SoundVolunmView.INexg2SoundVolunmView {
            // The write happens only when the seek bar is released, so a drag sends one write, not
            // one per step.
            override fun onStopSeekbarProgress(progress: Int) {
                masterVolume = progress
                sendData()
            }
        }
        AlertDialog.Builder(context).setView(volume).show()
    }

    private fun sendData() {
        // The list order is the order of the values in the written data; moving an entry changes
        // which setting the device reads it as.
        val data = listOf(electric, masterVolume, autoCloseTime, tunerSound, screenLight, language)
            .joinToString("") { HexFormatter.intToHex(2, it) }
        DeviceCommandSender.getInstance().writeData(data, "000C")
    }

    fun setMINEXG2LandGlobalView(listener: INEXG2LandGlobalView) {
        this.listener = listener
    }

    /**
     * Like the other setters below, this only stores the value; nothing is written and no tile
     * changes.
     */
    fun setElectric(value: Int) {
        electric = value
    }

    fun setMasterVolume(value: Int) {
        masterVolume = value
    }

    fun setAutoCloseTime(value: Int) {
        autoCloseTime = value
    }

    fun setTunerSound(value: Int) {
        tunerSound = value
    }

    fun setScreenLightValue(value: Int) {
        screenLight = value
    }

    fun setDeviceLanguage(value: Int) {
        language = value
    }

    fun setFsStatus(status: Int) {
        // Only status 1 shows the paired text; any other value shows the unpaired one.
        fsItem.setConnectStateText(if (status == 1) "已配对" else "未配对")
    }

    fun setMicStatus(status: Int) {
        micItem.setConnectStateText(if (status == 1) "已配对" else "未配对")
    }

    /** The premium upgrade tile shows while the guitar is not premium. */
    fun showUpgradeTip(show: Boolean) {
        // init calls this with false, so the tile stays hidden until the caller shows it.
        upgradeItem.visibility = if (show) VISIBLE else GONE
    }

    /**
     * With no listener set, the colour and reset taps do nothing.
     */
    interface INEXG2LandGlobalView {
        fun onColorSet()
        fun onRestore()
    }
}
