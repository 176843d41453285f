/*
 * A FrameLayout that shows a connect button and a horizontal row of color swatches for one of two
 * pages, and reports taps to an IDeviceControlViewBack listener. setPageSelect rebuilds the swatch
 * list for page 0 or page 1 and marks that page's saved index as selected. setColorSelect moves
 * the selection and saves the index for the current page, so each page keeps its own choice when
 * the user switches between them. The adapter stays empty until setPageSelect is first called, and
 * taps reach the host only after setIDeviceControlViewBack.
 */
package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import app.common.utils.ClickGuard

import com.elterio.enyamusic.device.R
import app.device.adapter.InternationDeviceColorAdapter
import app.device.binding.DeviceControlBinding
import com.elterio.enyamusic.device.model.InternationDeviceColorData

class DeviceControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Property initializers run in declaration order before the init block, so the binding already
     * exists when initViews runs; attachToRoot true adds the inflated layout as this view's child.
     */
    private val viewBinding = DeviceControlBinding.inflate(LayoutInflater.from(context), this, true)

    private var colorAdapter: InternationDeviceColorAdapter? = null
    private var iDeviceControlViewBack: IDeviceControlViewBack? = null

    //0 mute ;1 nova
    private var curVpItem = 0

    //保存mute颜色下标
    private var muteColorIndex = 0

    //保存nova颜色下标
    private var novaColorIndex = 0

    init {
        initViews()
    }

    //初始化
    private fun initAdapter() {
        colorAdapter = InternationDeviceColorAdapter().apply {
            // The selection is updated before the listener is called, so the host sees the new
            // state.
            setOnItemClickListener { _, _, position ->
                setColorSelect(position)
                iDeviceControlViewBack?.onColorSelect(position)
            }
        }
        viewBinding.rvColor.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvColor.adapter = colorAdapter
    }

    private fun initViews() {
        // Rapid repeated taps are dropped by ClickGuard before onConnect is reached.
        viewBinding.tvDeviceConnect.setOnClickListener(SingleClickListener({ iDeviceControlViewBack?.onConnect() }, viewBinding.tvDeviceConnect))
        initAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setColorSelect(position: Int) {
        colorAdapter?.let {
            // Position must be a valid index into the adapter data, or this lookup throws.
            val deviceColorData = it.data[position]
            // Clearing every flag first ensures that only one swatch is marked at a time.
            it.data.forEach { data ->
                data.isSelect = false
            }
            deviceColorData.isSelect = true
            it.notifyDataSetChanged()
            // The index is saved only under the page that is showing, and any other page value
            // saves nothing.
            if (curVpItem == 0) {
                muteColorIndex = it.data.indexOf(deviceColorData)
            } else if(curVpItem == 1) {
                novaColorIndex = it.data.indexOf(deviceColorData)
            }
        }
    }

    fun setIDeviceControlViewBack(i: IDeviceControlViewBack) {
        this.iDeviceControlViewBack = i
    }

    @SuppressLint("SetTextI18n")
    fun setPageSelect(vpItem: Int) {
        // Example: on page 1, picking index 7 sets novaColorIndex to 7; switching to page 0 marks
        // list[muteColorIndex], and switching back to page 1 marks list[7] again.
        this.curVpItem = vpItem
        val list = mutableListOf<InternationDeviceColorData>()
        when (curVpItem) {
            0 -> {
                list.add(
                    InternationDeviceColorData(
                        2,
                        R.color.color_1F739F
                    )
                )
                list.add(
                    InternationDeviceColorData(
                        2,
                        R.color.color_EEEEEE
                    )
                )
                list.add(
                    InternationDeviceColorData(
                        2,
                        R.color.color_F8B6C3
                    )
                )
                list.add(
                    InternationDeviceColorData(
                        2,
                        R.color.color_171717
                    )
                )
                // muteColorIndex must fall within these four entries (0 to 3), because indexing
                // past the list throws.
                list[muteColorIndex].isSelect = true
            }

            1 -> {
                list.add(
                    InternationDeviceColorData(
                        1,
                        R.color.color_171717
                    )
                )
                list.add(
                    InternationDeviceColorData(
                        1,
                        R.color.color_EEEEEE
                    )
                )
                list.add(
                    InternationDeviceColorData(
                        1,
                        R.color.color_94F2DF
                    )
                )
                list.add(
                    InternationDeviceColorData(
                        1,
                        R.color.color_F698A5
                    )
                )
                list.add(
                    InternationDeviceColorData(
                        1,
                        R.color.color_CAAEE9
                    )
                )
                list.add(
                    InternationDeviceColorData(
                        1,
                        R.color.color_D2152B
                    )
                )
                // The last three entries take a drawable resource instead of a color, with
                // isGradient set and their own position values 1 to 3.
                list.add(
                    InternationDeviceColorData(
                        1,
                        R.drawable.icon_device_nova_go_white_b,
                        isGradient = true,
                        position = 1
                    )
                )
                list.add(
                    InternationDeviceColorData(
                        1,
                        R.drawable.icon_device_nova_go_blue_b,
                        isGradient = true,
                        position = 2
                    )
                )
                list.add(
                    InternationDeviceColorData(
                        1,
                        R.drawable.icon_device_nova_go_pink_b,
                        isGradient = true,
                        position = 3
                    )
                )
                // novaColorIndex must fall within these nine entries (0 to 8).
                list[novaColorIndex].isSelect = true
            }
        }
        // Replaces the whole list, so the selection flags set above are what the adapter shows.
        colorAdapter?.setList(list)
    }

    /**
     * Callbacks to the host, which are null-safe in this view until a listener is registered.
     */
    interface IDeviceControlViewBack {
        fun onConnect()
        fun onColorSelect(position: Int)
        fun onClickAbout()
    }

    // Ignores clicks that follow each other too quickly
    class SingleClickListener(private val clickAction: (View) -> Unit, private val targetView: View): View.OnClickListener {
        /**
         * The action receives targetView, not the clicked view v; in this file both are the same
         * connect button.
         */
        override fun onClick(v: View) {
            if (!ClickGuard.isFastClick()) {
                clickAction(targetView)
            }
        }
    }
}
