/*
 * Provides a control strip for a drum track: a link to pick a drum, a play/pause button and a
 * volume slider from 0 to 100. User actions are only forwarded to mINewMusicPdfDrumOpView, so
 * without a listener, taps and drags have no effect. The caller pushes state back through
 * setDrumName and setPlayImageViewBg, and the latter keeps mIsDrumPlaying in step with the icon
 * shown.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.elterio.enyamusic.biz_calnevel.R
import score.ui.binding.PdfDrumOperateBinding
import app.common.utils.ClickGuard

class NewMusicPdfDrumOpView : FrameLayout {
    private var viewBinding: PdfDrumOperateBinding
    //是否正在播放鼓
    var mIsDrumPlaying = false
    //鼓操作回调
    interface INewMusicPdfDrumOpView {
        fun onClickGoToSelectDrum()
        fun onStopDrumVolumn(gain: Int)
        fun onClickDrumPlayBtn()
    }
    //点击事件回调
    var mINewMusicPdfDrumOpView: INewMusicPdfDrumOpView? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        viewBinding = PdfDrumOperateBinding.inflate(LayoutInflater.from(context), this,true)
        // This runs after the binding is assigned, because initViews reads viewBinding.
        initViews()
    }
    private fun initViews(){
        val binding = viewBinding
        //使TextView显示下划线
        binding.goToSelectDrumBtn.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        //是否抗锯齿，使TextView的字体更光滑
        binding.goToSelectDrumBtn.paint.isAntiAlias = true

        //选择鼓
        binding.goToSelectDrumBtn.setOnClickListener {
            // Repeated taps within the guard's interval are dropped.
            if (!ClickGuard.isFastClick()){
                mINewMusicPdfDrumOpView?.onClickGoToSelectDrum()
            }
        }
        //播放暂停
        binding.drumPlayBtn.setOnClickListener {
            if (!ClickGuard.isFastClick()){
                mINewMusicPdfDrumOpView?.onClickDrumPlayBtn()
            }
        }
        //鼓音量
        binding.drumVolSeekbar.progress = 50
        binding.drumVolSeekbar.max = 100
        binding.drumVolSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Volume is reported once when a drag ends rather than on every change, and
                // progress set from code never reaches the listener this way.
                mINewMusicPdfDrumOpView?.onStopDrumVolumn(seekBar.progress)
            }
        })
    }
    /**
     * 设置鼓名字信息
     */
    fun setDrumName(drumName: String?, bpm: String?, gain: Int){
        val binding = viewBinding
        // A null or empty name shows the not-selected hint; bpm and gain are then ignored, and the
        // slider keeps its previous value.
        if (drumName.isNullOrEmpty()){
            binding.drumUnSelectedTv.visibility = View.VISIBLE
            binding.drumNameInfoPanel.visibility = View.GONE
        }else{
            binding.drumUnSelectedTv.visibility = View.GONE
            binding.drumNameInfoPanel.visibility = View.VISIBLE
            binding.drumNameTv.text = drumName
            // For example, a bpm of "120" is shown as "BPM120".
            binding.drumBpmTv.text = "BPM$bpm"
            // The SeekBar clamps a gain outside 0..100 to that range.
            binding.drumVolSeekbar.progress = gain
        }
    }
    /***
     * 设置鼓按钮播放暂停背景
     */
    fun setPlayImageViewBg(isStart: Boolean){
        val binding = viewBinding
        // The icon shows the action the next tap will take: a pause icon while playing and a play
        // icon while stopped.
        if (isStart){
            mIsDrumPlaying = true
            binding.drumPlayBtn.setImageResource(R.drawable.new_music_pause_btn_icon)
        }else{
            mIsDrumPlaying = false
            binding.drumPlayBtn.setImageResource(R.drawable.new_music_play_btn_icon)
        }
    }
}
