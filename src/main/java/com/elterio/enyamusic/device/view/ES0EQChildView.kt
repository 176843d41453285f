/*
 * Shows five equalizer bands as sliders on a 0 to 24 scale, draws their positions on a line chart
 * and sends a band's value to the device when the user lets go of its slider. The eqData list
 * holds the five positions in band order and is passed to the chart after each slider change. Each
 * label shows the position minus 12. getSaveData and setData convert between the sliders and
 * ES0DetailData.EQ records, keyed by band frequency. paramsChanged turns true on a user release
 * and false on setData.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.EsEqChildBinding
import app.device.util.DeviceMessageManager as BleMessageManager
import app.music.core.device.util.EqConstants
import app.device.util.HexFormatter as HexFormatUtil
import app.music.core.common.util.FrequencyFormatter
import com.elterio.enyamusic.common.widget.rangeseekbar.RangeSeekBar
import com.elterio.enyamusic.device.model.ES0DetailData
import com.elterio.enyamusic.common.widget.rangeseekbar.OnRangeChangedListener
import com.library.android.common.utils.ConvertUtil as NumberUtil
import java.util.ArrayList

/**
 * ES0 设备EQ（均衡）均衡调节视图
 *
 * 五段频率的均衡调节，滑块范围为0-24，按均衡值的大小以-12-0-12的方式展示。
 */
 class ES0EQChildView @JvmOverloads constructor(
                                                  context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0,
                                                  private val eqType: String = "1"
) : FrameLayout(context, attrs, defStyleAttr), OnRangeChangedListener {

    /**
     * Inflated with this view as parent and attached at once, so the layout children exist before
     * initViews and initData run.
     */
    private val viewBinding: EsEqChildBinding


    /**
     * Five raw slider positions, index 0 to 4 matching seekSoundTrack1 to 5. The chart receives
     * this same list.
     */
    private val eqData: MutableList<Float> = mutableListOf()

    /**
     * Set true by onStopTrackingTouch and false by setData. Callers can also reset it through
     * setParamsChanged.
     */
    private var paramsChanged: Boolean = false

    fun isParamsChanged(): Boolean = paramsChanged

    fun setParamsChanged(paramsChanged: Boolean) {
        this.paramsChanged = paramsChanged
    }

    init {
        // Inflation must come first because initViews and initData both read the bound children.
        viewBinding = EsEqChildBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
        initData()
    }

    private fun initData() {
        // Clearing first means the list always holds exactly the five entries added below, which
        // onRangeChanged indexes by position.
        eqData.clear()

        viewBinding.tvRate1.text = FrequencyFormatter.format(EqConstants.FREQUENCIES[0])
        viewBinding.tvRate2.text = FrequencyFormatter.format(EqConstants.FREQUENCIES[1])
        viewBinding.tvRate3.text = FrequencyFormatter.format(EqConstants.FREQUENCIES[2])
        viewBinding.tvRate4.text = FrequencyFormatter.format(EqConstants.FREQUENCIES[3])
        viewBinding.tvRate5.text = FrequencyFormatter.format(EqConstants.FREQUENCIES[4])

        // Reads whatever positions the sliders hold right after setup, before any setData call, so
        // the first chart shows those starting values.
        eqData.add(viewBinding.seekSoundTrack1.leftSeekBar.progress)
        eqData.add(viewBinding.seekSoundTrack2.leftSeekBar.progress)
        eqData.add(viewBinding.seekSoundTrack3.leftSeekBar.progress)
        eqData.add(viewBinding.seekSoundTrack4.leftSeekBar.progress)
        eqData.add(viewBinding.seekSoundTrack5.leftSeekBar.progress)

        // The first chart draw is deferred by 100 ms. Later redraws come from onRangeChanged.
        postDelayed({
            viewBinding.lineChartView.setData(eqData)
        }, 100)
    }

    private fun initViews() {
        // The chart and all five sliders use the same 0 to 24 range, so chart points line up with
        // slider positions.
        viewBinding.lineChartView.setMin(0)
        viewBinding.lineChartView.setMax(24)
        viewBinding.seekSoundTrack1.setRange(0f, 24f)
        viewBinding.seekSoundTrack2.setRange(0f, 24f)
        viewBinding.seekSoundTrack3.setRange(0f, 24f)
        viewBinding.seekSoundTrack4.setRange(0f, 24f)
        viewBinding.seekSoundTrack5.setRange(0f, 24f)
        viewBinding.seekSoundTrack1.setOnRangeChangedListener(this)
        viewBinding.seekSoundTrack2.setOnRangeChangedListener(this)
        viewBinding.seekSoundTrack3.setOnRangeChangedListener(this)
        viewBinding.seekSoundTrack4.setOnRangeChangedListener(this)
        viewBinding.seekSoundTrack5.setOnRangeChangedListener(this)
    }


    /**
     * Writes to the device when the touch ends, using the position at release.
     */
    override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
        paramsChanged = true
        // Uses the slider's position at release, truncated to an integer, e.g. 17.6 becomes 17.
        val value = view.leftSeekBar.progress.toInt()
        // EQ 类型对应的指令码
        val type = when (eqType) {
            "1" -> "11"
            "2" -> "13"
            "3" -> "10"
            "4" -> "12"
            else -> "10"
        }
        // The band is found by comparing view ids. A slider that matches none falls back to band
        // 0.
        val index = when (view.id) {
            viewBinding.seekSoundTrack1.id -> 0
            viewBinding.seekSoundTrack2.id -> 1
            viewBinding.seekSoundTrack3.id -> 2
            viewBinding.seekSoundTrack4.id -> 3
            viewBinding.seekSoundTrack5.id -> 4
            else -> 0
        }
        // The payload is the band frequency padded to width 4 followed by the value padded to
        // width 2. The command is "00" plus the type code, e.g. eqType "2" gives "0013".
        val frequency = HexFormatUtil.padHex(4, EqConstants.FREQUENCIES[index])
        val hexValue = HexFormatUtil.padHex(2, value)
        val sendFrequency = "00" + type
        BleMessageManager.getInstance().writeData(frequency + hexValue, sendFrequency)

    }

    /**
     * 当范围改变时
     *
     * @param view    视图
     * @param min     最小
     * @param max     最大
     * @param isFromUser true为用户滑动触发，false为代码调用触发
     */
    override fun onRangeChanged(
        view: RangeSeekBar,
        min: Float,
        max: Float,
        isFromUser: Boolean
    ) {
        // Stores the raw 0 to 24 position but labels it shifted by 12: 0 shows "-12", 12 shows "0"
        // and 24 shows "12".
        val value = view.leftSeekBar.progress
        if (view == viewBinding.seekSoundTrack1) {
            eqData[0] = value
            viewBinding.tvSoundTrack1.text = (value.toInt() - 12).toString()
        } else if (view == viewBinding.seekSoundTrack2) {
            eqData[1] = value
            viewBinding.tvSoundTrack2.text = (value.toInt() - 12).toString()
        } else if (view == viewBinding.seekSoundTrack3) {
            eqData[2] = value
            viewBinding.tvSoundTrack3.text = (value.toInt() - 12).toString()
        } else if (view == viewBinding.seekSoundTrack4) {
            eqData[3] = value
            viewBinding.tvSoundTrack4.text = (value.toInt() - 12).toString()
        } else if (view == viewBinding.seekSoundTrack5) {
            eqData[4] = value
            viewBinding.tvSoundTrack5.text = (value.toInt() - 12).toString()
        }
        // Redraws after every change, whether from the user or from code, because isFromUser is
        // not checked.
        viewBinding.lineChartView.setData(eqData)
    }

    override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

    }

    /**
     * 获取保存数据
     *
     * @return EQ 数据
     */
    fun getSaveData(): ES0DetailData.EQ {
        // Builds one ArrayBean per band in order 0 to 4. The scope is the raw 0 to 24 position as
        // an integer string, not the shifted label, e.g. 15.0 is saved as "15".
        val equipment = ES0DetailData.EQ()
        val array: MutableList<ES0DetailData.EQ.ArrayBean> = ArrayList()

        val arrayBean1 = ES0DetailData.EQ.ArrayBean()
        arrayBean1.setFrequency(EqConstants.FREQUENCIES[0].toString())
        arrayBean1.setScope(viewBinding.seekSoundTrack1.leftSeekBar.progress.toInt().toString())
        array.add(arrayBean1)

        val arrayBean2 = ES0DetailData.EQ.ArrayBean()
        arrayBean2.setFrequency(EqConstants.FREQUENCIES[1].toString())
        arrayBean2.setScope(viewBinding.seekSoundTrack2.leftSeekBar.progress.toInt().toString())
        array.add(arrayBean2)

        val arrayBean3 = ES0DetailData.EQ.ArrayBean()
        arrayBean3.setFrequency(EqConstants.FREQUENCIES[2].toString())
        arrayBean3.setScope(viewBinding.seekSoundTrack3.leftSeekBar.progress.toInt().toString())
        array.add(arrayBean3)

        val arrayBean4 = ES0DetailData.EQ.ArrayBean()
        arrayBean4.setFrequency(EqConstants.FREQUENCIES[3].toString())
        arrayBean4.setScope(viewBinding.seekSoundTrack4.leftSeekBar.progress.toInt().toString())
        array.add(arrayBean4)

        val arrayBean5 = ES0DetailData.EQ.ArrayBean()
        arrayBean5.setFrequency(EqConstants.FREQUENCIES[4].toString())
        arrayBean5.setScope(viewBinding.seekSoundTrack5.leftSeekBar.progress.toInt().toString())
        array.add(arrayBean5)

        // The record type is this view's eqType, which ES0EQView uses to route records back to the
        // right child view.
        equipment.setType(eqType)
        equipment.setArray(array)
        return equipment
    }

    /**
     * Matches each bean to a band by comparing its frequency string with
     * FREQUENCIES[i].toString(). Beans with other frequencies are skipped, a later duplicate
     * overrides an earlier one, and bands not present keep their current position.
     */
    fun setData(array: List<ES0DetailData.EQ.ArrayBean>) {
        paramsChanged = false
        for (bean in array) {
            val frequency = bean.getFrequency()
            if (frequency == EqConstants.FREQUENCIES[0].toString()) {
                viewBinding.seekSoundTrack1.setProgress(NumberUtil.parseInt(bean.getScope()))
            } else if (frequency == EqConstants.FREQUENCIES[1].toString()) {
                viewBinding.seekSoundTrack2.setProgress(NumberUtil.parseInt(bean.getScope()))
            } else if (frequency == EqConstants.FREQUENCIES[2].toString()) {
                viewBinding.seekSoundTrack3.setProgress(NumberUtil.parseInt(bean.getScope()))
            } else if (frequency == EqConstants.FREQUENCIES[3].toString()) {
                viewBinding.seekSoundTrack4.setProgress(NumberUtil.parseInt(bean.getScope()))
            } else if (frequency == EqConstants.FREQUENCIES[4].toString()) {
                viewBinding.seekSoundTrack5.setProgress(NumberUtil.parseInt(bean.getScope()))
            }
        }
    }
}
