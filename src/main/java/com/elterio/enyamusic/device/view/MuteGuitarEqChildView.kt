/*
 * Hosts a ten-band equalizer inside a FrameLayout: each band is a RangeSeekBar whose progress runs
 * from 0 to 24 and is shown as a gain offset by 12. Dragging a bar updates the list eqData and
 * redraws the line chart, and releasing it sends one band's frequency and gain to the device
 * through DeviceCommandSender. For eqType "1" and "3", a horizontal preset list is filled by
 * initPreData, and a tap hands the chosen preset to the registered callback. getSaveData and setUi
 * convert between the bars and frequency-keyed gain strings for storage or restore.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.haohan.android.common.utils.ToastUtils
import com.elterio.enyamusic.common.util.format
import com.elterio.enyamusic.common.widget.rangeseekbar.OnRangeChangedListener
import com.elterio.enyamusic.common.widget.rangeseekbar.RangeSeekBar
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.adapter.MuteGuitarEqPreAdapter
import app.device.binding.MuteGuitarEqChildBinding
import com.elterio.enyamusic.device.model.MuteGuitarEqPreData
import com.elterio.enyamusic.device.model.MuteGuitarUploadData
import app.device.util.DeviceMessageManager as DeviceCommandSender
import com.elterio.enyamusic.device.util.EqRateTable
import app.device.util.HexFormatter

class MuteGuitarEqChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val eqType: String = "1"
) : FrameLayout(context, attrs, defStyleAttr), OnRangeChangedListener {
    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child as the
     * property initializes, before the init block reads it.
     */
    private val viewBinding: MuteGuitarEqChildBinding = MuteGuitarEqChildBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Band gains in raw progress units (0 to 24), indexed 0 to 9 in bar order; onRangeChanged
     * writes by index, so the list must hold ten entries before any change event arrives.
     */
    private val eqData: MutableList<Float> = mutableListOf()
    /**
     * Set after the over-range toast is shown and cleared when a checked band drops back under the
     * threshold, so the toast appears once per excursion and not on every drag step.
     */
    private var isShowOverToast = false
    /**
     * Stays null until setIMuteGuitarEqChildCallBack is called; until then, preset taps and drag
     * releases notify nobody, though the device command is still written.
     */
    private var iMuteGuitarEqChildCallBack: IMuteGuitarEqChildCallBack? = null
    /**
     * Remains null for eqType "2", which leaves preset taps and initPreData without effect for
     * that type.
     */
    private var eqPreAdapter: MuteGuitarEqPreAdapter? = null

    /**
     * Order matters: initViews sets the 0..24 ranges and listeners before initData reads each
     * bar's progress into eqData, and the adapter is attached last.
     */
    init {
        initViews()
        initData()
        initAdapter()
    }

    private fun initAdapter() {
        // Only types "1" and "3" get a preset strip; for "2" the RecyclerView is left with no
        // layout manager or adapter.
        if (eqType == "1" || eqType == "3"){
            with(viewBinding.rvPre) {
                eqPreAdapter = MuteGuitarEqPreAdapter()
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                eqPreAdapter?.setOnItemClickListener { adapter, view, position ->
                    onEqPresetItemClick(adapter, view, position)
                }
                adapter = eqPreAdapter
            }
        }
    }

    /**
     * Notifies the callback first and only then moves the selection flag, so a handler that reads
     * the adapter's data still sees the old selection.
     */
    private fun onEqPresetItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        eqPreAdapter?.let {
            // onParamsChanged fires before onEqPreSend, the same order onStopTrackingTouch uses
            // for a manual change.
            iMuteGuitarEqChildCallBack?.onParamsChanged()
            iMuteGuitarEqChildCallBack?.onEqPreSend(it.data[position])

            // Clears every flag and then sets the tapped one, keeping exactly one preset selected
            // even if the data held several.
            for (datum in it.data) {
                datum.select = false
            }
            it.data[position].select = true
            it.notifyDataSetChanged()
        }
    }

    /**
     * Safe to call again, since eqData is cleared first and rebuilt from the bars' current
     * progress in order 1 to 10.
     */
    private fun initData() {
        eqData.clear()
        viewBinding.run {
            // Labels 1 to 7, 9 and 10 come from EqRateTable.rates by matching index.
            this.tvRate1.text = EqRateTable.rates[0].format()
            this.tvRate2.text = EqRateTable.rates[1].format()
            this.tvRate3.text = EqRateTable.rates[2].format()
            this.tvRate4.text = EqRateTable.rates[3].format()
            this.tvRate5.text = EqRateTable.rates[4].format()
            this.tvRate6.text = EqRateTable.rates[5].format()
            this.tvRate7.text = EqRateTable.rates[6].format()
            // The eighth label is fixed text and does not read rates[7].
            this.tvRate8.text = "4k"
            this.tvRate9.text = EqRateTable.rates[8].format()
            this.tvRate10.text = EqRateTable.rates[9].format()
            // Reads progress only after initViews has applied the 0..24 range, so each value lies
            // in that range.
            eqData.add(seekSoundTrack1.leftSeekBar.getProgress())
            eqData.add(seekSoundTrack2.leftSeekBar.getProgress())
            eqData.add(seekSoundTrack3.leftSeekBar.getProgress())
            eqData.add(seekSoundTrack4.leftSeekBar.getProgress())
            eqData.add(seekSoundTrack5.leftSeekBar.getProgress())
            eqData.add(seekSoundTrack6.leftSeekBar.getProgress())
            eqData.add(seekSoundTrack7.leftSeekBar.getProgress())
            eqData.add(seekSoundTrack8.leftSeekBar.getProgress())
            eqData.add(seekSoundTrack9.leftSeekBar.getProgress())
            eqData.add(seekSoundTrack10.leftSeekBar.getProgress())
            // The chart is drawn after a 100 ms delay posted on this view rather than during
            // construction; later drags redraw it directly in onRangeChanged.
            postDelayed({
                refreshChart(viewBinding)
            }, 100)
        }
    }

    private fun refreshChart(viewBinding: MuteGuitarEqChildBinding) {
        viewBinding.lineChartView.setData(eqData)
    }

    private fun initViews() {
        viewBinding.run {
            // The chart's 0..24 scale matches the bars' range, so a progress value plots as is
            // without offsetting.
            lineChartView.setMin(0)
            lineChartView.setMax(24)
            // Progress 0..24 displays as gain -12..12; for example, progress 12 shows 0.
            seekSoundTrack1.setRange(0f ,24f)
            seekSoundTrack2.setRange(0f ,24f)
            seekSoundTrack3.setRange(0f ,24f)
            seekSoundTrack4.setRange(0f ,24f)
            seekSoundTrack5.setRange(0f ,24f)
            seekSoundTrack6.setRange(0f ,24f)
            seekSoundTrack7.setRange(0f ,24f)
            seekSoundTrack8.setRange(0f ,24f)
            seekSoundTrack9.setRange(0f ,24f)
            seekSoundTrack10.setRange(0f ,24f)
            // This view receives every bar's change and drag-release events and tells the bars
            // apart by comparing the view argument.
            seekSoundTrack1.setOnRangeChangedListener(this@MuteGuitarEqChildView)
            seekSoundTrack2.setOnRangeChangedListener(this@MuteGuitarEqChildView)
            seekSoundTrack3.setOnRangeChangedListener(this@MuteGuitarEqChildView)
            seekSoundTrack4.setOnRangeChangedListener(this@MuteGuitarEqChildView)
            seekSoundTrack5.setOnRangeChangedListener(this@MuteGuitarEqChildView)
            seekSoundTrack6.setOnRangeChangedListener(this@MuteGuitarEqChildView)
            seekSoundTrack7.setOnRangeChangedListener(this@MuteGuitarEqChildView)
            seekSoundTrack8.setOnRangeChangedListener(this@MuteGuitarEqChildView)
            seekSoundTrack9.setOnRangeChangedListener(this@MuteGuitarEqChildView)
            seekSoundTrack10.setOnRangeChangedListener(this@MuteGuitarEqChildView)
        }
    }

    /**
     * Acts only for eqType "1"; for other types, colours and the toast never change no matter how
     * high a band goes.
     */
    private fun overRange(view: RangeSeekBar, tvTrack: TextView, isOverRange: Boolean){
        if (eqType == "1"){
            if (isOverRange){
                view.setProgressColor(resources.getColor(R.color.color_E65D32))
                tvTrack.setTextColor(resources.getColor(R.color.color_E65D32))
                // The toast is guarded by one flag shared by all checked bands, so a second band
                // crossing the threshold while the flag is set shows none.
                if (!isShowOverToast){
                    isShowOverToast = true
                    ToastUtils.show(resources.getString(R.string.mute_guitar_detail_eq_over_tip))
                }
            }else{
                view.setProgressColor(resources.getColor(R.color.color_33CCCC))
                tvTrack.setTextColor(resources.getColor(R.color.color_33CCCC))
                // Any checked band that is under the threshold clears the flag, even if another
                // band is still over it.
                isShowOverToast = false
            }
        }
    }

    /**
     * Keeps eqData, the band's gain label and the chart in step on every progress change, whether
     * it comes from the user or from code.
     */
    override fun onRangeChanged(
        view: RangeSeekBar,
        leftValue: Float,
        rightValue: Float,
        isFromUser: Boolean
    ) {
        // Reads the left thumb's progress instead of using leftValue, so the same value is stored,
        // shown and later sent on release.
        val v = view.leftSeekBar.getProgress()
        viewBinding.run {
            // Matches by object identity against the bound bars; an unmatched view changes no
            // entry but still redraws the chart.
            when(view){
                seekSoundTrack1 -> {
                    //编号需要偏移12
                    eqData[0] = v.toFloat()
                    // Worked example: progress 20 is stored as 20.0 in eqData[0] and shown as 20 -
                    // 12 = 8.
                    tvSoundTrack1.text = (v.toInt() - 12).toString()
                    // Progress 17 or more, a shown gain of 5 or more, counts as over range; only
                    // bands 1 to 5 run this check.
                    overRange(seekSoundTrack1, tvSoundTrack1, v.toInt() >= 17)
                }
                seekSoundTrack2 -> {
                    eqData[1] = v.toFloat()
                    tvSoundTrack2.text = (v.toInt() - 12).toString()
                    overRange(seekSoundTrack2, tvSoundTrack2, v.toInt() >= 17)
                }
                seekSoundTrack3 -> {
                    eqData[2] = v.toFloat()
                    tvSoundTrack3.text = (v.toInt() - 12).toString()
                    overRange(seekSoundTrack3, tvSoundTrack3, v.toInt() >= 17)
                }
                seekSoundTrack4 -> {
                    eqData[3] = v.toFloat()
                    tvSoundTrack4.text = (v.toInt() - 12).toString()
                    overRange(seekSoundTrack4, tvSoundTrack4, v.toInt() >= 17)
                }
                seekSoundTrack5 -> {
                    eqData[4] = v.toFloat()
                    tvSoundTrack5.text = (v.toInt() - 12).toString()
                    overRange(seekSoundTrack5, tvSoundTrack5, v.toInt() >= 17)
                }
                // Bands 6 to 10 update their value and label but never call overRange, so their
                // colours stay as they are.
                seekSoundTrack6 -> {
                    eqData[5] = v.toFloat()
                    tvSoundTrack6.text = (v.toInt() - 12).toString()
                }
                seekSoundTrack7 -> {
                    eqData[6] = v.toFloat()
                    tvSoundTrack7.text = (v.toInt() - 12).toString()
                }
                seekSoundTrack8 -> {
                    eqData[7] = v.toFloat()
                    tvSoundTrack8.text = (v.toInt() - 12).toString()
                }
                seekSoundTrack9 -> {
                    eqData[8] = v.toFloat()
                    tvSoundTrack9.text = (v.toInt() - 12).toString()
                }
                seekSoundTrack10 -> {
                    eqData[9] = v.toFloat()
                    tvSoundTrack10.text = (v.toInt() - 12).toString()
                }
            }
            // The whole list is passed on each change, so the chart always reflects all ten bands.
            lineChartView.setData(eqData)
        }
    }

    /**
     * The device command is sent when a drag ends, using the progress at release.
     */
    override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
        // The callback hears of the change before the command is written.
        iMuteGuitarEqChildCallBack?.onParamsChanged()
        // The raw progress 0..24 is what is sent, not the shown value minus 12.
        val gain = view.leftSeekBar.getProgress().toInt()
        // 滑杆操作的编号偏移值，频率选择
        val rateOffsetValue = when(eqType) {
           "1" -> { "10" }
           "2" -> { "12" }
           "3" -> { "15" }
           else -> { "10" } }
        // If the released bar's id matches none of the ten, index stays 0 and band 1's rate entry
        // is sent with this bar's gain.
        var index = 0
        viewBinding.run {
           when(view.id){
               seekSoundTrack1.id ->
                   index = 0
               seekSoundTrack2.id ->
                   index = 1
               seekSoundTrack3.id ->
                   index = 2
               seekSoundTrack4.id ->
                   index = 3
               seekSoundTrack5.id ->
                   index = 4
               seekSoundTrack6.id ->
                   index = 5
               seekSoundTrack7.id ->
                   index = 6
               seekSoundTrack8.id ->
                   index = 7
               seekSoundTrack9.id ->
                   index = 8
               seekSoundTrack10.id ->
                   index = 9
            }
        }
        // The band's frequency from EqRateTable.rates, formatted by HexFormatter with width 4, is
        // followed by the gain formatted with width 2 to build the payload.
        val rate = HexFormatter.toHex(4, EqRateTable.rates[index])
        val gainStr = HexFormatter.toHex(2, gain)
        val params =  rate + gainStr
        // The tag depends only on eqType; for example, type "3" gives "0015" and an unknown type
        // falls back to "0010".
        val tag = "00" + rateOffsetValue
        // One command goes out per drag release; intermediate progress during the drag is never
        // sent.
        DeviceCommandSender.getInstance().writeData(params, tag)
    }

    override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

    }

    /**
     * Lets the host learn that settings changed and receive a tapped preset's data; it is notified
     * only after registration through setIMuteGuitarEqChildCallBack.
     */
    interface IMuteGuitarEqChildCallBack{
        fun onParamsChanged()
        fun onEqPreSend(bean: MuteGuitarEqPreData.EqData)
    }

    /**
     * Replaces any earlier callback; only one is kept.
     */
    fun setIMuteGuitarEqChildCallBack(i: IMuteGuitarEqChildCallBack){
        this.iMuteGuitarEqChildCallBack = i
    }

    /**
     * Builds a fresh snapshot on each call, pairing each bar in order with a frequency string and
     * its raw progress as an integer string.
     */
    fun getSaveData() : MuteGuitarUploadData.Eq{
        val saveData = MuteGuitarUploadData.Eq()

        val array = ArrayList<MuteGuitarUploadData.Eq.Array>()
        viewBinding.run {
            // Progress is truncated to Int, so 15.7 is stored as "15"; the value stays in 0..24
            // with no offset of 12 applied.
            array.add(MuteGuitarUploadData.Eq.Array("31", seekSoundTrack1.leftSeekBar.getProgress().toInt().toString()))
            array.add(MuteGuitarUploadData.Eq.Array("62", seekSoundTrack2.leftSeekBar.getProgress().toInt().toString()))
            array.add(MuteGuitarUploadData.Eq.Array("125", seekSoundTrack3.leftSeekBar.getProgress().toInt().toString()))
            array.add(MuteGuitarUploadData.Eq.Array("250", seekSoundTrack4.leftSeekBar.getProgress().toInt().toString()))
            array.add(MuteGuitarUploadData.Eq.Array("500", seekSoundTrack5.leftSeekBar.getProgress().toInt().toString()))
            array.add(MuteGuitarUploadData.Eq.Array("1000", seekSoundTrack6.leftSeekBar.getProgress().toInt().toString()))
            array.add(MuteGuitarUploadData.Eq.Array("2000", seekSoundTrack7.leftSeekBar.getProgress().toInt().toString()))
            array.add(MuteGuitarUploadData.Eq.Array("3000", seekSoundTrack8.leftSeekBar.getProgress().toInt().toString()))
            array.add(MuteGuitarUploadData.Eq.Array("8000", seekSoundTrack9.leftSeekBar.getProgress().toInt().toString()))
            array.add(MuteGuitarUploadData.Eq.Array("16000", seekSoundTrack10.leftSeekBar.getProgress().toInt().toString()))
        }
        // The type is stored with the bands so a restore can tell which preset set applies.
        saveData.type = eqType
        saveData.array = array
        return saveData
    }

    /**
     * Does nothing for eqType "2"; otherwise it replaces the adapter's list each time it is
     * called.
     */
    fun initPreData(defaultGain: ArrayList<Float>){
        if (eqType == "1" || eqType == "3") {
            val muteGuitarEqPreData = MuteGuitarEqPreData()
            val eqPreData = ArrayList<MuteGuitarEqPreData.EqData>()

            // The caller's defaultGain list becomes the first preset entry as given, without being
            // copied or checked for ten values.
            val defData = MuteGuitarEqPreData.EqData()
            defData.eqType = eqType
            defData.name = "Default"
            defData.gain = defaultGain
            // Default starts as the only selected entry, matching the single-selection rule kept
            // by onEqPresetItemClick.
            defData.select = true
            eqPreData.add(defData)

            // Type "1" gets four named presets after Default; type "3" gets eight, each with ten
            // gain values in bar order.
            if (eqType == "1") {
                val data0 = MuteGuitarEqPreData.EqData()
                data0.eqType = eqType
                data0.name = "Bucket"
                data0.gain = floatArrayOf(-2F, -3F, -1F, 2F, 1F, -6F, 2F, 1F, -2F, -1F).toList()
                eqPreData.add(data0)

                val data1 = MuteGuitarEqPreData.EqData()
                data1.eqType = eqType
                data1.name = "Sharp"
                data1.gain = floatArrayOf(-1F, -3F, -2F, 0F, -1F, -1F, 3F, 1F, 8F, 6F).toList()
                eqPreData.add(data1)

                val data2 = MuteGuitarEqPreData.EqData()
                data2.eqType = eqType
                data2.name = "Archtop"
                data2.gain = floatArrayOf(-3F, -5F, -2F, -1F, 3F, 1F, 4F, 1F, -11F, -11F).toList()
                eqPreData.add(data2)

                val data3 = MuteGuitarEqPreData.EqData()
                data3.eqType = eqType
                data3.name = "Clean Spring"
                data3.gain = floatArrayOf(-4F, -5F, 1F, 0F, -4F, -3F, 1F, 2F, -3F, 5F).toList()
                eqPreData.add(data3)
            }else{
                val data0 = MuteGuitarEqPreData.EqData()
                data0.eqType = eqType
                data0.name = "Metal"
                data0.gain = floatArrayOf(0F, 0F, 1F, 2F, -2F, -2F, 0F, 3F, 1F, 0F).toList()
                eqPreData.add(data0)

                val data1 = MuteGuitarEqPreData.EqData()
                data1.eqType = eqType
                data1.name = "M-Vocal"
                data1.gain = floatArrayOf(-1F, -1F, 0F, -1F, 2F, -1F, -1F, 1F, 1F, -1F).toList()
                eqPreData.add(data1)

                val data2 = MuteGuitarEqPreData.EqData()
                data2.eqType = eqType
                data2.name = "F-Vocal"
                data2.gain = floatArrayOf(0F, -1F, -1F, -1F, -2F, 1F, 3F, 4F, 3F, 0F).toList()
                eqPreData.add(data2)

                val data3 = MuteGuitarEqPreData.EqData()
                data3.eqType = eqType
                data3.name = "Pop"
                data3.gain = floatArrayOf(0F, 0F, 0F, -1F, -1F, 2F, 1F, 2F, -1F, 1F).toList()
                eqPreData.add(data3)

                val data4 = MuteGuitarEqPreData.EqData()
                data4.eqType = eqType
                data4.name = "Rock"
                data4.gain = floatArrayOf(0F, 1F, 2F, -3F, -1F, 2F, 0F, 1F, 0F, 1F).toList()
                eqPreData.add(data4)

                val data5 = MuteGuitarEqPreData.EqData()
                data5.eqType = eqType
                data5.name = "Funk"
                data5.gain = floatArrayOf(0F, 0F, 1F, 3F, -2F, -1F, 2F, 3F, 2F, 0F).toList()
                eqPreData.add(data5)

                val data6 = MuteGuitarEqPreData.EqData()
                data6.eqType = eqType
                data6.name = "Elect"
                data6.gain = floatArrayOf(1F, 3F, 3F, 2F, -1F, -1F, 0F, 2F, 2F, 3F).toList()
                eqPreData.add(data6)

                val data7 = MuteGuitarEqPreData.EqData()
                data7.eqType = eqType
                data7.name = "Folk"
                data7.gain = floatArrayOf(-1F, 1F, -1F, -2F, 1F, -2F, 0F, -2F, 2F, -1F).toList()
                eqPreData.add(data7)
            }

            muteGuitarEqPreData.eqPreData = eqPreData
            // Takes the list held by muteGuitarEqPreData and adds to it directly.
            val preBg = muteGuitarEqPreData.styleColorList

            // One drawable is added per preset in the same order: five for type "1" and nine for
            // type "3", both starting with the default background.
            if (eqType == "1") {
                preBg.add(R.drawable.mute_guitar_eq_pre_bg_defult)
                preBg.add(R.drawable.mute_guitar_eq_pre_bg_0)
                preBg.add(R.drawable.mute_guitar_eq_pre_bg_1)
                preBg.add(R.drawable.mute_guitar_eq_pre_bg_2)
                preBg.add(R.drawable.mute_guitar_eq_pre_bg_3)
            }else {
                preBg.add(R.drawable.mute_guitar_eq_pre_bg_defult)
                preBg.add(R.drawable.mute_guitar_eq_pre_bg_4)
                preBg.add(R.drawable.mute_guitar_eq_pre_bg_5)
                preBg.add(R.drawable.mute_guitar_eq_pre_bg_6)
                preBg.add(R.drawable.mute_guitar_eq_pre_bg_7)
                preBg.add(R.drawable.mute_guitar_eq_pre_bg_8)
                preBg.add(R.drawable.mute_guitar_eq_pre_bg_9)
                preBg.add(R.drawable.mute_guitar_eq_pre_bg_10)
                preBg.add(R.drawable.mute_guitar_eq_pre_bg_11)
            }
            // Runs after both eqPreData and the drawables are filled, since it uses the two lists.
            muteGuitarEqPreData.initStyleBg()
            // Adapter is null for type "2", but that type never reaches here because of the outer
            // check.
            eqPreAdapter?.setList(muteGuitarEqPreData.eqPreData)
        }
    }

    /**
     * Restores one band from a frequency string and a gain string, using the same frequency keys
     * and raw progress units as getSaveData.
     */
    fun setUi(rate: String, gain: String) {
        viewBinding.run {
            // A rate that matches no key is ignored; a gain that is not a number makes toFloat
            // throw NumberFormatException.
            when(rate){
                "31"
                    -> seekSoundTrack1.setProgress(gain.toFloat())
                "62"
                    -> seekSoundTrack2.setProgress(gain.toFloat())
                "125"
                    -> seekSoundTrack3.setProgress(gain.toFloat())
                "250"
                    -> seekSoundTrack4.setProgress(gain.toFloat())
                "500"
                    -> seekSoundTrack5.setProgress(gain.toFloat())
                "1000"
                    -> seekSoundTrack6.setProgress(gain.toFloat())
                "2000"
                    -> seekSoundTrack7.setProgress(gain.toFloat())
                "3000"
                    -> seekSoundTrack8.setProgress(gain.toFloat())
                "8000"
                    -> seekSoundTrack9.setProgress(gain.toFloat())
                "16000"
                    -> seekSoundTrack10.setProgress(gain.toFloat())
            }
        }
    }
}
