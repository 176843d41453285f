/*
 * Shows the landscape guitar-effect editor: a tab strip of eight effect buttons, with one visible
 * panel each for tone clone, compressor, distortion, octave, modulation/filter, dry, delay and
 * reverb, plus a shared volume knob. Every effect's values live as an Int array in the shared
 * nexg2EffectSetting map, keyed by effect type. Incoming device data enters through the set*Data
 * methods, which only rewrite those arrays and refresh the panels and buttons. User edits arrive
 * through onEffectChanged, open or the knob; each picks the matching send method, which reads the
 * array, hex-encodes selected indices in packet order and writes them under a four-character
 * command head. Tone-clone purchase, video and EQ events pass between the host and the clone panel
 * through EffectLandListener and the public forwarding methods.
 */
package com.elterio.enyamusic.device.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.common.lib.core.util.NumberUtils as NumberUtil
import app.device.binding.Nexg2EffectLandBinding
import app.device.util.DeviceMessageManager as DeviceCommandSender
import app.device.util.HexFormatter
import app.device.util.NEXG2ConstantUtil
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.model.NEXG2ResponseData.InstrumentBean
import com.elterio.enyamusic.device.model.Nexg2EffectType.CLONE
import com.elterio.enyamusic.device.model.Nexg2EffectType.COMP
import com.elterio.enyamusic.device.model.Nexg2EffectType.DELAY
import com.elterio.enyamusic.device.model.Nexg2EffectType.DIST
import com.elterio.enyamusic.device.model.Nexg2EffectType.DRY
import com.elterio.enyamusic.device.model.Nexg2EffectType.MOD_FLT
import com.elterio.enyamusic.device.model.Nexg2EffectType.OCTA
import com.elterio.enyamusic.device.model.Nexg2EffectType.REVERB
import com.haohan.android.common.ui.utils.setOnSingleClickListener
import com.haohan.android.common.ui.view.guideview.EasyGuide
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Registers itself as each button's IEffectBtnStatus, which routes on/off toggles into open(). It
 * is also each parameter panel's EffectListener, which routes value edits into onEffectChanged()
 * and knob touches into the tooltip callbacks.
 */
class NEXG2EffectLandView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent,
    Nexg2EffectBottomBtn.IEffectBtnStatus,
    Nexg2EffectBaseView.EffectListener {

    // Resolved from Koin on every access
    private val appSetting: AppSettingModel
        get() = get<AppSettingModel>()
    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * FrameLayout.
     */
    private val viewBinding: Nexg2EffectLandBinding =
        Nexg2EffectLandBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the eight tab buttons, filled in init. It drives deselect-all and the asyncSetting
     * refresh after any settings change.
     */
    private val effectBtns: ArrayList<Nexg2EffectBottomBtn> = ArrayList()
    /**
     * Holds the seven parameter panels and leaves out the clone view, so refreshSetting loops
     * never touch it and hideAllView hides it separately.
     */
    private val effectViews: ArrayList<Nexg2EffectBaseView> = ArrayList()
    /**
     * Stays null until setINEXG2EffectLandView is called; until then, every forwarded clone event
     * and the save click does nothing.
     */
    private var landListener: EffectLandListener? = null
    /**
     * Together with textView, lives only between onKnobTouchStart and onKnobTouchEnd.
     */
    private var easyGuide: EasyGuide? = null
    private var textView: TextView? = null

    /**
     * Set to true by every send method, whether or not a packet was written, and by clone
     * parameter edits; nothing in this class sets it back to false.
     */
    var changeParams = false

    /**
     * Along with soundConsoleSwitch, is set from outside and only read by sendGtVolume as the
     * first two fields of the "0019" packet.
     */
    var soundConsoleType = 0
    var soundConsoleSwitch = 0

    init {
        // Passing this makes the clone button report its on/off toggle to open(), where the CLONE
        // branch is taken.
        viewBinding.toneCloneBtn.setEffectType(CLONE, this)
        // Unlike the other tabs, selecting clone hides the volume row and does not call
        // cloneView.onUnselected().
        viewBinding.toneCloneBtn.setOnSingleClickListener {
            unSelectAllBtn()
            hideAllView()
            viewBinding.cloneView.visibility = VISIBLE
            viewBinding.llVolume.visibility = GONE
            viewBinding.toneCloneBtn.setSelect(true)
        }
        viewBinding.compBtn.setEffectType(COMP, this)
        // Each tab click follows the same steps: clear every selection, hide every panel, show
        // this tab's panel and the volume row, then mark this button selected.
        viewBinding.compBtn.setOnSingleClickListener {
            unSelectAllBtn()
            hideAllView()
            viewBinding.compView.visibility = VISIBLE
            viewBinding.llVolume.visibility = VISIBLE
            viewBinding.compBtn.setSelect(true)
            // Every tab except clone tells the clone view it lost focus, so leaving clone for any
            // other tab reaches it.
            viewBinding.cloneView.onUnselected()
        }

        viewBinding.distBtn.setEffectType(DIST, this)
        viewBinding.distBtn.setOnSingleClickListener {
            unSelectAllBtn()
            hideAllView()
            viewBinding.distView.visibility = VISIBLE
            viewBinding.llVolume.visibility = VISIBLE
            viewBinding.distBtn.setSelect(true)
            viewBinding.cloneView.onUnselected()
        }
        viewBinding.octaBtn.setEffectType(OCTA, this)
        viewBinding.octaBtn.setOnSingleClickListener {
            // This tab and those below call hideAllView before unSelectAllBtn; the order does not
            // matter because one touches panels and the other buttons.
            hideAllView()
            unSelectAllBtn()
            viewBinding.octaView.visibility = VISIBLE
            viewBinding.llVolume.visibility = VISIBLE
            viewBinding.octaBtn.setSelect(true)
            viewBinding.cloneView.onUnselected()
        }

        viewBinding.modfltBtn.setEffectType(MOD_FLT, this)
        viewBinding.modfltBtn.setOnSingleClickListener {
            hideAllView()
            unSelectAllBtn()
            viewBinding.modFltView.visibility = VISIBLE
            viewBinding.llVolume.visibility = VISIBLE
            viewBinding.modfltBtn.setSelect(true)
            viewBinding.cloneView.onUnselected()
        }

        viewBinding.dryBtn.setEffectType(DRY, this)
        viewBinding.dryBtn.setOnSingleClickListener {
            hideAllView()
            unSelectAllBtn()
            viewBinding.dryView.visibility = VISIBLE
            viewBinding.llVolume.visibility = VISIBLE
            viewBinding.dryBtn.setSelect(true)
            viewBinding.cloneView.onUnselected()
        }

        viewBinding.delayBtn.setEffectType(DELAY, this)
        viewBinding.delayBtn.setOnSingleClickListener {
            hideAllView()
            unSelectAllBtn()
            viewBinding.delayView.visibility = VISIBLE
            viewBinding.llVolume.visibility = VISIBLE
            viewBinding.delayBtn.setSelect(true)
            viewBinding.cloneView.onUnselected()
        }

        viewBinding.reverbBtn.setEffectType(REVERB, this)
        viewBinding.reverbBtn.setOnSingleClickListener {
            hideAllView()
            unSelectAllBtn()
            viewBinding.reverbView.visibility = VISIBLE
            viewBinding.llVolume.visibility = VISIBLE
            viewBinding.reverbBtn.setSelect(true)
            viewBinding.cloneView.onUnselected()
        }

        // Volume is sent only when the drag ends, so moving the knob writes one "0019" packet, not
        // one per step.
        viewBinding.knobVolume.setINEXG2KnobView(object : NEXG2KnobView.INEXG2KnobView {
            override fun onStopTrackingTouch(view: NEXG2KnobView) {
                sendGtVolume()
            }

        })
        viewBinding.knobVolume.setOutImg(R.drawable.nexg2_tools_knob_out_volume)

        // The list order matches the tab order, but lookups go by view id, not by position.
        effectBtns.add(viewBinding.toneCloneBtn)
        effectBtns.add(viewBinding.compBtn)
        effectBtns.add(viewBinding.distBtn)
        effectBtns.add(viewBinding.octaBtn)
        effectBtns.add(viewBinding.modfltBtn)
        effectBtns.add(viewBinding.dryBtn)
        effectBtns.add(viewBinding.delayBtn)
        effectBtns.add(viewBinding.reverbBtn)

        // Clone panel callbacks mostly forward to landListener; reset and reset-volume are handled
        // here instead.
        viewBinding.cloneView.setINEXG2ToneCloneView(object : NEXG2ToneCloneView.INEXG2ToneCloneView {
            override fun onParamsChanged() {
                // A clone parameter edit only marks the settings as changed; no packet is sent
                // from here.
                changeParams = true
            }

            override fun onPlayTeachVideo(title: String, videoUrl: String, coverUrl: String) {
                landListener?.onPlayTeachVideo(title, videoUrl, coverUrl)
            }

            override fun onStartClone(audioData: HashMap<String, Any>) {
                landListener?.onStartClone(audioData)
            }

            override fun onResetEq() {
                landListener?.onResetEq()
            }

            override fun onGetBuyData(clickType: Int) {
                landListener?.onGetBuyData(clickType)
            }

            override fun onBuy(buyId: String) {
                landListener?.onBuy(buyId)
            }

            override fun onReset() {
                // Clears every non-clone effect and resends all seven effect packets; see
                // resetEffect.
                resetEffect()
            }

            override fun onResetVolume() {
                // The knob is set to 95 and then sent right away, so the "0019" packet carries
                // volume 95 without a touch.
                viewBinding.knobVolume.setProgress(95f)
                sendGtVolume()
            }
        })
        // Registers this view as the panel's listener so its value edits and knob touches come
        // back here; each panel is then added to effectViews.
        viewBinding.compView.setNEXG2EffectShadow(this)
        effectViews.add(viewBinding.compView)
        viewBinding.distView.setNEXG2EffectShadow(this)
        effectViews.add(viewBinding.distView)
        viewBinding.octaView.setNEXG2EffectShadow(this)
        effectViews.add(viewBinding.octaView)
        viewBinding.modFltView.setNEXG2EffectShadow(this)
        effectViews.add(viewBinding.modFltView)
        viewBinding.dryView.setNEXG2EffectShadow(this)
        effectViews.add(viewBinding.dryView)
        viewBinding.delayView.setNEXG2EffectShadow(this)
        effectViews.add(viewBinding.delayView)
        viewBinding.reverbView.setNEXG2EffectShadow(this)
        effectViews.add(viewBinding.reverbView)

        // COMP starts as the selected button at construction.
        viewBinding.compBtn.setSelect(true)
        // Saving is left entirely to the host; nothing is written to the device here.
        viewBinding.flSave.setOnSingleClickListener {
            landListener?.onSave()
        }
        // Must run last in init, because it iterates effectViews and effectBtns, which are only
        // filled above.
        initEffectSetting()
    }

    /**
     * Sends reverb as command "0018". The packet takes array indices in the order 0 and 1 (width
     * 2), then 3, 4, 6, 5 and 2 (width 4), which is not the order setMusicalReverbData stores them
     * in. A missing REVERB entry sends nothing.
     */
    private fun sendReverbData() {
        val reverbData = appSetting.nexg2EffectSetting[REVERB.type]
        if (reverbData != null) {
            val cmdHead = "0018"
            val reverbOnOff =
                HexFormatter.toHex(2, reverbData[0])
            val reverbType =
                HexFormatter.toHex(2, reverbData[1])
            val reverbDecay =
                HexFormatter.toHex(4, reverbData[3])
            val reverbPreDelay =
                HexFormatter.toHex(4, reverbData[4])
            val reverbHp =
                HexFormatter.toHex(4, reverbData[6])
            val reverbLp =
                HexFormatter.toHex(4, reverbData[5])
            val reverbMix =
                HexFormatter.toHex(4, reverbData[2])
            val reverbParams =
                reverbOnOff + reverbType + reverbDecay + reverbPreDelay + reverbHp + reverbLp + reverbMix
            DeviceCommandSender.getInstance().writeData(reverbParams, cmdHead)
        }
        // Runs even when no packet was written.
        changeParams = true
    }

    /**
     * Leaves every tab button unselected; callers then select the single active one.
     */
    private fun unSelectAllBtn() {
        for (item in effectBtns) {
            item.setSelect(false)
        }
    }

    /**
     * The clone view is not in effectViews, so it has to be hidden on its own here.
     */
    private fun hideAllView() {
        for (item in effectViews) {
            item.visibility = GONE
        }
        viewBinding.cloneView.visibility = GONE
    }

    /**
     * Seeds default settings and (re)builds the per-effect maximum tables, then pushes both into
     * the panels and buttons.
     */
    private fun initEffectSetting() {
        // Defaults are written only when the map is completely empty; a map that already holds
        // some effect types gets no missing entries added. Each default starts with 1 at index 0
        // followed by zeros.
        if (appSetting.nexg2EffectSetting.isEmpty()) {
            appSetting.nexg2EffectSetting[COMP.type] = arrayOf(1, 0, 0, 0, 0, 0)
            appSetting.nexg2EffectSetting[DIST.type] = arrayOf(1, 0, 0, 0, 0)
            appSetting.nexg2EffectSetting[OCTA.type] = arrayOf(1, 0, 0)
            appSetting.nexg2EffectSetting[MOD_FLT.type] = arrayOf(1, 0, 0, 0, 0, 0, 0, 0)
            appSetting.nexg2EffectSetting[DRY.type] = arrayOf(1, 0)
            appSetting.nexg2EffectSetting[DELAY.type] = arrayOf(1, 0, 0, 0, 0)
            appSetting.nexg2EffectSetting[REVERB.type] = arrayOf(1, 0, 0, 0, 0, 0, 0)
            appSetting.nexg2EffectSetting[CLONE.type] = arrayOf(1)
        }
        // Max values are cleared and rewritten on every construction, unlike the settings, which
        // are kept once they exist.
        val effectMaxValues = appSetting.nexg2EffectMaxValues
        effectMaxValues.clear()
        effectMaxValues[COMP.type] = arrayOf(100, 200, 200, 100, 100)
        effectMaxValues[DIST.type] = arrayOf(100, 100, 100, 100)
        effectMaxValues[OCTA.type] = arrayOf(100, 100)
        effectMaxValues[MOD_FLT.type] = arrayOf(100, 100, 100, 100, 100, 100)
        effectMaxValues[DRY.type] = arrayOf(100)
        effectMaxValues[DELAY.type] = arrayOf(100, 1000, 100)
        effectMaxValues[REVERB.type] = arrayOf(100, 100, 100, 100, 100)
        // updateMaxValues runs before refreshSetting for each panel, so the refresh sees the
        // limits just written.
        for (item in effectViews) {
            item.updateMaxValues()
            item.refreshSetting()
        }
        for (item in effectBtns) {
            item.asyncSetting()
        }
    }

    /**
     * Reset touches two groups differently. COMP, DIST, OCTA, MOD_FLT and DELAY only get index 0
     * set to 0 and keep their other values. DRY and REVERB are replaced whole, with [1, 95] and
     * [1, 0, 50, 50, 50, 30, 75]. CLONE is not changed.
     */
    private fun resetEffect() {
        val nexg2EffectSetting: HashMap<Int, Array<Int>> = appSetting.nexg2EffectSetting
        // The ?.set call is a no-op when that effect has no stored array, so reset creates no
        // missing entries for these five effects.
        appSetting.nexg2EffectSetting[COMP.type]?.set(0, 0)
        appSetting.nexg2EffectSetting[DIST.type]?.set(0, 0)
        appSetting.nexg2EffectSetting[OCTA.type]?.set(0, 0)
        appSetting.nexg2EffectSetting[MOD_FLT.type]?.set(0, 0)
        nexg2EffectSetting[DRY.type] = arrayOf(1, 95)
        appSetting.nexg2EffectSetting[DELAY.type]?.set(0, 0)
        nexg2EffectSetting[REVERB.type] = arrayOf(1, 0, 50, 50, 50, 30, 75)
        // Panels and buttons are refreshed before any packet is sent, so the UI shows the reset
        // values even if the writes are delayed.
        for (item in effectViews) {
            item.refreshSetting()
        }
        for (item in effectBtns) {
            item.asyncSetting()
        }
        // Sends all seven effect packets in a fixed order: compressor, distortion, octave,
        // mod/flt, dry, delay, reverb.
        sendCompressData()
        sendDistortionData()
        sendOctaveData()
        sendModFltData()
        sendDryData()
        sendDelayData()
        sendReverbData()
    }

    /**
     * Sends compressor as command "0012". The packet holds index 0, then a fixed zero field, then
     * indices 2, 3, 5, 4 and 1 at width 4. For example, stored [1, t, a, r, q, l] goes out as 1,
     * 0, a, r, l, q, t.
     */
    private fun sendCompressData() {
        val compressData = appSetting.nexg2EffectSetting[COMP.type]
        if (compressData != null) {
            val cmdHead = "0012"
            val compressOnOff =
                HexFormatter.toHex(2, compressData[0])
            // The second width-2 field is always zero for this command; dry, distortion and octave
            // use the same fixed field.
            val reverbOnOff =
                HexFormatter.toHex(2, 0)
            val compressLowerThreshold =
                HexFormatter.toHex(4, compressData[2])
            val compressUpperThreshold =
                HexFormatter.toHex(4, compressData[3])
            val compressHp =
                HexFormatter.toHex(4, compressData[5])
            val compressLp =
                HexFormatter.toHex(4, compressData[4])
            val compressMix =
                HexFormatter.toHex(4, compressData[1])
            val compressParams =
                compressOnOff + reverbOnOff + compressLowerThreshold + compressUpperThreshold + compressHp + compressLp + compressMix
            DeviceCommandSender.getInstance().writeData(compressParams, cmdHead)
        }
        changeParams = true
    }

    /**
     * Sends delay as command "0017" with indices 0 and 1 at width 2, then 3, 4 and 2 at width 4.
     * As stored by setDelayData, that is switch, type, time, feedback, level.
     */
    private fun sendDelayData() {
        val delayData = appSetting.nexg2EffectSetting[DELAY.type]
        if (delayData != null) {
            val cmdHead = "0017"
            val delayOnOff =
                HexFormatter.toHex(2, delayData[0])
            val delayType =
                HexFormatter.toHex(2, delayData[1])
            val delayLevel =
                HexFormatter.toHex(4, delayData[3])
            val delayTime =
                HexFormatter.toHex(4, delayData[4])
            val delayFeedback =
                HexFormatter.toHex(4, delayData[2])
            val delayParams =
                delayOnOff + delayType + delayLevel + delayTime + delayFeedback
            DeviceCommandSender.getInstance().writeData(delayParams, cmdHead)
        }
        changeParams = true
    }

    /**
     * Sends distortion as command "0013". The packet holds index 0, a fixed zero, then indices 3,
     * 1, 2 and 4; as stored by setDistortionData, that is level, gain, tone, mix.
     */
    private fun sendDistortionData() {
        val distortionData = appSetting.nexg2EffectSetting[DIST.type]
        if (distortionData != null) {
            val cmdHead = "0013"
            val distortionOnOff =
                HexFormatter.toHex(2, distortionData[0])
            val reverbOnOff =
                HexFormatter.toHex(2, 0)
            val distortionlLevel =
                HexFormatter.toHex(4, distortionData[3])
            val distortionColor =
                HexFormatter.toHex(4, distortionData[1])
            val distortionSoftClip =
                HexFormatter.toHex(4, distortionData[2])
            val distortionMix =
                HexFormatter.toHex(4, distortionData[4])
            val distortionParams =
                distortionOnOff + reverbOnOff + distortionlLevel + distortionColor + distortionSoftClip + distortionMix
            DeviceCommandSender.getInstance().writeData(distortionParams, cmdHead)
        }
        changeParams = true
    }

    /**
     * Sends dry as command "0016" with index 0, a fixed zero, then index 1. After a reset, [1, 95]
     * yields on = 1 and level = 95.
     */
    private fun sendDryData() {
        val dryData = appSetting.nexg2EffectSetting[DRY.type]
        if (dryData != null) {
            val cmdHead = "0016"
            val dryOnOff =
                HexFormatter.toHex(2, dryData[0])
            val reverbOnOff =
                HexFormatter.toHex(2, 0)
            val dryLevel =
                HexFormatter.toHex(4, dryData[1])
            val dryParams =
                dryOnOff + reverbOnOff + dryLevel
            DeviceCommandSender.getInstance().writeData(dryParams, cmdHead)
        }
        changeParams = true
    }

    /**
     * Sends volume as command "0019". The fields are soundConsoleSwitch and soundConsoleType at
     * width 2, then the knob progress truncated by toInt, so a progress of 95.7 goes out as 95.
     */
    private fun sendGtVolume() {
        val cmdHead = "0019"
        val gtVolumeData = HexFormatter.toHex(
            2, soundConsoleSwitch
        ) + HexFormatter.toHex(
            2, soundConsoleType
        ) + HexFormatter.toHex(4, viewBinding.knobVolume.getProgress().toInt())
        DeviceCommandSender.getInstance().writeData(gtVolumeData, cmdHead)
        changeParams = true
    }

    /**
     * Sends mod/filter as command "0015". All eight stored values are hex-encoded first, then
     * index 1 picks which of them follow the on/off and type fields.
     */
    private fun sendModFltData() {
        val modFltData = appSetting.nexg2EffectSetting[MOD_FLT.type]
        if (modFltData != null) {
            val cmdHead = "0015"
            val modFltOnOff =
                HexFormatter.toHex(2, modFltData[0])
            val modFltType =
                HexFormatter.toHex(2, modFltData[1])
            val modFltSyntheticRate =
                HexFormatter.toHex(4, modFltData[4])
            val modFltSyntheticDepth =
                HexFormatter.toHex(4, modFltData[5])
            val modFltPhaserSpeed =
                HexFormatter.toHex(4, modFltData[3])
            val modFltPhaserFeedback =
                HexFormatter.toHex(4, modFltData[2])
            val modFltFlangerSpeed =
                HexFormatter.toHex(4, modFltData[6])
            val modFltFlangerFeedback =
                HexFormatter.toHex(4, modFltData[7])
            // The payload after on/off and type depends on the selected fx type
            val modFltParams =
                "$modFltOnOff$modFltType" + when (modFltData[1]) {
                    // For type 0, the packet holds indices 4, 5, 3 and 2. Any type outside 0 to 3
                    // sends on/off and type with no payload at all.
                    0 -> modFltSyntheticRate + modFltSyntheticDepth + modFltPhaserSpeed + modFltPhaserFeedback
                    // Types 1 and 2 send indices 3 and 2, then a literal "0000" pad. For example,
                    // [1, 1, 40, 60, …] sends on, type 1, 60, 40, "0000".
                    1 -> modFltPhaserSpeed + modFltPhaserFeedback + "0000"
                    2 -> modFltPhaserSpeed + modFltPhaserFeedback + "0000"
                    // Type 3 sends indices 6, 2, 3 and 7.
                    3 -> modFltFlangerSpeed + modFltPhaserFeedback + modFltPhaserSpeed + modFltFlangerFeedback
                    else -> ""
                }
            // The write happens for every type value, including the empty-payload case.
            DeviceCommandSender.getInstance().writeData(modFltParams, cmdHead)
        }
        changeParams = true
    }

    private fun sendOctaveData() {
        val octaveData = appSetting.nexg2EffectSetting[OCTA.type]
        if (octaveData != null) {
            val cmdHead = "0014"
            val octaveOnOff =
                HexFormatter.toHex(2, octaveData[0])
            val reverbOnOff =
                HexFormatter.toHex(2, 0)
            val octaveDry =
                HexFormatter.toHex(4, octaveData[1])
            val octaveWet =
                HexFormatter.toHex(4, octaveData[2])
            val octaveParams =
                octaveOnOff + reverbOnOff + octaveDry + octaveWet
            DeviceCommandSender.getInstance().writeData(octaveParams, cmdHead)
        }
        changeParams = true
    }

    /**
     * Passes the clone purchase details straight to the clone panel and does nothing else.
     */
    fun setCloneBuyData(
        id: String,
        clonePrice: String,
        cloneTimePrice: String,
        cloneBuyFlag: String,
        coverUrl: String?,
        videoUrl: String?,
        clickType: Int
    ) {
        viewBinding.cloneView.setCloneBuyData(id, clonePrice, cloneTimePrice, cloneBuyFlag, coverUrl, videoUrl, clickType)
    }

    /**
     * Replaces any earlier listener; only one host receives the clone and save events.
     */
    fun setINEXG2EffectLandView(i: EffectLandListener) {
        landListener = i
    }

    fun clonePaySuccess() {
        viewBinding.cloneView.clonePaySuccess()
    }

    /**
     * Implemented by the host screen. Every method is called from a clone panel callback, except
     * onSave, which comes from the save button.
     */
    interface EffectLandListener {
        fun onSave()
        fun onPlayTeachVideo(title: String, videoUrl: String, coverUrl: String)
        fun onStartClone(audioData: HashMap<String, Any>)
        fun onResetEq()
        fun onGetBuyData(clickType: Int)
        fun onBuy(buyId: String)
    }

    override fun onKnobTouchEnd() {
        // Hides the value tooltip started in onKnobTouchStart.
        easyGuide?.dismiss()
        // Clearing textView makes later onKnobProgressChanged calls no-ops until the next onKnobTouchStart.
        textView = null
    }

    /**
     * Builds a fresh tooltip TextView and an EasyGuide overlay that highlights the touched knob,
     * keeps touches going to it and does not dismiss on outside taps.
     */
    override fun onKnobTouchStart(view: View) {
        textView = LayoutInflater.from(context).inflate(
            R.layout.view_nexg2_effect_progress_tips, null
        ) as TextView
        // The knob's context must be an Activity; any other Context type throws ClassCastException
        // here.
        easyGuide = EasyGuide.Builder(view.context as Activity)
            .addHightAreaFillBackGround(view, true)
            .setReturnTouchEvent(true)
            .dismissAnyWhere(false)
            .addTipsView(textView, 0, 50, RelativeLayout.LayoutParams(-1, -2))
            .build()
        easyGuide?.show()
    }

    /**
     * Shows the progress as a whole number, so 37.9 reads "37"; nothing shows when no touch is
     * active.
     */
    override fun onKnobProgressChanged(progress: Float) {
        textView?.text = "${progress.toInt()}"
    }

    /**
     * Picks the send method by the panel's view id, so each panel needs a distinct id; an
     * unmatched id sends nothing.
     */
    override fun onEffectChanged(view: Nexg2EffectBaseView) {
        when (view.id) {
            viewBinding.compView.id -> sendCompressData()
            viewBinding.distView.id -> sendDistortionData()
            viewBinding.octaView.id -> sendOctaveData()
            viewBinding.modFltView.id -> sendModFltData()
            viewBinding.dryView.id -> sendDryData()
            viewBinding.delayView.id -> sendDelayData()
            viewBinding.reverbView.id -> sendReverbData()
        }
    }

    /**
     * Called when a tab button is switched on or off. Every panel is refreshed first, because the
     * new on/off state may change what a panel shows, and then the matching effect packet is sent.
     */
    override fun open(view: Nexg2EffectBottomBtn, isOpen: Boolean) {
        for (item in effectViews) {
            item.refreshSetting()
        }
        when (view.id) {
            viewBinding.compBtn.id -> {
                sendCompressData()
            }
            viewBinding.distBtn.id -> {
                sendDistortionData()
            }
            viewBinding.octaBtn.id -> {
                sendOctaveData()
            }
            viewBinding.modfltBtn.id -> {
                sendModFltData()
            }
            viewBinding.dryBtn.id -> {
                sendDryData()
            }
            viewBinding.delayBtn.id -> {
                sendDelayData()
            }
            viewBinding.reverbBtn.id -> {
                sendReverbData()
            }
            // Clone has no device packet here. Its stored value is copied into the clone view's EQ
            // map under the first clone EQ rate key, and the view is redrawn.
            viewBinding.toneCloneBtn.id -> {
                val cloneEq = appSetting.nexg2EffectSetting[CLONE.type]
                if (cloneEq != null) {
                    // If mCloneEq is null the put is skipped, but refreshCloneEq still runs.
                    viewBinding.cloneView.mCloneEq?.put(
                        NEXG2ConstantUtil.getCloneEqRates()[0],
                        cloneEq[0].toString()
                    )
                }
                viewBinding.cloneView.refreshCloneEq()
            }
        }
    }

    /**
     * Forwards the failed clone-data result to the clone panel.
     */
    fun getCloneDataFailed() {
        viewBinding.cloneView.getCloneDataFailed()
    }

    /**
     * Forwards clone completion to the clone panel.
     */
    fun cloneSuccess() {
        viewBinding.cloneView.cloneSuccess()
    }


    /**
     * Forwards the fetched clone data map unchanged to the clone panel.
     */
    fun getCloneDataSuccess(result: HashMap<String, String>) {
        viewBinding.cloneView.getCloneDataSuccess(result)
    }

    /**
     * Gives the clone panel the base EQ, then stores the value under the first clone EQ rate key
     * as CLONE[0], and resyncs the buttons. The panels are not refreshed, since the clone view is
     * not among them.
     */
    fun setCloneEqData(eqData: HashMap<String, String>) {
        viewBinding.cloneView.setBaseEqData(eqData)
        // An existing CLONE array is updated in place; if none exists, arrayOf(1) is stored
        // instead and the EQ value is not used.
        appSetting.nexg2EffectSetting[CLONE.type] =
            appSetting.nexg2EffectSetting[CLONE.type]?.apply {
                this[0] = NumberUtil.toInt(eqData[NEXG2ConstantUtil.getCloneEqRates()[0]])
            } ?: arrayOf(1)
        for (item in effectBtns) {
            item.asyncSetting()
        }
    }

    /**
     * Copies device compressor values into COMP as switch, threshold, attack, release, ratio,
     * level at indices 0 to 5, without sending anything back to the device.
     */
    fun setCompressData(compress: InstrumentBean.ToneInstrumentBean.CompressBean) {
        // The same pattern is used by every set*Data method: an existing array is changed in place
        // and stored back, and a missing one is replaced by its default array without the bean's
        // values. The existing array must have at least as many slots as the indices written, or
        // an ArrayIndexOutOfBoundsException is thrown.
        appSetting.nexg2EffectSetting[COMP.type] =
            appSetting.nexg2EffectSetting[COMP.type]?.apply {
                this[0] = NumberUtil.toInt(compress.switch)
                this[1] = NumberUtil.toInt(compress.threshold)
                this[2] = NumberUtil.toInt(compress.attack)
                this[3] = NumberUtil.toInt(compress.release)
                this[4] = NumberUtil.toInt(compress.ratio)
                this[5] = NumberUtil.toInt(compress.level)
            } ?: arrayOf(1, 0, 0, 0, 0, 0)
        // All panels are refreshed, not only the compressor, together with every button, matching
        // the loops in the other setters.
        for (item in effectViews) {
            item.refreshSetting()
        }
        for (item in effectBtns) {
            item.asyncSetting()
        }
    }

    /**
     * Stores switch, type, level, time and feedback at indices 0 to 4; sendDelayData later reads
     * them back in a different order.
     */
    fun setDelayData(delay: InstrumentBean.ToneInstrumentBean.DelayBean) {
        appSetting.nexg2EffectSetting[DELAY.type] =
            appSetting.nexg2EffectSetting[DELAY.type]?.apply {
                this[0] = NumberUtil.toInt(delay.switch)
                this[1] = NumberUtil.toInt(delay.type)
                this[2] = NumberUtil.toInt(delay.level)
                this[3] = NumberUtil.toInt(delay.time)
                this[4] = NumberUtil.toInt(delay.feedback)
            } ?: arrayOf(1, 0, 0, 0, 0)
        for (item in effectViews) {
            item.refreshSetting()
        }
        for (item in effectBtns) {
            item.asyncSetting()
        }
    }

    /**
     * Stores switch, gain, tone, level and mix at indices 0 to 4 of the DIST array.
     */
    fun setDistortionData(dist: InstrumentBean.ToneInstrumentBean.DistBean) {
        appSetting.nexg2EffectSetting[DIST.type] =
            appSetting.nexg2EffectSetting[DIST.type]?.apply {
                this[0] = NumberUtil.toInt(dist.switch)
                this[1] = NumberUtil.toInt(dist.gain)
                this[2] = NumberUtil.toInt(dist.tone)
                this[3] = NumberUtil.toInt(dist.level)
                this[4] = NumberUtil.toInt(dist.mix)
            } ?: arrayOf(1, 0, 0, 0, 0)
        for (item in effectViews) {
            item.refreshSetting()
        }
        for (item in effectBtns) {
            item.asyncSetting()
        }
    }

    /**
     * Stores switch and level at indices 0 and 1, the two values sendDryData encodes.
     */
    fun setDryData(bypassLevel: InstrumentBean.ToneInstrumentBean.BypassLevelBean) {
        appSetting.nexg2EffectSetting[DRY.type] =
            appSetting.nexg2EffectSetting[DRY.type]?.apply {
                this[0] = NumberUtil.toInt(bypassLevel.switch)
                this[1] = NumberUtil.toInt(bypassLevel.level)
            } ?: arrayOf(1, 0)
        for (item in effectViews) {
            item.refreshSetting()
        }
        for (item in effectBtns) {
            item.asyncSetting()
        }
    }

    /**
     * Mod/filter keeps four rate and depth pairs in the bean but only one slot each in the array.
     * The pair matching fx.type is chosen and stored at indices 2 and 3.
     */
    fun setFxData(fx: InstrumentBean.ToneInstrumentBean.FxBean) {
        appSetting.nexg2EffectSetting[MOD_FLT.type] =
            appSetting.nexg2EffectSetting[MOD_FLT.type]?.apply {
                var rate = "0"
                var depth = "0"
                // fx.type is matched as a string; any value other than "0" to "3" leaves rate and
                // depth at "0".
                when (fx.type) {
                    "0" -> {
                        rate = fx.rate0
                        depth = fx.depth0
                    }
                    "1" -> {
                        rate = fx.rate1
                        depth = fx.depth1
                    }
                    "2" -> {
                        rate = fx.rate2
                        depth = fx.depth2
                    }
                    "3" -> {
                        rate = fx.rate3
                        depth = fx.depth3
                    }
                }
                // Layout: 0 switch, 1 type, 2 rate, 3 depth, 4 preDelay, 5 level, 6 range, 7 mix.
                // sendModFltData then picks from these indices by type.
                this[0] = NumberUtil.toInt(fx.switch)
                this[1] = NumberUtil.toInt(fx.type)
                this[2] = NumberUtil.toInt(rate)
                this[3] = NumberUtil.toInt(depth)
                this[4] = NumberUtil.toInt(fx.preDelay)
                this[5] = NumberUtil.toInt(fx.level)
                this[6] = NumberUtil.toInt(fx.range)
                this[7] = NumberUtil.toInt(fx.mix)
            } ?: arrayOf(1, 0, 0, 0, 0, 0, 0, 0)
        for (item in effectViews) {
            item.refreshSetting()
        }
        for (item in effectBtns) {
            item.asyncSetting()
        }
    }

    /**
     * Stores switch, type, level, decay, preDelay, hp and lp at indices 0 to 6 of the REVERB
     * array.
     */
    fun setMusicalReverbData(reverb: InstrumentBean.ToneInstrumentBean.ReverbBean) {
        appSetting.nexg2EffectSetting[REVERB.type] =
            appSetting.nexg2EffectSetting[REVERB.type]?.apply {
                this[0] = NumberUtil.toInt(reverb.switch)
                this[1] = NumberUtil.toInt(reverb.type)
                this[2] = NumberUtil.toInt(reverb.level)
                this[3] = NumberUtil.toInt(reverb.decay)
                this[4] = NumberUtil.toInt(reverb.preDelay)
                this[5] = NumberUtil.toInt(reverb.hp)
                this[6] = NumberUtil.toInt(reverb.lp)
            } ?: arrayOf(1, 0, 0, 0, 0, 0, 0)
        for (item in effectViews) {
            item.refreshSetting()
        }
        for (item in effectBtns) {
            item.asyncSetting()
        }
    }

    /**
     * Stores switch, dry and wet at indices 0 to 2, which sendOctaveData sends in the same order.
     */
    fun setOctaveData(octave: InstrumentBean.ToneInstrumentBean.OctaveBean) {
        appSetting.nexg2EffectSetting[OCTA.type] =
            appSetting.nexg2EffectSetting[OCTA.type]?.apply {
                this[0] = NumberUtil.toInt(octave.switch)
                this[1] = NumberUtil.toInt(octave.dry)
                this[2] = NumberUtil.toInt(octave.wet)
            } ?: arrayOf(1, 0, 0)
        for (item in effectViews) {
            item.refreshSetting()
        }
        for (item in effectBtns) {
            item.asyncSetting()
        }
    }

    /**
     * Only moves the knob; no packet is sent until the user releases the knob or the clone panel
     * resets the volume.
     */
    fun setSoundConsoleData(value: Float) {
        viewBinding.knobVolume.setProgress(value)
    }

    /**
     * Only the clone panel is given a teardown call here.
     */
    fun viewDestroy() {
        viewBinding.cloneView.viewDestroy()
    }
}
