/*
 * Zooms the drawing of a RecyclerView with a pinch: a ScaleGestureDetector fed from onTouchEvent
 * keeps a scale factor and a focus point, and dispatchDraw scales the canvas around that point
 * before the children are drawn. The listener hears when a pinch begins, changes and ends. Only
 * the drawing is scaled, so touch positions and scrolling stay in unscaled coordinates.
 */
package com.haohan.android.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that zooms its drawing with two fingers (1x to MAX_SCALE, around the pinch point) while
 * scaling is enabled; one finger scrolls it as usual.
 */
open class ZoomRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface IZoomRecyclerView {
        fun onScale()
        fun onScaleEnd()
        fun onScaleBegin()
    }

    private var scaleFactor = 1f
    private var focusX = 0f
    private var focusY = 0f
    private var enableScale = true
    private var listener: IZoomRecyclerView? = null

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            listener?.onScaleBegin()
            // Returning false while scaling is off makes the detector drop this gesture, so
            // onScale is not called for it; the listener still hears of the begin.
            return enableScale
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The pinch's change multiplies the current zoom, held between 1 and MAX_SCALE: at
            // 2.5, a step of 1.5 gives 3.75, kept at 3.
            scaleFactor = (scaleFactor * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            focusX = detector.focusX
            focusY = detector.focusY
            invalidate()
            listener?.onScale()
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            listener?.onScaleEnd()
        }
    })

    fun getmScaleFactor(): Float = scaleFactor

    fun setEnableScale(enable: Boolean) {
        enableScale = enable
    }

    fun setiZoomRecyclerView(listener: IZoomRecyclerView?) {
        this.listener = listener
    }

    fun resetScale() {
        scaleFactor = 1f
        invalidate()
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (enableScale) detector.onTouchEvent(e)
        return super.onTouchEvent(e)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.scale(scaleFactor, scaleFactor, focusX, focusY)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    companion object {
        const val MAX_SCALE = 3f
    }
}
