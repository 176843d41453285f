/*
 * Inflates its layout into itself and puts a GuitarActiveShopAdapter in the list. setData hands
 * rows to the adapter, and a row tap looks the row up by position and passes it to the callback.
 */
package com.elterio.enyamusic.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.device.adapter.GuitarActiveShopAdapter
import app.device.binding.ActiveBuySelectBinding
import com.elterio.enyamusic.common.model.MuteGuitarActiveShopData

/**
 * The drop-down list of the activation form (purchase channels, or the shops of one): a tapped row
 * goes to the callback.
 */
class MuteGuitarActiveBuySelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface IMuteGuitarSelectCallBack {
        fun onSelect(data: MuteGuitarActiveShopData.DataBean?)
    }

    private val binding = ActiveBuySelectBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = GuitarActiveShopAdapter()
    private var callBack: IMuteGuitarSelectCallBack? = null

    init {
        binding.rvShop.layoutManager = LinearLayoutManager(context)
        binding.rvShop.adapter = adapter
        // Taps before a callback is set are ignored. The row is read from the adapter's current
        // list, so it matches the data last given through setData.
        adapter.setOnItemClickListener { _, _, position -> callBack?.onSelect(adapter.data[position]) }
    }

    fun setIMuteGuitarSelectCallBack(callBack: IMuteGuitarSelectCallBack) {
        this.callBack = callBack
    }

    fun setData(data: List<MuteGuitarActiveShopData.DataBean>?) {
        adapter.setList(data)
    }
}
