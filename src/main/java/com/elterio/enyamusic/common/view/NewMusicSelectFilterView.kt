package com.elterio.enyamusic.common.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding2.NewMusicSelectFilterBinding
import com.elterio.enyamusic.common.model.NewMusicFilterModel

/**
 * The score filter panel under a list's filter button: one choice per row (instrument, kind of
 * score, charge, difficulty, audio track); a tap on the chosen item clears it. Commit hands the
 * filter to the listener and closes the panel, reset clears every row, a tap on the shade closes
 * the panel. Items whose server value the app does not know stay hidden.
 */
class NewMusicSelectFilterView(context: Context) : FrameLayout(context) {

    interface OnClickShadowBgListener {
        fun onClickShadowBg()
    }

    interface INewMusicSelectFilterView {
        fun onSelectFilter(model: NewMusicFilterModel)
    }

    private val binding = NewMusicSelectFilterBinding.inflate(LayoutInflater.from(context), this, true)
    private var shadowListener: OnClickShadowBgListener? = null
    private var filterListener: INewMusicSelectFilterView? = null

    /**
     * Per filter row, its items with label and server value: the instruments as InstrumentType
     * codes, the others as the score data has them.
     */
    private val rows = with(binding) {
        listOf(
            listOf(Triple(guitarItem, "吉他", "1"), Triple(ukItem, "尤克里里", "2")),
            listOf(Triple(tanchangItem, "弹唱", "1"), Triple(zhitanItem, "指弹", "2")),
            listOf(Triple(freeItem, "免费", "0"), Triple(payItem, "付费", "2")),
            listOf(Triple(easyItem, "简单", "1"), Triple(hardItem, "困难", "3")),
            listOf(Triple(hasAudioItem, "有音轨", "1"), Triple(noAudioItem, "无音轨", "0"))
        )
    }

    init {
        with(binding) {
            listOf(bassItem, pianoItem, drumItem, jianpuItem, hexianItem, yueduiItem).forEach { it.visibility = GONE }
            rows.forEach { row ->
                row.forEach { (item, label, _) ->
                    item.text = label
                    item.setOnClickListener {
                        val select = !item.isSelected
                        row.forEach { it.first.isSelected = false }
                        item.isSelected = select
                    }
                }
            }
            resetFilterBtn.setOnClickListener { resetFilter() }
            commitFilterBtn.setOnClickListener {
                filterListener?.onSelectFilter(NewMusicFilterModel().apply {
                    instrument = selected(0)
                    musicType = selected(1)
                    chargeType = selected(2)
                    difficultyLevel = selected(3)
                    audioTrackFlag = selected(4)
                })
                shadowListener?.onClickShadowBg()
            }
            root.setOnClickListener { shadowListener?.onClickShadowBg() }
        }
    }

    private fun selected(row: Int) = rows[row].firstOrNull { it.first.isSelected }?.third ?: ""

    fun resetFilter() = rows.forEach { row -> row.forEach { it.first.isSelected = false } }

    fun setOnClickShadowBg(listener: OnClickShadowBgListener) {
        shadowListener = listener
    }

    fun setMINewMusicSelectFilterView(listener: INewMusicSelectFilterView) {
        filterListener = listener
    }
}
