package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.device.adapter.MuteGuitarItemAdapter
import app.device.binding.MuteGuitarListItemBinding2
import com.elterio.enyamusic.device.model.NEXGToneData

/**
 * One page of the mute guitar's tone list: the tones of one category in a grid of two columns.
 */
class MuteGuitarListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: MuteGuitarListItemBinding2 =
        MuteGuitarListItemBinding2.inflate(LayoutInflater.from(context), this, true)
    val adapter = MuteGuitarItemAdapter(resources.displayMetrics.widthPixels / 3)

    init {
        binding.rvTimBre.layoutManager = GridLayoutManager(context, 2)
        binding.rvTimBre.adapter = adapter
    }

    fun setCallback(callback: MuteGuitarItemAdapter.MuteGuitarListCallback) {
        adapter.setMuteGuitarListCallback(callback)
    }

    fun setList(list: ArrayList<NEXGToneData>) {
        adapter.setList(list)
    }

    /** Marks the tone whose audition plays (or stopped): only one tone of the page plays at a time. */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: NEXGToneData, isPlaying: Boolean) {
        for (tone in adapter.data) {
            tone.isAuditionPlaying = isPlaying && tone.id == data.id
        }
        adapter.notifyDataSetChanged()
    }
}
