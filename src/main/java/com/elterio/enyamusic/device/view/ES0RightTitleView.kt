/*
 * Inflates a title-bar layout into this FrameLayout, forwards clicks on its recover text to a
 * registered IEs0RightTitleView through SingleClickListener, and sizes a battery bar to a charge
 * percentage.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.Es0RightTitleBinding
import app.router.DensityUtil as DensityUtils

/**
 * @desc: ES0设备右上角恢复按钮+电量
 */
class ES0RightTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: Es0RightTitleBinding

    init {
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = Es0RightTitleBinding.inflate(LayoutInflater.from(context), this, true)
        bindRecoverClick()
    }

    /**
     * The click handler reads this field at click time, so a listener set after init still
     * receives clicks; while it is null, clicks do nothing.
     */
    private var recoverListener: IEs0RightTitleView? = null

    fun setIEs0RightTitleView(i: IEs0RightTitleView){
        recoverListener = i
    }

    private fun bindRecoverClick() {
        binding.tvRecover.setOnClickListener(SingleClickListener({
            recoverListener?.onRecover()
        }, binding.tvRecover))
    }

    fun setBattery(electric: Int) {
        var e = electric
        if (e < 0) e = 0
        if (e > 100) e = 100
        // 电量条最大宽度
        val viewWidth = DensityUtils.dp2px(context, 24.5f) - DensityUtils.dp2px(context, 6f)
        val params = binding.vBattery.layoutParams
        // e is clamped to 0..100 first, so the width runs from 0 up to viewWidth; for example, 50
        // gives half the full width.
        params.width = (viewWidth * e / 100).toInt()
        binding.vBattery.layoutParams = params
    }

    interface IEs0RightTitleView {
        fun onRecover()
    }
}
