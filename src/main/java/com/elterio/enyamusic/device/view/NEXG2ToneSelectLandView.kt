/*
 * Landscape bottom bar for a tone list that switches between a select button and a delete panel.
 * Tapping select sets isSelect and shows the delete panel, and cancel clears it and brings back
 * the select button. Delete only forwards the tap. Each of the three then notifies SelectCallback,
 * which must be set through setINEXG2SelectView first, or the events are dropped. The owner sets
 * selectCount and canSelectCount, which reach the screen only when setDeleteUi or setSelectUi is
 * called afterwards.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elterio.enyamusic.device.R
import app.device.binding.ToneSelectLandBinding

/**
 * Tone列表底部横屏多选删除控件
 */
class NEXG2ToneSelectLandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet ? = null,
    defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so the views are inflated and attached to this FrameLayout
     * before initViews wires their listeners.
     */
    private val binding: ToneSelectLandBinding = ToneSelectLandBinding.inflate(LayoutInflater.from(context), this, true)
    private var selectCallback: SelectCallback? = null
    var selectCount = 0
    var canSelectCount = 0
    /**
     * True while the delete panel is shown; setting it directly does nothing visible until
     * resetSelectVisible is called.
     */
    var isSelect = false

    init {
        initViews()
    }

    private fun initViews() {
        binding.run {
            tvSelect.setOnClickListener(SelectClickListener({ v ->
                isSelect = true
                resetSelectVisible()
                selectCallback?.onSelect()
            }, tvSelect))

            tvCancel.setOnClickListener(CancelClickListener({ v ->
                isSelect = false
                resetSelectVisible()
                selectCallback?.onCancelSelect()
            }, tvCancel))

            tvDelete.setOnClickListener(DeleteClickListener({ v ->
                selectCallback?.onDelete()
            }, tvDelete))
        }
    }

    fun setINEXG2SelectView(i: SelectCallback) {
        selectCallback = i
    }

    // Select Visible是否可见状态
    fun resetSelectVisible() {
        if (isSelect) {
            binding.llSelect.visibility = View.GONE
            binding.llDelete.visibility = View.VISIBLE
        } else {
            binding.llSelect.visibility = View.VISIBLE
            binding.llDelete.visibility = View.GONE
        }
    }

    // 根据选中个数设置Delete背景
    fun setDeleteUi() {
        // A count of 0 gives the normal background, and any positive count, e.g. 1, gives the
        // active one.
        if (selectCount > 0) {
            binding.tvDelete.setBackgroundResource(R.drawable.background_nexg2_list_control_delete_land)
        } else {
            binding.tvDelete.setBackgroundResource(R.drawable.background_nexg2_list_control_delete_land_normal)
        }
    }

    // 根据可选中个数设置Select背景
    fun setSelectUi() {
        if (canSelectCount > 0) {
            binding.tvSelect.setTextColor(resources.getColor(R.color.white))
            binding.tvSelect.setBackgroundResource(R.drawable.background_nexg2_list_control_select_land)
        } else {
            binding.tvSelect.setTextColor(Color.parseColor("#3B3B3B"))
            binding.tvSelect.setBackgroundResource(R.drawable.background_nexg2_list_control_select_land_normal)
        }
        // Disabled at canSelectCount 0, so selection mode cannot be entered.
        binding.tvSelect.isEnabled = canSelectCount > 0
    }

    interface SelectCallback {
        fun onSelect()
        fun onDelete()
        fun onCancelSelect()
    }
}
