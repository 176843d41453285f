/*
 * Shows a flow group (part type "0") and a receive group (part type "1"), each made of three rate
 * sliders and a mode header. Construction sets every slider and header to mode "0". The owner then
 * pushes device state through setMode and setRate, which route by part type to one group. Taps on
 * the recover control reach the owner through the registered IWireLessView.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.WirelessControlBinding
import app.common.utils.ClickGuard
import com.library.android.common.utils.ConvertUtil

class WirelessControlView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Must stay above the init block, since initializers run in declaration order and initViews
     * reads it; attachToRoot true adds the layout as this FrameLayout's child.
     */
    private val viewBinding = WirelessControlBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Holds at most one listener; until one is set, recover taps are dropped by the safe call.
     */
    private var iWireLessView:IWireLessView?=null

    init {
        initViews()
    }

    /**
     * 初始化视图
     */
    private fun initViews() {

        // The first argument counts 0 to 2 down the group; the second is 0 for flow sliders and 1
        // for receive sliders, matching the part types of setMode and setRate.
        viewBinding.flowSeekRate1.setRange(0,0,700f,800f)

        viewBinding.flowSeekRate2.setRange(1,0,700f,800f)

        viewBinding.flowSeekRate3.setRange(2,0,700f,800f)

        viewBinding.receiveSeekRate1.setRange(0,1,700f,800f)

        viewBinding.receiveSeekRate2.setRange(1,1,700f,800f)

        viewBinding.receiveSeekRate3.setRange(2,1,700f,800f)

        viewBinding.flowModeView.setMode("0","0")

        viewBinding.receiveModeView.setMode("1","0")

        viewBinding.flowSeekRate1.setMode("0")

        viewBinding.flowSeekRate2.setMode("0")

        viewBinding.flowSeekRate3.setMode("0")

        viewBinding.receiveSeekRate1.setMode("0")

        viewBinding.receiveSeekRate2.setMode("0")

        viewBinding.receiveSeekRate3.setMode("0")

        viewBinding.llRecover.setOnClickListener {
            // 忽略快速重复点击
            if (ClickGuard.isFastClick()) return@setOnClickListener
            iWireLessView?.onRecover()
        }
    }

    /**
     * Other part types change nothing; the header gets the same part type so its own toggle writes
     * for the right group.
     */
    fun setMode(partType:String,mode:String){
        if(partType == "0"){
            viewBinding.flowSeekRate1.setMode(mode)
            viewBinding.flowSeekRate2.setMode(mode)
            viewBinding.flowSeekRate3.setMode(mode)
            viewBinding.flowModeView.setMode("0",mode)
        }else if(partType == "1"){
            viewBinding.receiveSeekRate1.setMode(mode)
            viewBinding.receiveSeekRate2.setMode(mode)
            viewBinding.receiveSeekRate3.setMode(mode)
            viewBinding.receiveModeView.setMode("1",mode)
        }
    }

    /**
     * Each rate string is converted separately, so rate1 to rate3 go to sliders 1 to 3 of the
     * chosen group.
     */
    fun setRate(partType:String,rate1:String,rate2:String,rate3:String){
        if(partType == "0"){
            viewBinding.flowSeekRate1.setProgress(ConvertUtil.toProgress(rate1))
            viewBinding.flowSeekRate2.setProgress(ConvertUtil.toProgress(rate2))
            viewBinding.flowSeekRate3.setProgress(ConvertUtil.toProgress(rate3))
        }else if(partType == "1"){
            viewBinding.receiveSeekRate1.setProgress(ConvertUtil.toProgress(rate1))
            viewBinding.receiveSeekRate2.setProgress(ConvertUtil.toProgress(rate2))
            viewBinding.receiveSeekRate3.setProgress(ConvertUtil.toProgress(rate3))
        }
    }

    fun setIWireLessView(i: IWireLessView){
        this.iWireLessView = i
    }

    interface IWireLessView{
        fun onRecover()
    }
}
