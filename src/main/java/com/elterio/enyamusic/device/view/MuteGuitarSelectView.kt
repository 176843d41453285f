/*
 * Shows a control bar that switches between a select row and a delete row, driven by an internal
 * flag. A select or cancel tap sets the flag, swaps which row is visible, then notifies the
 * registered listener. A delete tap only notifies. The host restyles the buttons from counts and
 * can leave selection mode through cancelSelect without a callback. Until a listener is set, taps
 * still switch rows but notify no one.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.elterio.enyamusic.device.R
import app.device.binding.MuteGuitarSelectBinding

import com.haohan.android.common.ui.utils.setOnSingleClickListener

class MuteGuitarSelectView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    /**
     * Inflated with attachToParent true, so the layout's views are added directly under this
     * FrameLayout.
     */
    private val viewBinding = MuteGuitarSelectBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * True means the delete row is shown; it changes only together with selectClick, so the
     * visibility stays in step.
     */
    private var isSelect = false

    private var iMuteGuitarSelectView: IMuteGuitarSelectView? = null

    init {
        initViews()
    }

    private fun initViews() {
        viewBinding.run {
            // The mode switches before the listener runs, so a listener sees the view already in
            // its new state.
            tvSelect.setOnSingleClickListener {
                isSelect = true
                selectClick()
                iMuteGuitarSelectView?.onSelect()
            }

            tvCancel.setOnSingleClickListener {
                isSelect = false
                selectClick()
                iMuteGuitarSelectView?.onSelectCancel()
            }

            tvDelete.setOnSingleClickListener {
                iMuteGuitarSelectView?.onDel()
            }
        }
    }

    /**
     * Visibility comes only from isSelect, so after each call exactly one of llSelect and llDelete
     * is visible.
     */
    private fun selectClick() {
        viewBinding.run {
            if (isSelect) {
                llSelect.visibility = View.GONE
                llDelete.visibility = View.VISIBLE
            } else {
                llSelect.visibility = View.VISIBLE
                llDelete.visibility = View.GONE
            }
        }
    }

    /**
     * Same switch as a cancel tap, but onSelectCancel is not called.
     */
    fun cancelSelect() {
        isSelect = false
        selectClick()
    }

    /**
     * Any count above zero enables tvSelect with the active style; 0 or a negative count disables
     * it with the grey style.
     */
    fun resetCanSelectState(canSelectCount: Int) {
        viewBinding.apply {
            if (canSelectCount > 0) {
                tvSelect.setTextColor(resources.getColor(R.color.color_363C54))
                tvSelect.setBackgroundResource(R.drawable.background_mute_guitar_list_control_select)
            } else {
                tvSelect.setTextColor(resources.getColor(R.color.color_9B9EAD))
                tvSelect.setBackgroundResource(R.drawable.background_mute_guitar_list_control_delete)
            }
            tvSelect.isEnabled = canSelectCount > 0
        }
    }

    /**
     * Changes only text color and background: a count of 3 gives white text, 0 gives grey.
     */
    fun resetDeleteState(selectCount: Int) {
        viewBinding.apply {
            if (selectCount > 0) {
                tvDelete.setTextColor(resources.getColor(R.color.white))
                tvDelete.setBackgroundResource(R.drawable.background_mute_guitar_list_control_delete_enable)
            } else {
                tvDelete.setTextColor(resources.getColor(R.color.color_9B9EAD))
                tvDelete.setBackgroundResource(R.drawable.background_mute_guitar_list_control_delete)

            }
        }
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setIMuteGuitarSelectView(i: IMuteGuitarSelectView) {
        iMuteGuitarSelectView = i
    }


    interface IMuteGuitarSelectView {
        fun onSelect()

        fun onDel()

        fun onSelectCancel()
    }

}
