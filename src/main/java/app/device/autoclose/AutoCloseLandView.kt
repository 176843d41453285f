/*
 * A dialog that lets the user switch auto-close on or off and pick one of three durations,
 * reporting every change to a listener. The constructor sizes the window to full width, then
 * inflates and binds the layout. setInfoAndShow wires the click handlers, derives the on/off state
 * and the selected slot from the given time, and shows the dialog. The handlers share
 * autocloseOnFlag and currentTime: the switch toggles the flag and redraws the saved slot, while a
 * slot click, accepted only when on, reselects, reports and dismisses.
 */
package app.device.autoclose

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.WindowManager
import app.common.dialog.loading.BaseAppDialog
import app.device.binding.NexgAutoCloseLandBinding
import com.elterio.enyamusic.device.R
import app.common.utils.ClickGuard
import lib.common.utils.DebugConfig
import app.common.util.LogUtils
import kotlin.jvm.JvmOverloads

class AutoCloseLandView @JvmOverloads constructor(private val activity: Activity, themeResId: Int = R.style.DialogStyle) : BaseAppDialog(activity, themeResId) {
    private var viewBinding: NexgAutoCloseLandBinding?=null
    /**
     * Time slots react to clicks only while this is true.
     */
    private var autocloseOnFlag=false
    private var callback: ParamChangeListener?=null
    /**
     * Holds the time passed to setInfoAndShow, where 0 means off; clicks never update it.
     */
    var autocloseTime=0
    /**
     * The selected slot, 1 to 3. It is kept while auto-close is off, so switching back on restores
     * the previous slot.
     */
    private var currentTime=1
    interface ParamChangeListener {
        fun onParamChange(isOn: Boolean, time: Int)
    }

    init {
        initDialogs()
    }
    private fun initDialogs() {
        try {
            val wm = this.window?.windowManager
            val display = wm?.defaultDisplay
            var lp = window?.attributes
            // If there is no window, lp!! throws and the catch logs it. viewBinding then stays
            // null, so every other method returns early and setInfoAndShow only calls show().
            lp!!.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes = lp
            val contentView = View.inflate(context, R.layout.nexg2_auto_close_land_view_layout, null)
            viewBinding =NexgAutoCloseLandBinding.bind(contentView)
            if (DebugConfig.isBoldTypeface()) {
                viewBinding!!.tvTime1.typeface = Typeface.DEFAULT_BOLD
                viewBinding!!.tvTime2.typeface = Typeface.DEFAULT_BOLD
                viewBinding!!.tvTime3.typeface = Typeface.DEFAULT_BOLD
            }
            setContentView(contentView)
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    /**
     * Only paints the given slot as selected and never clears the others, so callers reset all
     * slots first. While off, it returns before storing currentTime. Values outside 1..3 are
     * stored but highlight nothing.
     */
    private fun changeCurrentTime(currentTime: Int){
        if (viewBinding==null){
            return
        }
        if (!autocloseOnFlag){
            return
        }
        this.currentTime=currentTime
        when(currentTime){
            1->{
                viewBinding!!.tvTime1.setBackgroundResource(R.drawable.nexg2_auto_close_land_selected_item_bg)
                viewBinding!!.tvTime1.setTextColor(context.resources.getColor(R.color.color_33CCCC))
            }
            2->{
                viewBinding!!.tvTime2.setBackgroundResource(R.drawable.nexg2_auto_close_land_selected_item_bg)
                viewBinding!!.tvTime2.setTextColor(context.resources.getColor(R.color.color_33CCCC))
            }
            3->{
                viewBinding!!.tvTime3.setBackgroundResource(R.drawable.nexg2_auto_close_land_selected_item_bg)
                viewBinding!!.tvTime3.setTextColor(context.resources.getColor(R.color.color_33CCCC))
            }
        }

    }
    private fun resetTimeBt(){
        if (viewBinding==null){
            return
        }
        viewBinding!!.tvTime1.setBackgroundResource(R.drawable.nexg2_auto_close_unselected_item_bg)
        viewBinding!!.tvTime2.setBackgroundResource(R.drawable.nexg2_auto_close_unselected_item_bg)
        viewBinding!!.tvTime3.setBackgroundResource(R.drawable.nexg2_auto_close_unselected_item_bg)
        viewBinding!!.tvTime1.setTextColor(context.resources.getColor(R.color.color_838383))
        viewBinding!!.tvTime2.setTextColor(context.resources.getColor(R.color.color_838383))
        viewBinding!!.tvTime3.setTextColor(context.resources.getColor(R.color.color_838383))
    }
    fun setInfoAndShow(time:Int,callback:ParamChangeListener){
        if (viewBinding!=null){
            autocloseTime=time
            this.callback=callback
            // clicks are ignored while the click guard reports a repeated click
            viewBinding!!.closeSwitch.setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    autocloseOnFlag=!autocloseOnFlag
                    if (autocloseOnFlag){
                        // No reset is needed here, because switching off already unhighlighted
                        // every slot.
                        changeCurrentTime(currentTime)
                    }else{
                        resetTimeBt()
                    }
                    invokeCallback()
                    refreshSwitchBt()
                }
            }
            // The three slot handlers differ only in the slot number: they clear all highlights,
            // select their slot, report, and close the dialog.
            viewBinding!!.tvTime1.setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    if (autocloseOnFlag){
                        resetTimeBt()
                        changeCurrentTime(1)
                        invokeCallback()
                        dismiss()
                    }
                }
            }
            viewBinding!!.tvTime2.setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    if (autocloseOnFlag){
                        resetTimeBt()
                        changeCurrentTime(2)
                        invokeCallback()
                        dismiss()
                    }
                }
            }
            viewBinding!!.tvTime3.setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    if (autocloseOnFlag){
                        resetTimeBt()
                        changeCurrentTime(3)
                        invokeCallback()
                        dismiss()
                    }
                }
            }
            resetTimeBt()
            // For example, time 60 turns auto-close on and highlights slot 2. A nonzero time not
            // in the table, such as 45, turns it on but keeps the current slot (1 at first) with
            // nothing highlighted, and the callback would report 30 for it.
            autocloseOnFlag=autocloseTime!=0
            refreshSwitchBt()
            when(autocloseTime){
                30->changeCurrentTime(1)
                60->changeCurrentTime(2)
                120->changeCurrentTime(3)
            }
        }
        // Runs even when binding failed, which shows an empty dialog.
        show()
    }
    private fun invokeCallback(){
        if (viewBinding==null){
            return
        }
        // time index 1..3 maps to 30, 60 or 120
        var t=30
        // Any slot outside 1..3 falls back to the default of 30.
        when(currentTime){
            1->t=30
            2->t=60
            3->t=120
        }
        // Reports the slot's duration even when switched off, so an "off" report still carries a
        // time.
        if (callback!=null){
            callback!!.onParamChange(autocloseOnFlag, t)
        }
    }

    private fun refreshSwitchBt() {
        if (viewBinding==null){
            return
        }
        if (autocloseOnFlag) {
            viewBinding!!.closeSwitch.setImageResource(R.drawable.nexg2_lamp_on)
        } else {
            viewBinding!!.closeSwitch.setImageResource(R.drawable.nexg2_lamp_off)
        }
    }

}
