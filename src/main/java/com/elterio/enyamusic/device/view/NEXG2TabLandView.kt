/*
 * Landscape tab bar with a back button and three tabs that inflates its layout into itself and
 * highlights exactly one tab at a time. Once a NoScrollViewPager is bound, each tab selection also
 * jumps that pager to the same index. Every click first goes through ClickGuard.isFastClick, so
 * rapid repeats are dropped. Back goes to the registered INEXG2TabLandView or, with none set,
 * finishes the host activity. Bind the pager before tab selections are expected to change pages.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import app.device.binding.NexgTabLandBinding
import app.common.utils.ClickGuard
import lib.common.utils.DebugConfig
import com.haohan.android.common.ui.view.NoScrollViewPager
import kotlin.jvm.JvmOverloads

/**
 * 横屏 tab 栏
 */
class NEXG2TabLandView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's children become children of this
     * FrameLayout; it is declared above init, so it exists before initViews runs.
     */
    private val viewBinding: NexgTabLandBinding =
        NexgTabLandBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initViews()
    }

    private fun initViews() {
        // Debug builds give all three labels a bold typeface, and tabSelect's fake-bold toggling
        // is applied on top of it.
        if (DebugConfig.isDebug()) {
            viewBinding.tvTab1.typeface = Typeface.DEFAULT_BOLD
            viewBinding.tvTab2.typeface = Typeface.DEFAULT_BOLD
            viewBinding.tvTab3.typeface = Typeface.DEFAULT_BOLD
        }
        viewBinding.flBack.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (!ClickGuard.isFastClick()) {
                    // 未设置回调时直接关闭所在页面
                    if (iNEXG2TabLandView == null) {
                        (context as BaseBindingActivity<*>).finish()
                    } else {
                        iNEXG2TabLandView?.onBack()
                    }
                }
            }
        })
        // Tabs map to indices 0, 1 and 2, which are also the pager page indices.
        viewBinding.tab1.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (!ClickGuard.isFastClick()) {
                    tabSelect(0)
                }
            }
        })
        viewBinding.tab2.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (!ClickGuard.isFastClick()) {
                    tabSelect(1)
                }
            }
        })
        viewBinding.tab3.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (!ClickGuard.isFastClick()) {
                    tabSelect(2)
                }
            }
        })
        // Sets the default highlight; no pager can be bound yet, so no page changes here.
        tabSelect(0)
    }

    /**
     * Declared after init, so its null initializer runs after init's tabSelect(0); the field is
     * already null then, so that first call moves no pager.
     */
    private var mViewPager: NoScrollViewPager? = null

    /**
     * Resets all three tabs to white, non-bold, indicator hidden, then styles only the chosen one;
     * an index outside 0..2, such as 3, leaves every tab unselected but is still passed to the
     * pager.
     */
    private fun tabSelect(tabIndex: Int) {
        viewBinding.tvTab1.setTextColor(resources.getColor(com.elterio.enyamusic.device.R.color.white))
        viewBinding.tvTab2.setTextColor(resources.getColor(com.elterio.enyamusic.device.R.color.white))
        viewBinding.tvTab3.setTextColor(resources.getColor(com.elterio.enyamusic.device.R.color.white))
        viewBinding.tvTab1.paint.isFakeBoldText = false
        viewBinding.tvTab2.paint.isFakeBoldText = false
        viewBinding.tvTab3.paint.isFakeBoldText = false
        viewBinding.ivTab1.visibility = INVISIBLE
        viewBinding.ivTab2.visibility = INVISIBLE
        viewBinding.ivTab3.visibility = INVISIBLE
        when (tabIndex) {
            0 -> {
                viewBinding.tvTab1.setTextColor(resources.getColor(com.elterio.enyamusic.device.R.color.color_33CCCC))
                viewBinding.tvTab1.paint.isFakeBoldText = true
                viewBinding.ivTab1.visibility = VISIBLE
            }
            1 -> {
                viewBinding.tvTab2.setTextColor(resources.getColor(com.elterio.enyamusic.device.R.color.color_33CCCC))
                viewBinding.tvTab2.paint.isFakeBoldText = true
                viewBinding.ivTab2.visibility = VISIBLE
            }
            2 -> {
                viewBinding.tvTab3.setTextColor(resources.getColor(com.elterio.enyamusic.device.R.color.color_33CCCC))
                viewBinding.tvTab3.paint.isFakeBoldText = true
                viewBinding.ivTab3.visibility = VISIBLE
            }
        }
        // smoothScroll false, so the page changes directly with no swipe animation.
        mViewPager?.setCurrentItem(tabIndex, false)
    }

    fun bindViewPager(viewPager: NoScrollViewPager) {
        this.mViewPager = viewPager
    }

    /**
     * Selects a tab from code through the same path as a click, but without the fast-click check.
     */
    fun currentItem(index: Int) {
        tabSelect(index)
    }

    fun setBackImageResource(resource: Int) {
        viewBinding.ivBack.setImageResource(resource)
    }

    private var iNEXG2TabLandView: INEXG2TabLandView? = null

    /**
     * Replaces any earlier callback; once one is set, back no longer finishes the activity.
     */
    fun setINEXG2TabLandView(i: INEXG2TabLandView) {
        iNEXG2TabLandView = i
    }

    fun setTab1Text(text: String) {
        viewBinding.tvTab1.text = text
    }

    fun setTab1TextSize(size: Float) {
        // The size is taken in sp.
        viewBinding.tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun setTab1Visible(visible: Int) {
        // Takes View.VISIBLE, INVISIBLE or GONE and applies it to the whole tab container, not
        // just the label.
        viewBinding.tab1.visibility = visible
    }

    fun setTab2Text(text: String) {
        viewBinding.tvTab2.text = text
    }

    fun setTab2Visible(visible: Int) {
        viewBinding.tab2.visibility = visible
    }

    fun setTab3Text(text: String) {
        viewBinding.tvTab3.text = text
    }

    fun setTab3Visible(visible: Int) {
        viewBinding.tab3.visibility = visible
    }

    /**
     * 回退按钮回调
     */
    interface INEXG2TabLandView {
        fun onBack()
    }
}
