/*
 * A mixer row keeps its own mute and solo flags and copies each change into the bound ChannelItem
 * and into the selected state of the two buttons. Button clicks go through performMute and
 * performSolo, which first set the state and then tell the listener. setMuteState and setSoloState
 * change the state without telling anyone, which is how setChannelInfo restores a channel without
 * echoing it back. Until setChannelInfo has bound a channel, no mute, solo or volume change
 * reaches the listener.
 */
package com.dranetor.music.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import app.ui.binding.XmlTrackItemBinding
import com.dranetor.music.model.ChannelItem

/**
 * A track row of the score's mixer: the channel's name, mute and solo switches and a volume bar;
 * each change goes to the listener with the channel's id and program.
 */
open class AccXmlTrackItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface TrackItemListener {
        fun onTrackMuteChanged(trackItemView: AccXmlTrackItemView, trackId: Int, program: Int, isMute: Boolean)
        fun onTrackVolumeChanged(trackId: Int, program: Int, value: Float)
        fun onTrackSoloChanged(trackItemView: AccXmlTrackItemView, trackId: Int, isSolo: Boolean)
    }

    val mViewBinding: XmlTrackItemBinding = XmlTrackItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var channelItem: ChannelItem? = null
    private var listener: TrackItemListener? = null
    private var mute = false
    private var solo = false

    /** Set while the panel mutes all its tracks. */
    var mIsMuteAll = false

    init {
        // Each click flips the current flag, so repeated taps alternate between on and off and
        // notify the listener every time.
        mViewBinding.muteTv.setOnClickListener { performMute(!mute) }
        mViewBinding.singleTv.setOnClickListener { performSolo(!solo) }
        // The bar runs from 0 to 100 and maps to a volume from 0.0 to 1.0, so progress 75 is sent
        // as 0.75.
        mViewBinding.xmlTrackSeekBar.max = 100
        mViewBinding.xmlTrackSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // With no channel bound, dragging the bar moves it but reports nothing.
                val item = channelItem ?: return
                // The fromUser check keeps programmatic changes silent, such as setChannelInfo
                // setting progress 50 for a volumePercent of 0.5.
                if (fromUser) listener?.onTrackVolumeChanged(item.channelId, item.program, progress / 100f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun setChannelInfo(item: ChannelItem) {
        channelItem = item
        mViewBinding.trackNameTv.text = item.channelName
        // toInt truncates, so a volumePercent of 0.456 shows as progress 45.
        mViewBinding.xmlTrackSeekBar.progress = (item.volumePercent * 100).toInt()
        setMuteState(item.isMute)
        setSoloState(item.isSingle)
    }

    fun getmChannelItem(): ChannelItem? = channelItem

    fun setmIAccXmlTrackItemView(listener: TrackItemListener) {
        this.listener = listener
    }

    /**
     * The state is set before the listener runs, so a listener that reads isMute() on this row
     * already sees the new value.
     */
    fun performMute(mute: Boolean) {
        setMuteState(mute)
        channelItem?.let { listener?.onTrackMuteChanged(this, it.channelId, it.program, mute) }
    }

    fun performSolo(solo: Boolean) {
        setSoloState(solo)
        channelItem?.let { listener?.onTrackSoloChanged(this, it.channelId, solo) }
    }

    /**
     * The flag, the bound channel and the button are updated together, so they stay in step;
     * nothing is sent to the listener.
     */
    fun setMuteState(mute: Boolean) {
        setMute(mute)
        channelItem?.isMute = mute
        updateMuteView(mute)
    }

    fun setSoloState(solo: Boolean) {
        setSingle(solo)
        channelItem?.isSingle = solo
        updateSingleView(solo)
    }

    fun isMute(): Boolean = mute

    fun setMute(mute: Boolean) {
        this.mute = mute
    }

    /**
     * isSolo and isSingle both read the same flag.
     */
    fun isSolo(): Boolean = solo

    fun isSingle(): Boolean = solo

    fun setSingle(solo: Boolean) {
        this.solo = solo
    }

    fun updateMuteView(mute: Boolean) {
        mViewBinding.muteTv.isSelected = mute
    }

    fun updateSingleView(solo: Boolean) {
        mViewBinding.singleTv.isSelected = solo
    }

    open fun destroy() {}

    fun isUnmuted(): Boolean = !mute

    fun isUnsoloed(): Boolean = !solo

    /**
     * Returns the raw bar position from 0 to 100, not the 0.0 to 1.0 value sent to the listener.
     */
    fun getVolumnProgress(): Int = mViewBinding.xmlTrackSeekBar.progress
}
