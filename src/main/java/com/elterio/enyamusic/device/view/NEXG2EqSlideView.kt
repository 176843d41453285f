/*
 * Shows a ten-band equalizer: ten vertical seek bars side by side above a line chart that traces
 * their values. Each bar reports changes back to this view. The view copies the new value into a
 * list whose order matches the bars, redraws the chart from the whole list, and then passes the
 * event on to a single outside listener. Releasing a bar tints only that bar. Labels, thumb
 * drawables and the chart's 0 to 24 range are all set once during construction, and the side masks
 * are sized only after the first layout pass.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elterio.enyamusic.device.R
import app.device.binding.Nexg2EqSlideBinding
import app.device.util.NEXG2ConstantUtil

class NEXG2EqSlideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NEXG2VerticalSeekView.SeekChangeListener {

    /**
     * Inflates the layout with this view as parent and attaches it at once, so all ten bars and
     * the chart exist before the init block runs.
     */
    private val binding =
        Nexg2EqSlideBinding.inflate(LayoutInflater.from(context), this@NEXG2EqSlideView, true)

    /**
     * Holds one value per bar: index 0 for seek1 through index 9 for seek10. initViews fills it in
     * seekBars order, and onRangeChanged overwrites slots by fixed index, so it must keep exactly
     * ten entries.
     */
    private val eqData: ArrayList<Float> = arrayListOf()
    /**
     * All ten bars in band order, used to wire callbacks, seed eqData and clear every background
     * on release.
     */
    private val seekBars: ArrayList<View> = arrayListOf()

    fun getProgress1(): Float = binding.seek1.getProgress()
    /**
     * The setters take text while the getters return Float; how the text is read is left to the
     * bar itself.
     */
    fun setProgress1(v: String) {
        binding.seek1.setProgress(v)
    }
    fun getProgress2(): Float = binding.seek2.getProgress()
    fun setProgress2(v: String) {
        binding.seek2.setProgress(v)
    }
    fun getProgress3(): Float = binding.seek3.getProgress()
    fun setProgress3(v: String) {
        binding.seek3.setProgress(v)
    }
    fun getProgress4(): Float = binding.seek4.getProgress()
    fun setProgress4(v: String) {
        binding.seek4.setProgress(v)
    }
    fun getProgress5(): Float = binding.seek5.getProgress()
    fun setProgress5(v: String) {
        binding.seek5.setProgress(v)
    }
    fun getProgress6(): Float = binding.seek6.getProgress()
    fun setProgress6(v: String) {
        binding.seek6.setProgress(v)
    }
    fun getProgress7(): Float = binding.seek7.getProgress()
    fun setProgress7(v: String) {
        binding.seek7.setProgress(v)
    }
    fun getProgress8(): Float = binding.seek8.getProgress()
    fun setProgress8(v: String) {
        binding.seek8.setProgress(v)
    }
    fun getProgress9(): Float = binding.seek9.getProgress()
    fun setProgress9(v: String) {
        binding.seek9.setProgress(v)
    }
    fun getProgress10(): Float = binding.seek10.getProgress()
    fun setProgress10(v: String) {
        binding.seek10.setProgress(v)
    }


    private var listener: OnEqChangeListener? = null

    init {
        initViews()
    }

    /**
     * Only one outside listener is kept, and a later call replaces the earlier one.
     */
    fun setINEXG2EqSlideView(i: OnEqChangeListener) {
        this.listener = i
    }

    private fun initViews() {
        seekBars.add(binding.seek1)
        seekBars.add(binding.seek2)
        seekBars.add(binding.seek3)
        seekBars.add(binding.seek4)
        seekBars.add(binding.seek5)
        seekBars.add(binding.seek6)
        seekBars.add(binding.seek7)
        seekBars.add(binding.seek8)
        seekBars.add(binding.seek9)
        seekBars.add(binding.seek10)

        // Labels are taken from getEqRates by position 0 to 9, so that list needs at least ten
        // entries in band order.
        binding.seek1.setRateText(NEXG2ConstantUtil.getEqRates()[0])
        binding.seek2.setRateText(NEXG2ConstantUtil.getEqRates()[1])
        binding.seek3.setRateText(NEXG2ConstantUtil.getEqRates()[2])
        binding.seek4.setRateText(NEXG2ConstantUtil.getEqRates()[3])
        binding.seek5.setRateText(NEXG2ConstantUtil.getEqRates()[4])
        binding.seek6.setRateText(NEXG2ConstantUtil.getEqRates()[5])
        binding.seek7.setRateText(NEXG2ConstantUtil.getEqRates()[6])
        binding.seek8.setRateText(NEXG2ConstantUtil.getEqRates()[7])
        binding.seek9.setRateText(NEXG2ConstantUtil.getEqRates()[8])
        binding.seek10.setRateText(NEXG2ConstantUtil.getEqRates()[9])

        // Each bar gets its own pair of thumb drawables, with the selected one first and the
        // normal one second.
        binding.seek1.setThumbDrawable(
            R.drawable.background_nexg2_vertical_seek_thumb_color_selected1,
            R.drawable.background_nexg2_vertical_seek_thumb_color_normal1
        )
        binding.seek2.setThumbDrawable(
            R.drawable.background_nexg2_vertical_seek_thumb_color_selected2,
            R.drawable.background_nexg2_vertical_seek_thumb_color_normal2
        )
        binding.seek3.setThumbDrawable(
            R.drawable.background_nexg2_vertical_seek_thumb_color_selected3,
            R.drawable.background_nexg2_vertical_seek_thumb_color_normal3
        )
        binding.seek4.setThumbDrawable(
            R.drawable.background_nexg2_vertical_seek_thumb_color_selected4,
            R.drawable.background_nexg2_vertical_seek_thumb_color_normal4
        )
        binding.seek5.setThumbDrawable(
            R.drawable.background_nexg2_vertical_seek_thumb_color_selected5,
            R.drawable.background_nexg2_vertical_seek_thumb_color_normal5
        )
        binding.seek6.setThumbDrawable(
            R.drawable.background_nexg2_vertical_seek_thumb_color_selected6,
            R.drawable.background_nexg2_vertical_seek_thumb_color_normal6
        )
        binding.seek7.setThumbDrawable(
            R.drawable.background_nexg2_vertical_seek_thumb_color_selected7,
            R.drawable.background_nexg2_vertical_seek_thumb_color_normal7
        )
        binding.seek8.setThumbDrawable(
            R.drawable.background_nexg2_vertical_seek_thumb_color_selected8,
            R.drawable.background_nexg2_vertical_seek_thumb_color_normal8
        )
        binding.seek9.setThumbDrawable(
            R.drawable.background_nexg2_vertical_seek_thumb_color_selected9,
            R.drawable.background_nexg2_vertical_seek_thumb_color_normal9
        )
        binding.seek10.setThumbDrawable(
            R.drawable.background_nexg2_vertical_seek_thumb_color_selected10,
            R.drawable.background_nexg2_vertical_seek_thumb_color_normal10
        )
        // The chart's range is set here, before any data reaches it.
        binding.lineChartView.setMin(0)
        binding.lineChartView.setMax(24)
        // Every entry is one of the ten bars, so the cast holds. Registering the callback and
        // seeding eqData in the same pass keeps the list in band order.
        for (view in seekBars) {
            val seekView = view as NEXG2VerticalSeekView
            seekView.setINEXG2VerticalSeekView(this)
            eqData.add(seekView.getProgress())
        }
        // The chart first draws 100 ms later and reads eqData only when the runnable runs, so bar
        // changes made in that window are shown too.
        val runnable = Runnable { binding.lineChartView.setData(eqData) }
        postDelayed(runnable, 100)

        // Size the side masks once the value column and first seek bar have been laid out
        binding.llValue.post{
            // For example, with llValue 60 px wide and seek1 40 px wide, the left mask becomes 80
            // px and the right mask 20 px, so each mask reaches half a bar width into the outer
            // bars.
            binding.vMaskL.layoutParams.width = binding.llValue.width + binding.seek1.width / 2
            binding.vMaskR.layoutParams.width = binding.seek1.width / 2
        }
    }


    /**
     * Finds the bar's slot by view id, redraws the chart from the whole list, then forwards the
     * event. An id that matches none of the ten bars changes no slot, but the chart is still
     * redrawn and the listener still hears the change.
     */
    override fun onRangeChanged(view: NEXG2VerticalSeekView, isFromUser: Boolean) {
        val progress = view.getProgress()
        when (view.id) {
            binding.seek1.id -> {
                eqData[0] = progress
            }

            binding.seek2.id -> {
                eqData[1] = progress
            }

            binding.seek3.id -> {
                eqData[2] = progress
            }

            binding.seek4.id -> {
                eqData[3] = progress
            }

            binding.seek5.id -> {
                eqData[4] = progress
            }

            binding.seek6.id -> {
                eqData[5] = progress
            }

            binding.seek7.id -> {
                eqData[6] = progress
            }

            binding.seek8.id -> {
                eqData[7] = progress
            }

            binding.seek9.id -> {
                eqData[8] = progress
            }

            binding.seek10.id -> {
                eqData[9] = progress
            }
        }
        binding.lineChartView.setData(eqData)
        listener?.onRangeChanged(view, isFromUser)
    }

    /**
     * Left empty, so the listener never hears a drag start; OnEqChangeListener has no method for
     * it.
     */
    override fun onStartTrackingTouch(view: NEXG2VerticalSeekView) {
    }

    /**
     * Clears every bar to fully transparent first, so only the bar just released keeps a tint.
     * Each tint uses alpha 0x1A (26 of 255, about 10 percent opacity). The listener hears the
     * release last.
     */
    override fun onStopTrackingTouch(view: NEXG2VerticalSeekView) {
        for (view2 in seekBars) {
            (view2 as NEXG2VerticalSeekView).setSeekBackground(Color.parseColor("#00000000"))
        }
        // Picks the release tint by bar id; a view that matches no bar stays fully clear after the
        // loop above.
        when (view.id) {
            binding.seek1.id -> {
                view.setSeekBackground(Color.parseColor("#1AD7736D"))
            }

            binding.seek2.id -> {
                view.setSeekBackground(Color.parseColor("#1AD49A78"))
            }

            binding.seek3.id -> {
                view.setSeekBackground(Color.parseColor("#1ACEBB77"))
            }

            binding.seek4.id -> {
                view.setSeekBackground(Color.parseColor("#1A7ECE77"))
            }

            binding.seek5.id -> {
                view.setSeekBackground(Color.parseColor("#1A70D2C7"))
            }

            binding.seek6.id -> {
                view.setSeekBackground(Color.parseColor("#1A6AB0E2"))
            }

            binding.seek7.id -> {
                view.setSeekBackground(Color.parseColor("#1A6993FF"))
            }

            binding.seek8.id -> {
                view.setSeekBackground(Color.parseColor("#1AA581E0"))
            }

            binding.seek9.id -> {
                view.setSeekBackground(Color.parseColor("#1ADD75C0"))
            }

            binding.seek10.id -> {
                view.setSeekBackground(Color.parseColor("#1AED6394"))
            }
        }
        listener?.onStopTrackingTouch(view)
    }


    /**
     * Called only after this view has updated its own list and chart, so both already show the new
     * value. The view passed in is the bar itself.
     */
    interface OnEqChangeListener {
        fun onRangeChanged(view: NEXG2VerticalSeekView, isFromUser: Boolean)
        fun onStopTrackingTouch(view: NEXG2VerticalSeekView)
    }
}
