package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.device.adapter.OfficialAdapter
import app.device.binding.OfficialTimbreBinding
import app.device.binding.ViewEs0ListBinding
import app.router.DensityUtil
import com.elterio.enyamusic.device.model.ES0ListData

/**
 * The ES0/SP1 screen's pages under their titles: the official timbres, the custom timbres
 * (ES0CustomView) and the effects (ES0DetailView: sound console, EQ and musical effects).
 */
class ES0ListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding = ViewEs0ListBinding.inflate(LayoutInflater.from(context), this, true)
    private val officialBinding = OfficialTimbreBinding.inflate(LayoutInflater.from(context))
    private val officialAdapter = OfficialAdapter((DensityUtil.getScreenWidth(context) - (DensityUtil.dp(23F) * 2 + DensityUtil.dp(10F))) / 2)
    val customView = ES0CustomView(context)
    val detailView = ES0DetailView(context)

    init {
        officialBinding.rvTimbre.layoutManager = GridLayoutManager(context, 2)
        officialBinding.rvTimbre.adapter = officialAdapter
        viewBinding.mgTab.bindViewPager(viewBinding.viewPager, mutableListOf(officialBinding.root, customView, detailView))
    }

    /** A tap on an official timbre marks it in use and hands it to [onClick]. */
    fun setOnOfficialClick(onClick: (ES0ListData.RecordsBean) -> Unit) = officialAdapter.setOnItemClickListener { _, _, position ->
        officialAdapter.data[position].let { setOfficialUsing(it.id); onClick(it) }
    }

    /** Marks the official timbre [id] in use, the others not. */
    fun setOfficialUsing(id: String) = officialAdapter.data.forEach { it.isUsing = it.id == id; officialAdapter.refreshItem(it) }

    /** The official timbres, or the load error with a retry. */
    fun setOfficialData(isSuccess: Boolean, data: ES0ListData?, onReload: () -> Unit) {
        officialBinding.errorView.hide()
        if (!isSuccess || data == null) {
            officialBinding.errorView.showError(onReload)
        } else {
            officialAdapter.setList(data.records)
        }
    }
}
