/*
 * Shows one pedal function as a row. setItemInfo chooses the icon, label and hint text from a type
 * number 0 to 4 and stores it in itemType. setItemSelected then restyles the row green or grey and
 * picks the icon again from that stored type, so setItemInfo must be called first: otherwise
 * itemType is still 0 and selecting the row shows the type 0 icon beside empty labels. Only type 2
 * shows a help icon, whose click opens or closes a popup image, and any change of selection closes
 * that popup.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import com.elterio.enyamusic.device.R
import app.device.binding.PedalDetailItemViewBinding
import app.common.utils.ClickGuard
import app.router.DensityUtil as DensityUtils

class PedalDetailItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout directly as a child of this FrameLayout.
     */
    private val viewBinding = PedalDetailItemViewBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * Defaults to 0. A value outside 0 to 4 matches no branch in either method, so the image is
     * left as it was.
     */
    private var itemType = 0
    /**
     * Stays null until the help icon is first clicked, then the same popup is reused.
     */
    private var helpIconPopWindow: PopupWindow? = null

    init {
        initViews()
    }

    fun setItemInfo(type:Int){
        itemType = type
        viewBinding.apply {
            // Hidden on every call so that reusing this row for another type after type 2 does not
            // leave the help icon visible.
            helpIcon.visibility = GONE
            when(itemType){
                0 -> {
                    pedalItemImg.setImageResource(R.drawable.pedal_detail_foot_up_grey)
                    pedalItemTv.text = "踩钉1"
                    pedalInfoTv.text = "点击向上翻动曲谱\n长按持续上滑"
                }
                1 -> {
                    pedalItemImg.setImageResource(R.drawable.pedal_detail_foot_down_grey)
                    pedalItemTv.text = "踩钉2"
                    pedalInfoTv.text = "点击向下翻动曲谱\n长按持续下滑"
                }
                2 -> {
                    pedalItemImg.setImageResource(R.drawable.pedal_detail_foot_play_grey)
                    pedalItemTv.text = "踩钉3"
                    pedalInfoTv.text = "播放/暂停"
                    helpIcon.visibility = VISIBLE
                    // Quick repeat taps are dropped by SingleClickListener, and the lambda ignores
                    // the view it is handed.
                    helpIcon.setOnClickListener(SingleClickListener({
                        // Built only once, sized 250 by 99 dp, and focusable so that a touch
                        // outside closes it.
                        if(helpIconPopWindow == null){
                            val imageView = ImageView(context)
                            imageView.setImageResource(R.drawable.pedal_button3_tips_icon)
                            helpIconPopWindow = PopupWindow(imageView, DensityUtils.dp2px(250f), DensityUtils.dp2px(99f),true)
                            helpIconPopWindow?.isOutsideTouchable = true
                        }
                        helpIconPopWindow?.apply {
                            // A second tap on the icon closes the popup rather than showing it
                            // again.
                            if(isShowing){
                                dismiss()
                            }else{
                                // The offsets shift the popup 72 dp to the left and 110 dp up from
                                // the anchor's bottom edge, which is more than its 99 dp height,
                                // so it rises above that edge instead of dropping below it.
                                showAsDropDown(viewBinding.helpIcon,-DensityUtils.dp2px(72f), -DensityUtils.dp2px(110f))
                            }
                        }
                    },helpIcon))
                }
                3 -> {
                    pedalItemImg.setImageResource(R.drawable.pedal_detail_foot_jiahua_grey)
                    pedalItemTv.text = "踩钉4"
                    pedalInfoTv.text = "加花"
                }
                4 -> {
                    pedalItemImg.setImageResource(R.drawable.pedal_detail_foot_tuner_grey)
                    pedalItemTv.text = "踩钉3+踩钉4"
                    pedalInfoTv.text = "双击3+4打开调音器\n单击踩钉4退出"
                }
            }

        }
    }

    fun setItemSelected(selected:Boolean){
        // A safe call, so it does nothing when the popup was never created.
        helpIconPopWindow?.dismiss()
        viewBinding.apply {
            if(selected){
                pedalItemViewPanel.setBackgroundResource(R.drawable.pedal_item_select_green_bg)
                pedalItemTv.setTextColor(resources.getColor(R.color.color_33CCCC))
                pedalIconImg.setImageResource(R.drawable.pedal_detail_foot_green)
                pedalInfoTv.setTextColor(resources.getColor(R.color.color_33CCCC))
                // The branches mirror those in setItemInfo but use the green icon for each type.
                when(itemType){
                    0 -> {
                        pedalItemImg.setImageResource(R.drawable.pedal_detail_foot_up_green)
                    }
                    1 -> {
                        pedalItemImg.setImageResource(R.drawable.pedal_detail_foot_down_green)
                    }
                    2 -> {
                       pedalItemImg.setImageResource(R.drawable.pedal_detail_foot_play_green)
                    }
                    3 -> {
                       pedalItemImg.setImageResource(R.drawable.pedal_detail_foot_jiahua_green)
                    }
                    4 -> {
                        pedalItemImg.setImageResource(R.drawable.pedal_detail_foot_tuner_green)
                    }
                }
            }else{
                // Uses a colour resource as the background, replacing the green selection
                // drawable.
                pedalItemViewPanel.setBackgroundResource(R.color.color_translate)
                pedalIconImg.setImageResource(R.drawable.pedal_detail_foot_grey)
                pedalItemTv.setTextColor(resources.getColor(R.color.color_363C54))
                pedalInfoTv.setTextColor(resources.getColor(R.color.color_9B9EAD))
                // Restores the same grey icon that setItemInfo set for each type.
                when(itemType){
                    0 -> {
                        pedalItemImg.setImageResource(R.drawable.pedal_detail_foot_up_grey)
                    }
                    1 -> {
                        pedalItemImg.setImageResource(R.drawable.pedal_detail_foot_down_grey)
                    }
                    2 -> {
                       pedalItemImg.setImageResource(R.drawable.pedal_detail_foot_play_grey)
                    }
                    3 -> {
                       pedalItemImg.setImageResource(R.drawable.pedal_detail_foot_jiahua_grey)
                    }
                    4 -> {
                        pedalItemImg.setImageResource(R.drawable.pedal_detail_foot_tuner_grey)
                    }
                }
            }
        }
    }

    private fun initViews(){

    }

    // Ignores clicks that follow too quickly on a previous one
    class SingleClickListener(private val clickAction:(View)->Unit,private val target:View) : OnClickListener {
        /**
         * The view Android passes in is ignored, and the action always gets the target given at
         * construction.
         */
        override fun onClick(v: View) {
            if (!ClickGuard.isFastClick()) {
                clickAction(target)
            }
        }
    }

}
