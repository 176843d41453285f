/*
 * Turns pedal key snapshots into click, long-press, release and two-key events posted on the
 * EventBus. A caller stores a snapshot with setData and then calls action, which reads keyValue,
 * where a '0' character marks a pressed key at that index, along with keyDownUpTime. The object's
 * fields carry the pressed key and its press time from a press snapshot to the release snapshot
 * that follows. Runnables delayed on a main-looper Handler post long presses and key 2 clicks
 * later, unless something cancels them first.
 */
package app.device.util

import android.os.Handler
import android.os.Looper
import app.common.util.LogUtils
import app.common.util.TimeUtils
import app.common.util.event.EventBus
import com.elterio.enyamusic.common.event.PedalDeviceButtonEvent
import com.elterio.enyamusic.device.model.FSResponseData
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object FSKeyManager:KoinComponent {

    private var downTime = 0L

    private var upTime = 0L
    /**
     * Wall-clock time of the last keys 2+3 press; presses of key 2 or 3 within 300 ms after it are
     * dropped.
     */
    private var mLastTimeClick23Time: Long = 0

    /**
     * Index of the tracked pressed key, or -1 when none; the release branch needs it to know which
     * key went up.
     */
    private var downKey = -1

    private val BTN_2_POST_DELAY_TIME = 300L

    /**
     * Delay before a key 2 click posts, which leaves time for a keys 2+3 press to cancel it.
     */
    private val TOGETHER_CLICK_CHECK_TIME = 200L

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Fires 400 ms after a press of any key other than 2 or 3, unless a quick release cancels it
     * first.
     */
    private val longRunnable = Runnable {
        dispatchLongPress()
    }

    private val btn2ClickRunnable = Runnable {
        dispatchButton2Click()
    }

    /**
     * 发送延时后的按键 2 点击事件
     */
    private fun dispatchButton2Click() {
        get<EventBus>().post(PedalDeviceButtonEvent(2))
        LogUtils.log("按键 2 点击了了了了")
    }

    /**
     * Posts the key index plus 4, so a long press of key 1 posts 5.
     */
    private fun dispatchLongPress(){
        get<EventBus>().post(PedalDeviceButtonEvent(downKey + 4))
        LogUtils.log("按键  $downKey  长按了")
    }


    /**
     * Also clears the snapshot, so action does nothing until setData is called again.
     */
    private fun reset(){
        handler.removeCallbacks(longRunnable)
        currentData = null
        downKey = -1
        downTime = 0
        upTime = 0
    }


    private var currentData :FSResponseData? = null


    fun setData(data :FSResponseData?){
        currentData = data
    }

    /**
     * 按键逻辑处理
     */
    fun action(){
        val data = currentData ?: return
        val array = data.keyValue.toCharArray()

        var btn23Click = false

        run {
            // Four keys with indexes 2 and 3 both pressed, for example "1100", post 12 and drop
            // any pending key 2 click.
            if (array.size == 4 && array[2] == '0' && array[3] == '0') {
                get<EventBus>().post(PedalDeviceButtonEvent(12))

                handler.removeCallbacks(btn2ClickRunnable)
                mLastTimeClick23Time = System.currentTimeMillis()
                btn23Click = true
            }
        }


        if (!btn23Click) {
            var buttonDown = false

            run {
                // Only the first '0' counts, because return@run leaves the scan: "0010" sets
                // downKey to 0.
                array.forEachIndexed { index, c ->
                    if (c == '0') {
                        downKey = index

                        downTime = TimeUtils.toMillis(data.keyDownUpTime)
                        buttonDown = true

                        LogUtils.log("按键  $downKey  按下了")
                        return@run
                    }
                }
            }

            if(buttonDown){
                if(downKey == 2) {
                    // A key 2 press more than 300 ms after a two-key press is posted 200 ms later,
                    // so a following keys 2+3 press can still cancel it.
                    if (System.currentTimeMillis() - mLastTimeClick23Time > BTN_2_POST_DELAY_TIME) {
                        LogUtils.log("按键 2 点击了，但是延后发")
                        handler.removeCallbacks(btn2ClickRunnable)
                        handler.postDelayed(btn2ClickRunnable, TOGETHER_CLICK_CHECK_TIME)
                        return
                    }
                    LogUtils.log("按键 双踩后又触发了一个按键出来")
                    return
                } else if(downKey == 3) {
                    if (System.currentTimeMillis() - mLastTimeClick23Time > BTN_2_POST_DELAY_TIME) {
                        handler.removeCallbacks(btn2ClickRunnable)
                        get<EventBus>().post(PedalDeviceButtonEvent(downKey))
                        LogUtils.log("按键 $downKey 点击了")
                        return
                    }
                    LogUtils.log("按键 双踩后又触发了一个按键出来")
                    return
                }

                // Keys 2 and 3 returned above, so only the other keys arm the long press.
                handler.removeCallbacks(longRunnable)
                handler.postDelayed(longRunnable,400L)
            }else{
                // A release with no tracked press only clears state.
                if (downKey == -1) {
                    reset()
                    return
                }
                upTime = TimeUtils.toMillis(data.keyDownUpTime)
                // Uses the device's own timestamps: a press at 1000 and a release at 1250 give
                // 250, which is under 400, so a click posts.
                if(upTime - downTime < 400L){
                    if (downKey != 2 && downKey != 3) {
                        //点击
                        handler.removeCallbacks(longRunnable)
                        get<EventBus>().post(PedalDeviceButtonEvent(downKey))
                        LogUtils.log("按键  $downKey  点击了")
                    }
                }
                // Every tracked release posts the index plus 8, even after a click or long press;
                // key 2 posts 10.
                get<EventBus>().post(PedalDeviceButtonEvent(downKey + 8))
                LogUtils.log("按键  $downKey  抬起了")

                reset()
            }
        }
    }
}
