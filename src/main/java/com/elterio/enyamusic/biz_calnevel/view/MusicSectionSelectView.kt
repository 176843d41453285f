/*
 * sections and measures are parallel lists, where index i holds a section's model and the index of
 * its starting measure. setSectionDataInfo rebuilds both lists and hides the view when no measure
 * names a section. Selection state lives on the models: mCurSelect marks the section being played
 * and mCurUserClick marks the last tap. refresh redraws the whole list after every change.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.chord.MusicTracker
import app.score.printdialog.MusicSectionSelectItemView
import com.dranetor.music.model.render.MusicConfig
import com.elterio.enyamusic.biz_calnevel.model.MusicSectionItemModel
import com.haohan.android.common.ui.adapter.recyclerview.MultiItemTypeAdapter
import score.ui.binding.MusicSectionSelectBinding

/**
 * The score's sections (measures whose rehearsal mark names a section) in a row of
 * MusicSectionSelectItemView items; a tap jumps to the section, and the section being played is
 * marked.
 */
class MusicSectionSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface IMusicSectionSelectView {
        fun isClickable(): Boolean
        fun onSectionSelect(measureIndex: Int, sectionName: String)
    }

    private val binding = MusicSectionSelectBinding.inflate(LayoutInflater.from(context), this, true)
    private val sections = ArrayList<MusicSectionItemModel>()
    private val measures = ArrayList<Int>()
    private var listener: IMusicSectionSelectView? = null
    private val itemView: MusicSectionSelectItemView = MusicSectionSelectItemView(object : MusicSectionSelectItemView.IMusicSectionSelectItemView {
        override fun onClickSectionItem(position: Int) {
            val l = listener ?: return
            // A tap counts only when the item view allows clicks and the listener agrees; with no
            // listener, taps are ignored.
            if (itemView.mIsEnableToClick && l.isClickable()) {
                sections.forEachIndexed { i, model -> model.mCurUserClick = i == position }
                l.onSectionSelect(measures[position], sections[position].sectionName)
                refresh()
            }
        }
    })
    private val adapter = MultiItemTypeAdapter(sections).addItemViewDelegate(itemView)

    init {
        binding.sectionRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.sectionRv.adapter = adapter
    }

    fun setSectionDataInfo(config: MusicConfig) {
        sections.clear()
        measures.clear()
        config.musicInfo?.measureInfos?.forEach { info ->
            val name = info.simpleMeasure.direction?.getmSectionInfo() ?: return@forEach
            measures += info.measureIndex
            sections += MusicSectionItemModel().apply { sectionName = MusicTracker.toSectionDisplayName(name) }
        }
        // Item width is a fifth of the screen width, so 1080 px gives 216 px.
        itemView.mItemWidth = resources.displayMetrics.widthPixels / 5
        visibility = if (sections.isEmpty()) GONE else VISIBLE
        refresh()
    }

    fun setmIMusicSectionSelectView(listener: IMusicSectionSelectView) {
        this.listener = listener
    }

    /** Marks the last section that starts at or before the measure. */
    fun setCurrentMeasure(measureIndex: Int) {
        // With measures [0, 8, 16] and measure 10, index 1 is marked. A measure that comes before
        // every listed start gives -1, and nothing is marked.
        val current = measures.indexOfLast { it <= measureIndex }
        sections.forEachIndexed { i, model -> model.mCurSelect = i == current }
        refresh()
    }

    fun setIsEnableToClickItem(enabled: Boolean) {
        itemView.mIsEnableToClick = enabled
        refresh()
    }

    fun refresh() {
        adapter.notifyDataSetChanged()
    }
}
