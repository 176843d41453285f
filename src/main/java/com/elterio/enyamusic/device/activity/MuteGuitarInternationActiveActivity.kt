/*
 * Runs a device activation flow alongside a looping guitar-image animation. Tapping the active
 * button sends a status command, and the reply's active state picks the next step. One path blinks
 * the lamp and asks the user to confirm. The other sets a default lamp and ends in a success
 * dialog. Every reply goes through handleActiveResponse, which routes on the lampMode field, while
 * counter tokens let 6 s timers tell whether a reply came in time. The image loop is independent
 * and re-posts itself every 1.5 s.
 */
package com.elterio.enyamusic.device.activity

import android.animation.Animator
import com.elterio.enyamusic.device.R
import app.device.binding.MuteGuitarInternationActiveBinding
import app.device.util.DeviceMessageManager as DeviceCommandSender
import app.device.util.HexFormatter
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.device.event.DeviceDisConnectEvent
import com.elterio.enyamusic.device.model.NEXGResponseData
import app.common.util.event.EventBus as EventBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.common.dialog.loading.TipsDialog

class MuteGuitarInternationActiveActivity : BaseBindingActivity<MuteGuitarInternationActiveBinding>() {
    /**
     * Step of the four-step image cycle, kept in 0..3 by cycleGuitarImage. Its parity also picks
     * the fade direction.
     */
    private var changeImageIndex = 0
    /**
     * Held in a field so the same instance is re-posted on each cycle.
     */
    private var runnableChange: Runnable = Runnable { fadeGuitar1() }
    private val rgb1 = intArrayOf(0x83, 0x5A, 0xF1)
    private val rgb2 = intArrayOf(0x23, 0xCD, 0xB6)
    /**
     * Drives blinking: after each set-lamp reply in mode 1 or 2, it sends the opposite state, so
     * on and off alternate about every 500 ms plus reply time. It reads lampMode only when it
     * runs, so once sendDefaultLamp sets 0 or 3, a pending run does nothing and the blinking
     * stops.
     */
    private val runnable = Runnable {
        if (lampMode == 1) {
            sendActiveLampOff()
        } else if (lampMode == 2) {
            sendActiveLamp()
        }
    }

    private var lampMode = 0 //0=初始化状态  1=设置激活显示rgb  2=设置激活 关灯   3=设置初始化rgb
    /**
     * Timeout tokens: each send increments a counter, and its delayed check acts only if the
     * counter is unchanged. Example: sendActive1 sets activeTimeoutToken to 1, the 04 reply raises
     * it to 2, so the 6 s check sees 1 ≠ 2 and shows no toast.
     */
    private var activeTimeoutToken = 0
    private var successToken = 0

    /**
     * Ends the loading state. Only a false result shows the timeout toast.
     */
    private fun stopActivating(success: Boolean) {
        dismissLoading()
        hideLoading()
        if (!success) {
            showToast(resources.getString(R.string.mute_guitar_active_time_out))
        }
    }

    private fun onActiveSuccess() {
        stopActivating(true)
        showActiveSuccessView()
    }

    override fun initView() {
        EventBusUtil.getInstance().register(this)
        binding?.baseTitleLayout?.setTitleBackgroundColor(R.color.color_translate)
        binding?.tvActive?.setOnClickListener(SingleClickListener({
            sendActive1()
        }, binding!!.tvActive))

        startChangeImage()
    }

    private fun handleActiveResponse(bleResponseData: NEXGResponseData?) {
        if (bleResponseData != null) {
            val instruct = bleResponseData.instruct
            val type = bleResponseData.instructType

            // Only type 20 replies matter here. Null replies and other types are dropped.
            if ("20" == type) {
                when (instruct) {
                    "03" -> { // 设置灯光响应
                        // lampMode says which set-lamp command this reply answers. 1 or 2 continue
                        // blinking, and 0 finishes activation. 3 only clears loading and leaves
                        // success to the 6 s timer in sendDefaultLamp.
                        when (lampMode) {
                            1, 2 -> postDelayed(runnable, 500L)
                            0 -> {
                                hideLoading()
                                // Bumping successToken cancels the pending 6 s fallback, so
                                // onActiveSuccess runs once.
                                successToken++
                                onActiveSuccess()
                            }

                            3 -> {
                                hideLoading()
                            }
                        }
                    }
                    "04" -> { // 0激活失败/未激活 1已激活
                        hideLoading()
                        // Any 04 reply invalidates the pending activation timeout, whatever its
                        // state.
                        activeTimeoutToken++
                        val activeState = bleResponseData.getDeviceActive().getActiveState()
                        // State 0 passes true so no timeout toast appears, then starts blinking
                        // and asks the user to confirm. State 1 goes straight to the default lamp
                        // and success. Any other value leaves the screen as is, with loading
                        // hidden.
                        if ("0" == activeState) {
                            stopActivating(true)
                            sendActiveLamp()
                            showSureActiveView()
                        } else if ("1" == activeState) {
                            sendDefaultLamp(false)
                        }
                    }
                }
            }
        }
    }


    private fun sendActive1() {
        hideLoading()
        showLoading(resources.getString(R.string.mute_guitar_activeing))
        // Pre-increment makes the captured token equal the new counter value. A later send or a 04
        // reply changes the counter and silences this timer.
        val token = ++activeTimeoutToken
        postDelayed({
            if (token == activeTimeoutToken) stopActivating(false)
        }, 6000L)
        DeviceCommandSender.getInstance().writeData("00", "2004")
    }

    /**
     * Same timeout as sendActive1, but sends payload 01 and does not touch the loading dialog.
     */
    private fun sendActive2() {
        val token = ++activeTimeoutToken
        postDelayed({
            if (token == activeTimeoutToken) stopActivating(false)
        }, 6000L)
        DeviceCommandSender.getInstance().writeData("01", "2004")
    }

    private fun sendActiveLamp() {
        // Payload is four toHex(2, …) pieces: the value 1 followed by the three entries of rgb1.
        // sendActiveLampOff differs only in the first value, 0. Setting lampMode before writing
        // tells the reply handler which state was just sent.
        lampMode = 1
        val infoBuffer = StringBuilder()
        infoBuffer.append(HexFormatter.toHex(2, 1))
            .append(HexFormatter.toHex(2, rgb1[0]))
            .append(HexFormatter.toHex(2, rgb1[1]))
            .append(HexFormatter.toHex(2, rgb1[2]))
        DeviceCommandSender.getInstance().writeData(infoBuffer.toString(), "2003")
    }

    private fun sendActiveLampOff() {
        lampMode = 2
        val infoBuffer = StringBuilder()
        infoBuffer.append(HexFormatter.toHex(2, 0))
            .append(HexFormatter.toHex(2, rgb1[0]))
            .append(HexFormatter.toHex(2, rgb1[1]))
            .append(HexFormatter.toHex(2, rgb1[2]))
        DeviceCommandSender.getInstance().writeData(infoBuffer.toString(), "2003")
    }

    /**
     * When isDelayed is true, mode 3 is set and the reply only hides loading. When it is false,
     * mode 0 is set and the reply calls onActiveSuccess. The posted 6 s runnable calls
     * onActiveSuccess unless such a reply came first.
     */
    private fun sendDefaultLamp(isDelayed: Boolean) {
        // Each call bumps successToken, so only the latest call's fallback can fire. A mode-0
        // reply bumps it again and cancels that fallback.
        val token = ++successToken
        postDelayed({
            if (token == successToken) onActiveSuccess()
        }, 6000L)
        lampMode = if (isDelayed) {
            3
        } else {
            0
        }
        val infoBuffer = StringBuilder()
        // Same layout as sendActiveLamp with first value 1, but uses the entries of rgb2.
        infoBuffer.append(HexFormatter.toHex(2, 1))
            .append(HexFormatter.toHex(2, rgb2[0]))
            .append(HexFormatter.toHex(2, rgb2[1]))
            .append(HexFormatter.toHex(2, rgb2[2]))
        DeviceCommandSender.getInstance().writeData(infoBuffer.toString(), "2003")
    }

    private fun showActiveSuccessView() {
        // Not cancelable, and both buttons finish the activity, so leaving the success dialog
        // always closes the page.
        val confirmDialog: TipsDialog = TipsDialog.Companion.Builder(this)
            .setCancelable(false)
            .setTitle(resources.getString(R.string.mute_guitar_active_success_title))
            .setCancelText(resources.getString(R.string.mute_guitar_active_success_cancel))
            .setConfirmText(resources.getString(R.string.mute_guitar_active_success_firm))
            .setContent(resources.getString(R.string.mute_guitar_active_success_content))
            .setListener(object : TipsDialog.OnDialogClickListener {
                override fun onConfirm() {
                    finish()
                }

                override fun onCancel() {
                    finish()
                }
            }).build()
        confirmDialog.show()
    }

    private fun showSureActiveView() {
        val confirmDialog: TipsDialog = TipsDialog.Companion.Builder(this)
            .setCancelable(false)
            .setTitle(resources.getString(R.string.mute_guitar_active_sure_title))
            .setCancelText(resources.getString(R.string.mute_guitar_active_sure_cancel))
            .setConfirmText(resources.getString(R.string.mute_guitar_active_sure_firm))
            .setContent(resources.getString(R.string.mute_guitar_active_sure_content))
            .setListener(object : TipsDialog.OnDialogClickListener {
                override fun onConfirm() {
                    hideLoading()
                    // Confirming sets the default lamp in mode 3, so success comes from the 6 s
                    // fallback rather than from the reply.
                    sendDefaultLamp(true)
                }

                override fun onCancel() {
                    showLoading(resources.getString(R.string.mute_guitar_activeing))
                    hideLoading()
                    // Cancelling re-sends the activation command with payload 01 after 500 ms. Its
                    // 04 reply re-enters the same state handling.
                    postDelayed({
                        sendActive2()
                    }, 500L)
                }
            }).build()

        confirmDialog.show()
    }

    /**
     * 循环吉他图
     */
    private fun startChangeImage() {
        // Starts with blue on ivGuitar1 and pink on ivGuitar2. The first fade runs after 1 s.
        binding?.ivGuitar1?.setImageResource(R.drawable.icon_mute_guitar_internation_active_guitar_blue)
        binding?.ivGuitar2?.setImageResource(R.drawable.icon_mute_guitar_internation_active_guitar_pink)
        postDelayed({
            fadeGuitar1()
        }, 1000L)
    }

    /**
     * 让 ivGuitar1 渐变显示/消失
     */
    private fun fadeGuitar1() {
        // 设置渐变动画
        binding?.let {
            // An even step fades ivGuitar1 out and an odd step fades it back in. Each fade takes
            // 100 ms, and the end callback advances the cycle.
            val targetAlpha = if (changeImageIndex % 2 == 0) {
                0.0f
            } else {
                1.0f
            }
            it.ivGuitar1.animate()
                .alpha(targetAlpha)
                .setDuration(100L)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        cycleGuitarImage()
                    }

                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                })
        }
    }

    /**
     * 循环图片 0=pink
     * 第一次到黑 -> 第二次到白色 -> 第三次到蓝色 -> 第四次到粉色
     */
    private fun cycleGuitarImage() {
        binding?.let {
            // The next fade is scheduled 1.5 s after this one ended, before the step changes, so
            // the loop keeps re-posting itself on every pass.
            postDelayed(runnableChange, 1500L)
            changeImageIndex++
            if (changeImageIndex > 3) changeImageIndex = 0
            // Trace: step 0 fades ivGuitar1 out, then step 1 sets it black while at alpha 0. Step
            // 1 fades it in, and step 2 sets ivGuitar2 white. Step 2 fades ivGuitar1 out, and step
            // 3 sets it blue. Step 3 fades it in, and step 0 sets ivGuitar2 pink.
            when (changeImageIndex) {
                0 -> it.ivGuitar2.setImageResource(R.drawable.icon_mute_guitar_internation_active_guitar_pink)
                1 -> it.ivGuitar1.setImageResource(R.drawable.icon_mute_guitar_internation_active_guitar_black)
                2 -> it.ivGuitar2.setImageResource(R.drawable.icon_mute_guitar_internation_active_guitar_white)
                3 -> it.ivGuitar1.setImageResource(R.drawable.icon_mute_guitar_internation_active_guitar_blue)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration from initView, so the bus stops delivering to this page.
        EventBusUtil.getInstance().unregister(this)
    }

    /**
     * 接收响应数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponseSuccess(bleResponseData: NEXGResponseData?) {
        handleActiveResponse(bleResponseData)
    }

    /**
     * 设备断开连接  关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNovaResponseFailed(novaDeviceDisConnectEvent: DeviceDisConnectEvent?) {
        finish()
    }
}
