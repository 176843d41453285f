package com.elterio.enyamusic.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding2.NewMusicSongItemBinding
import com.elterio.enyamusic.common.model.NewMusicModel

/**
 * One score of a list: its name and, when asked, its musician and its kind of score (the kinds the
 * score screens open by fileType).
 */
class NewMusicSongItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = NewMusicSongItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(model: NewMusicModel) = setData(model, false, false)

    fun setData(model: NewMusicModel, showMusician: Boolean, showType: Boolean) {
        binding.songNameTv.text = model.name
        binding.musicianNameTv.text = model.musicianName
        binding.musicianNameTv.visibility = if (showMusician) VISIBLE else GONE
        binding.baseSongInfoTv.text = when (model.fileType) {
            1, 5 -> "智能谱"
            2 -> "图片谱"
            3 -> "PDF谱"
            4 -> "文本谱"
            else -> ""
        }
        binding.baseSongInfoTv.visibility = if (showType) VISIBLE else GONE
    }
}
