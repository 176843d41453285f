package com.elterio.zentelin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.adapter.BaseAdapter
import app.router.ImageLoader
import app.ui.binding2.HomeFindHelpViewBinding
import app.ui.binding2.TeachVideoItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.common.model.TeachVideoDetailData
import com.elterio.zentelin.R

/**
 * The discover tab's "帮助" page: the teaching videos as a list (cover and name); a tap plays the
 * video in the player over the list. Leaving the page pauses the video, coming back resumes it.
 * The code has no source of teaching videos (no endpoint in IEnyaApi, no local data), so the list
 * stays empty.
 */
class HomeFindHelpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val viewBinding = HomeFindHelpViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val videoAdapter = object : BaseAdapter<TeachVideoDetailData>(R.layout.item_teach_video) {
        override fun convert(helper: BaseViewHolder, item: TeachVideoDetailData) {
            val row = TeachVideoItemBinding.bind(helper.itemView)
            row.tvName.text = item.title
            ImageLoader.loadImage(item.coverUrl, row.ivCover)
        }
    }

    init {
        viewBinding.videoView.apply {
            initPlayer()
            visibility = GONE
        }
        viewBinding.teachVideoRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = videoAdapter
        }
        videoAdapter.setOnItemClickListener { _, _, position ->
            viewBinding.videoView.visibility = VISIBLE
            viewBinding.videoView.playVideo(videoAdapter.data[position])
        }
    }

    fun show() = viewBinding.videoView.onVideoResume()

    fun hide() = viewBinding.videoView.onVideoPause()

    fun release() = viewBinding.videoView.release()
}
