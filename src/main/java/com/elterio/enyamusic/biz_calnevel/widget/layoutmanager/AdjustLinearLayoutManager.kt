package com.elterio.enyamusic.biz_calnevel.widget.layoutmanager

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list whose smooth scroll runs at a set pace (the auto-scroll of score pages): speed
 * is the time in ms to scroll one inch, so a larger value scrolls slower. Scrolling can be locked.
 */
class AdjustLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var speed = 25f
    private var scrollEnabled = true

    fun setSpeed(speed: Float) {
        this.speed = speed
    }

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = speed / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
