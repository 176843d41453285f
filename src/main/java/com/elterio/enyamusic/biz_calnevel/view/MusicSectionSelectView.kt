package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chord.MusicTracker
import com.dranetor.music.model.render.MusicConfig
import com.elterio.enyamusic.biz_calnevel.model.MusicSectionItemModel
import score.ui.binding.MusicSectionItemBinding
import score.ui.binding.MusicSectionSelectBinding

/**
 * The score's sections (measures whose rehearsal mark names a section) in a row; a tap jumps to the section, and the section being played is marked.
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
    private val sections = ArrayList<Pair<Int, MusicSectionItemModel>>()
    private var listener: IMusicSectionSelectView? = null
    private var enabledToClick = true

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(MusicSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = MusicSectionItemBinding.bind(holder.itemView)
            val (measure, model) = sections[position]
            item.sectionNameTv.text = model.sectionName
            item.musicSectionItemPanel.isSelected = model.mCurSelect
            item.root.setOnClickListener {
                val l = listener ?: return@setOnClickListener
                if (enabledToClick && l.isClickable()) l.onSectionSelect(measure, model.sectionName)
            }
        }

        override fun getItemCount() = sections.size
    }

    init {
        binding.sectionRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.sectionRv.adapter = adapter
    }

    fun setSectionDataInfo(config: MusicConfig) {
        sections.clear()
        config.musicInfo?.measureInfos?.forEach { info ->
            val words = info.simpleMeasure.direction?.getmSectionInfo()
            if (words != null) {
                sections += info.measureIndex to MusicSectionItemModel().apply { sectionName = MusicTracker.toSectionDisplayName(words) }
            }
        }
        visibility = if (sections.isEmpty()) GONE else VISIBLE
        refresh()
    }

    fun setmIMusicSectionSelectView(listener: IMusicSectionSelectView) {
        this.listener = listener
    }

    /** Marks the last section that starts at or before the measure. */
    fun setCurrentMeasure(measureIndex: Int) {
        val current = sections.lastOrNull { it.first <= measureIndex }
        sections.forEach { it.second.mCurSelect = it === current }
        refresh()
    }

    fun setIsEnableToClickItem(enabled: Boolean) {
        enabledToClick = enabled
    }

    fun refresh() {
        adapter.notifyDataSetChanged()
    }
}
