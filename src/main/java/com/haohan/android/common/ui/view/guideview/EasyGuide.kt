/*
 * Shows a guide layer over an activity: the Builder collects the highlighted view, the tips view
 * and the touch rules, build makes the guide, show adds a full-window RelativeLayout to the
 * window's decor view, and dismiss takes it off again. The tips view is placed by margins from the
 * highlighted view's window position plus the given offsets.
 */
package com.haohan.android.common.ui.view.guideview

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

/**
 * A guide layer over the activity: dims the screen, can keep touches from the views below, and
 * shows a tips view placed relative to the highlighted view.
 */
class EasyGuide private constructor(
    private val activity: Activity,
    private val highlight: View?,
    private val fillBackground: Boolean,
    private val returnTouchEvent: Boolean,
    private val dismissAnyWhere: Boolean,
    private val tipsView: View?,
    private val offsetX: Int,
    private val offsetY: Int,
    private val tipsParams: RelativeLayout.LayoutParams?
) {
    private var layer: RelativeLayout? = null

    fun show() {
        val root = activity.window.decorView as ViewGroup
        val layer = RelativeLayout(activity)
        if (fillBackground) layer.setBackgroundColor(Color.argb(128, 0, 0, 0))
        // Touches end here unless they are meant to reach the views below
        layer.isClickable = returnTouchEvent || dismissAnyWhere
        if (dismissAnyWhere) layer.setOnClickListener { dismiss() }
        tipsView?.let { tips ->
            val params = tipsParams ?: RelativeLayout.LayoutParams(-2, -2)
            val location = IntArray(2)
            // With no highlighted view the location stays 0,0, so the offsets alone place the tips
            // from the window's top left.
            highlight?.getLocationInWindow(location)
            params.leftMargin = location[0] + offsetX
            params.topMargin = location[1] + offsetY
            (tips.parent as? ViewGroup)?.removeView(tips)
            // The tips view was taken off any earlier parent just above, since a view can have
            // only one; it joins the layer with the margins set here.
            layer.addView(tips, params)
        }
        // -1 is MATCH_PARENT, so the layer covers the whole decor view.
        root.addView(layer, ViewGroup.LayoutParams(-1, -1))
        this.layer = layer
    }

    fun dismiss() {
        // Calling dismiss twice, or before show, does nothing, since layer is null then.
        layer?.let { (it.parent as? ViewGroup)?.removeView(it) }
        layer = null
    }

    class Builder(private val activity: Activity) {
        private var highlight: View? = null
        private var fillBackground = false
        private var returnTouchEvent = false
        private var dismissAnyWhere = true
        private var tipsView: View? = null
        private var offsetX = 0
        private var offsetY = 0
        private var tipsParams: RelativeLayout.LayoutParams? = null

        fun addHightAreaFillBackGround(view: View, fill: Boolean) = apply {
            highlight = view
            fillBackground = fill
        }

        fun setReturnTouchEvent(value: Boolean) = apply { returnTouchEvent = value }

        fun dismissAnyWhere(value: Boolean) = apply { dismissAnyWhere = value }

        fun addTipsView(view: View?, x: Int, y: Int, params: RelativeLayout.LayoutParams) = apply {
            tipsView = view
            offsetX = x
            offsetY = y
            tipsParams = params
        }

        fun build() = EasyGuide(activity, highlight, fillBackground, returnTouchEvent, dismissAnyWhere,
            tipsView, offsetX, offsetY, tipsParams)
    }
}
