/*
 * Hosts two effect pages, a musical page and a voice page, in a pager with a bound tab strip. It
 * reports to the caller whether either page has pending changes and hands out each page's save
 * data. Errors reported by the musical page appear through the embedded error banner.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elterio.enyamusic.common.view.CustomListViewPagerAdapter
import app.device.binding.MuteGuitarEffectsBinding

class MuteGuitarEffectsView @JvmOverloads constructor(context: Context, val attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    private val binding: MuteGuitarEffectsBinding = MuteGuitarEffectsBinding.inflate(LayoutInflater.from(context), this, true)

    private val views: MutableList<View> = ArrayList()
    var musicalView: MuteGuitarMusicalView? = null
    var voiceView: MuteGuitarVoiceView? = null

    init {
        initViews()
    }

    private fun initViews() {
        musicalView = MuteGuitarMusicalView(context)
        voiceView = MuteGuitarVoiceView(context)

        musicalView?.setIMuteGuitarMusicalView(object : MuteGuitarMusicalView.OnErrorListener {
            override fun onError() {
                showError()
            }
        })

        // Both views were assigned just above, so these non-null assertions hold.
        views.add(musicalView!!)
        views.add(voiceView!!)

        binding.viewPager.adapter = CustomListViewPagerAdapter(views)

        binding.tabView.bindViewPager(binding.viewPager)
    }

    private fun showError() {
        binding.effectsErrorView.show()
    }

    /**
     * True when either page reports changes. A missing page counts as unchanged, and the voice
     * page is not asked when the musical page already returns true.
     */
    fun isChangeParams() = musicalView?.isChangeParams() ?: false || voiceView?.isChangeParams() ?: false

    fun getMusicalData() = musicalView?.getSaveData()

    fun getVoiceData() = voiceView?.getSaveData()
}
