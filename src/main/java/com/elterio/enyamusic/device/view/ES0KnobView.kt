package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.Es0KnobBinding
import com.elterio.enyamusic.device.R
import com.haohan.android.common.ui.utils.setOnSingleClickListener

/**
 * One ES0/SP1 value, 0-100, on a knob: the value under it, its titles above and below (the layout's
 * knobTitleTop and knobTitleBottom), and buttons that step it by one. A change by the user (a turn
 * when it ends, a step) goes to the listener; a value set by code only shows.
 */
class ES0KnobView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), MuteGuitarKnobView.OnChangeListener {

    private val binding = Es0KnobBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: ((Int) -> Unit)? = null

    var progress: Int
        get() = binding.knobView.getProgress()
        set(value) = binding.knobView.setProgress(value)

    init {
        val titles = context.obtainStyledAttributes(attrs, R.styleable.ES0KnobView)
        binding.tvTitleTop.text = titles.getString(R.styleable.ES0KnobView_knobTitleTop)
        binding.tvTitleBottom.text = titles.getString(R.styleable.ES0KnobView_knobTitleBottom)
        titles.recycle()
        binding.knobView.setMin(0)
        binding.knobView.setMax(100)
        binding.knobView.setMuteMode(false)
        binding.knobView.setOnChangeListener(this)
        binding.ivAdd.setOnSingleClickListener { step(1) }
        binding.ivDel.setOnSingleClickListener { step(-1) }
    }

    fun setOnChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    private fun step(delta: Int) {
        progress = (progress + delta).coerceIn(0, 100)
        listener?.invoke(progress)
    }

    override fun onStartTracking(knobView: MuteGuitarKnobView) {}

    override fun onMuteChanged(knobView: MuteGuitarKnobView, isMute: Boolean) {}

    override fun onProgressChanged(knobView: MuteGuitarKnobView, progress: Float) {
        binding.tvProgress.text = progress.toInt().toString()
    }

    override fun onStopTracking(knobView: MuteGuitarKnobView) {
        listener?.invoke(progress)
    }
}
