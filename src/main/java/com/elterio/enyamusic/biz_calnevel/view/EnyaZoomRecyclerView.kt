/*
 * Extends the shared zoomable RecyclerView to report vertical drag direction to an optional
 * listener. onTouchEvent records the position at ACTION_DOWN. On each move and on the final up, it
 * compares the current y with that position and calls onScroll once the offset exceeds 10 px.
 * Every event is still passed to the superclass.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.haohan.android.common.ui.view.ZoomRecyclerView

class EnyaZoomRecyclerView : ZoomRecyclerView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * While null, direction checks still run but nothing is reported.
     */
    var mIEnyaZoomRecyclerView: IEnyaZoomRecyclerView? = null

    // 2: finger moved down by more than 10px, 3: moved up by more than 10px
    private fun notifyScrollDirection() {
        // Example: down at y=100 and a move to y=115 gives 15 > 10, so onScroll(2) fires; a move
        // to y=105 gives 5, which stays inside the dead zone.
        var isScrollDown = (touchMoveY - touchDownY) > 10f
        if (isScrollDown) {
            mIEnyaZoomRecyclerView?.onScroll(2)
            return
        }
        var isScrollUp = (touchMoveY - touchDownY) < -10f
        if (isScrollUp) {
            mIEnyaZoomRecyclerView?.onScroll(3)
            return
        }
    }

    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f
    private var touchMoveX: Float = 0f
    private var touchMoveY: Float = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Because every move past the threshold reports, one drag calls onScroll many times
            // with the same direction.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                touchMoveX = event.x
                touchMoveY = event.y
                notifyScrollDirection()
            }

            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
            }
        }
        // Returning the superclass result keeps zoom and scroll handling unchanged.
        return super.onTouchEvent(event)
    }

    interface IEnyaZoomRecyclerView {
        fun onScroll(direction: Int)
    }
}
