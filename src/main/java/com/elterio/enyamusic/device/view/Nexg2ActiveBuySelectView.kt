package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.device.adapter.GuitarActiveShopAdapter
import app.device.binding.ActiveBuySelectBinding
import com.elterio.enyamusic.common.model.MuteGuitarActiveShopData

/** The drop-down list of the NEXG2 activation form: purchase channels or shops; a tap picks one. */
class Nexg2ActiveBuySelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ActiveBuySelectBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = GuitarActiveShopAdapter()
    private var callBack: IMuteGuitarSelectCallBack? = null

    init {
        binding.rvShop.layoutManager = LinearLayoutManager(context)
        binding.rvShop.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            callBack?.onSelect(adapter.data[position])
        }
    }

    fun setData(list: List<MuteGuitarActiveShopData.DataBean>) {
        adapter.setList(list)
    }

    fun setIMuteGuitarSelectCallBack(callBack: IMuteGuitarSelectCallBack) {
        this.callBack = callBack
    }

    fun interface IMuteGuitarSelectCallBack {
        fun onSelect(data: MuteGuitarActiveShopData.DataBean)
    }
}
