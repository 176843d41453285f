/*
 * Shows a drawer with a vertical seek bar, and fills a background bar in proportion to the current
 * progress. Every range change resizes the bar. The listener hears only when a drag ends, with the
 * progress rounded to an int. Set mCurProgress and mMaxNum before onCreate, since the start value
 * is applied only there.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.view.View
import app.router.DensityUtil as DensityUtils
import com.elterio.enyamusic.common.widget.rangeseekbar.RangeSeekBar
import com.elterio.enyamusic.common.widget.rangeseekbar.VerticalRangeSeekBar
import com.elterio.enyamusic.device.R
import com.lxj.xpopup.core.DrawerPopupView
import com.elterio.enyamusic.common.widget.rangeseekbar.OnRangeChangedListener
import java.text.DecimalFormat

class NEXG2ScreenLightLandView(context: Context) : DrawerPopupView(context) {

    var mSeekBarPanel : View? = null
    var mSeekbarBgView : View? = null
    var mSeekBarView : VerticalRangeSeekBar? = null
    /**
     * Read only in onCreate as the starting position, so later changes do not move the bar.
     */
    var mCurProgress = 1
    var mINEXG2ScreenLightLandView : ProgressListener? = null
    /**
     * Divisor in the height formula, and it must not be zero.
     */
    var mMaxNum = 100
    override fun getImplLayoutId() = R.layout.nexg2_screen_light_land_view_layout
    private val indicatorTextDecimalFormat :DecimalFormat by lazy {
        DecimalFormat("0")
    }

    /**
     * 初始化
     */
    override fun onCreate() {
        super.onCreate()
        mSeekBarPanel = findViewById(R.id.seekBarPanel)
        mSeekbarBgView = findViewById(R.id.seekbarBgView)
        mSeekBarView = findViewById(R.id.seekBarView)
        mSeekBarView?.setIndicatorTextDecimalFormat("0")
        mSeekBarView?.setOnRangeChangedListener(object : OnRangeChangedListener{
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Runs for every change, including the setProgress call in onCreate, not just user
                // drags.
                updateBarHeight()
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                mINEXG2ScreenLightLandView?.onProgressChanged(getProgress())
            }

        })
        mSeekBarView?.setProgress(mCurProgress.toFloat())
        // Posted because the panel has no measured height until layout, so a direct call would
        // size the bar from zero.
        post {
            updateBarHeight()
        }
    }

    private fun updateBarHeight() {
        mSeekbarBgView?.also {
            val layoutParams = it.layoutParams
            val maxBarHeight = mSeekBarPanel!!.height - DensityUtils.dpToPx(context,20f)
            val height = DensityUtils.dpToPx(context,41f)
            // Fills the panel height minus 20dp in proportion to progress over mMaxNum; with
            // progress 50, mMaxNum 100 and an available height of 480px, the bar becomes 240px.
            layoutParams.height = (getProgress()*1.0f/mMaxNum*maxBarHeight).toInt()
            mSeekbarBgView?.setLayoutParams(layoutParams)
        }
    }


    private fun getProgress() : Int {
        // Pattern "0" rounds to a whole number before parsing, using DecimalFormat's default
        // half-even mode: 42.6 gives 43, while 42.5 gives 42.
        return indicatorTextDecimalFormat.format(mSeekBarView!!.leftSeekBar.progress).toInt()
    }

    interface ProgressListener{
        fun onProgressChanged(newProgress : Int)
    }

}
