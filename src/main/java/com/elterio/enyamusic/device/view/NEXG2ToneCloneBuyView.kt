/*
 * Shows a centered popup with the clone prices and passes the confirm tap to a listener. Call
 * setBuyData before the popup is created: onCreate looks up the views and copies the stored prices
 * into them once, and later calls don't refresh the text. Close and cancel dismiss the popup;
 * confirm calls onBuy and leaves it open.
 */
package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.elterio.enyamusic.device.R
import com.haohan.android.common.ui.utils.setOnSingleClickListener
import com.lxj.xpopup.core.CenterPopupView

/**
 * NEXG2 购买克隆次数弹窗
 */
class NEXG2ToneCloneBuyView(context: Context) : CenterPopupView(context) {

    private var tvPrice: TextView? = null
    private var tvProvincePrice: TextView? = null

    private var clonePrice: String = ""// 克隆价格
    private var cloneTimePrice: String = ""// 克隆次数价格

    @SuppressLint("SetTextI18n")
    private fun setUi() {
        tvPrice?.text = cloneTimePrice
        // The clone price gets the 乐币 suffix, so "30" shows as "30乐币".
        tvProvincePrice?.text = "${clonePrice}乐币"
    }

    fun setBuyData(clonePrice: String, cloneTimePrice: String) {
        this.clonePrice = clonePrice
        this.cloneTimePrice = cloneTimePrice
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_nexg2_tone_clone_buy
    }

    private var buyListener: INEXG2ToneCloneBuy? = null

    fun setINEXG2ToneCloneBuy(i: INEXG2ToneCloneBuy) {
        buyListener = i
    }

    override fun onCreate() {
        super.onCreate()
        tvPrice = findViewById(R.id.tvPrice)
        tvProvincePrice = findViewById(R.id.tvProvincePrice)
        findViewById<View>(R.id.ivClose).setOnSingleClickListener { dismiss() }
        findViewById<View>(R.id.tvCancel).setOnSingleClickListener { dismiss() }
        // With no listener set, the confirm tap does nothing.
        findViewById<View>(R.id.tvSure).setOnSingleClickListener { buyListener?.onBuy() }
        // This runs after the lookups above, so the text views are already bound.
        setUi()
    }

    interface INEXG2ToneCloneBuy {
        fun onBuy()
    }
}
