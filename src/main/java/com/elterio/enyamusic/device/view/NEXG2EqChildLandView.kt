/*
 * Each band's value is held in two places: on the slide view, and in eqData keyed by the rate
 * labels from NEXG2ConstantUtil.getEqRates, where the i-th label belongs to the i-th slider.
 * setData copies map values onto the sliders. writeEq goes the other way: it copies every slider
 * back into the map and sends all of them in one frame. guitarTabType selects the command code and
 * can be changed with setEqType. isDataChanged is set by user moves and cleared by setData and
 * setSoundReverbData.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.device.binding.Nexg2EqChildLandBinding
import app.device.util.DeviceMessageManager as DeviceCommandSender
import app.device.util.HexFormatter
import app.device.util.NEXG2ConstantUtil
import com.elterio.enyamusic.common.widget.rangeseekbar.OnRangeChangedListener
import com.elterio.enyamusic.common.widget.rangeseekbar.RangeSeekBar
import com.elterio.enyamusic.device.model.NEXG2ResponseData

/**
 * One NEXG2 EQ: ten bands (0..24, 12 flat) by rate label, and for the voice EQ its reverb level.
 * A band moved by the user writes the whole EQ to the guitar (0011 guitar, 0026 voice, 0027 bluetooth, one
 * byte a band); the reverb is written as 0025.
 */
class NEXG2EqChildLandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var guitarTabType: String = "1"
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = Nexg2EqChildLandBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: INEXG2EqChildLandView? = null
    /**
     * getData returns this same map, not a copy, so changes the caller makes to it show up here.
     */
    private var eqData: HashMap<String, String> = hashMapOf()

    /** A band or the reverb was moved by the user since the EQ was last shown. */
    var isDataChanged = false

    init {
        binding.slideView.setINEXG2EqSlideView(object : NEXG2EqSlideView.OnEqChangeListener {
            override fun onRangeChanged(view: NEXG2VerticalSeekView, isFromUser: Boolean) {
                // A change not reported as coming from the user writes nothing. This keeps setData
                // and refreshData from sending anything.
                if (isFromUser) {
                    isDataChanged = true
                    writeEq()
                }
            }

            override fun onStopTrackingTouch(view: NEXG2VerticalSeekView) {
            }
        })
        binding.seekBarVolume.setRange(0f, 100f)
        binding.seekBarVolume.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // The label follows every change, but the reverb is only written when the touch
                // stops, so a whole drag sends a single frame.
                binding.tvVolume.text = leftValue.toInt().toString()
                if (isFromUser) isDataChanged = true
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                // The left thumb's progress is written with width 2 under the 0025 code.
                DeviceCommandSender.getInstance().writeData(HexFormatter.formatHex(2, view.leftSeekBar.progress.toInt()), "0025")
            }
        })
        binding.ivSave.setOnClickListener { listener?.onSaveClick() }
        // The reverb row stays hidden until initTitle asks for it.
        binding.llReverb.visibility = View.GONE
    }

    /**
     * The list of all ten sliders is built again on every call. An index above 9 throws, so
     * getEqRates must not return more than ten labels.
     */
    private fun progress(i: Int): Int = binding.slideView.run {
        listOf(getProgress1(), getProgress2(), getProgress3(), getProgress4(), getProgress5(),
            getProgress6(), getProgress7(), getProgress8(), getProgress9(), getProgress10())[i].toInt()
    }

    /**
     * Index 9, or any index not matched above, goes to the tenth band.
     */
    private fun setProgress(i: Int, value: String) = binding.slideView.run {
        when (i) {
            0 -> setProgress1(value)
            1 -> setProgress2(value)
            2 -> setProgress3(value)
            3 -> setProgress4(value)
            4 -> setProgress5(value)
            5 -> setProgress6(value)
            6 -> setProgress7(value)
            7 -> setProgress8(value)
            8 -> setProgress9(value)
            else -> setProgress10(value)
        }
    }

    /**
     * The frame lists the bands in rate-label order, one width-2 value per band. At the same time,
     * eqData is refreshed so that getData and refreshData reflect what was sent.
     */
    private fun writeEq() {
        val rates = NEXG2ConstantUtil.getEqRates()
        val data = StringBuilder()
        rates.forEachIndexed { i, rate ->
            eqData[rate] = progress(i).toString()
            data.append(HexFormatter.formatHex(2, progress(i)))
        }
        // "2" selects the voice EQ and "3" the bluetooth EQ. Any other value, including the
        // default "1", selects the guitar EQ.
        val type = when (guitarTabType) {
            "2" -> "0026"
            "3" -> "0027"
            else -> "0011"
        }
        DeviceCommandSender.getInstance().writeData(data.toString(), type)
    }

    fun setEqType(eqType: String) {
        guitarTabType = eqType
    }

    /** The title art, whether the reverb row shows (voice EQ) and whether save shows. */
    fun initTitle(titleRes: Int, showReverb: Boolean, showSave: Boolean) {
        binding.ivTitle.setImageResource(titleRes)
        binding.llReverb.visibility = if (showReverb) View.VISIBLE else View.GONE
        binding.ivSave.visibility = if (showSave) View.VISIBLE else View.GONE
    }

    fun setTitleImage(titleRes: Int, showReverb: Boolean, showSave: Boolean) = initTitle(titleRes, showReverb, showSave)

    /** The bands by rate label; a band missing from the map shows flat (12). */
    fun setData(map: HashMap<String, String>?) {
        // The map passed in is copied, so later writes do not change the caller's map. A null map
        // gives an empty one, and every band then shows "12".
        eqData = HashMap(map ?: hashMapOf())
        val rates = NEXG2ConstantUtil.getEqRates()
        rates.forEachIndexed { i, rate -> setProgress(i, eqData[rate] ?: "12") }
        isDataChanged = false
    }

    fun getData(): HashMap<String, String> = eqData

    fun setSoundReverbData(voice: NEXG2ResponseData.Voice) {
        // A reverb value that does not parse as a number shows as 0.
        binding.seekBarVolume.setProgress(voice.reverb.toFloatOrNull() ?: 0f)
        isDataChanged = false
    }

    /** Shows the EQ again as last set, after another panel changed it. */
    fun refreshData() {
        // setData runs on the view's own map, which copies it and also clears isDataChanged.
        setData(eqData)
    }

    fun setINEXG2EqChildLandView(listener: INEXG2EqChildLandView) {
        this.listener = listener
    }

    interface INEXG2EqChildLandView {
        fun onSaveClick()
    }
}
