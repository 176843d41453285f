/*
 * A landscape drum-tool panel that lets the user set a tempo by tapping, typing or a host call,
 * toggle play, and pick a drum style from a popup list. Each user change clamps the BPM to 40..260
 * and then calls the registered listener's onSendData, which carries no arguments, so values are
 * read back through getBpm, drumStyleIndex and drumSwitch. Tap tempo keeps up to six recent
 * intervals, and a delayed runnable clears them after three seconds without a tap. The popup and
 * its adapter are built on the first open and reused after that. A global layout listener detects
 * the keyboard closing and commits the typed BPM.
 */
package com.elterio.enyamusic.device.view

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.adapter.NEXG2DrumStyleLandAdapter
import app.device.binding.DrumToolLandBinding
import app.device.util.NEXG2ConstantUtil
import app.common.utils.ClickGuard
import com.haohan.android.common.utils.DataStoreUtils
import lib.common.utils.DebugConfig
import app.router.DensityUtil as DensityUtils
import app.common.util.LogUtils
import com.haohan.android.common.utils.toSafeInt
import kotlin.math.roundToInt

/**
 * 横屏的DrumView
 */
class NEXG2ToolsDrumLandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout root becomes a child of this FrameLayout.
     */
    private val viewBinding: DrumToolLandBinding =
        DrumToolLandBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Bounds shared by the tap, edit and setDrumBpm clamping.
     */
    private val minBPM = 40
    private val maxBPM = 260
    /**
     * 0 means no earlier tap in the current run, so the next tap only records its time.
     */
    private var preTapTime = 0L
    /**
     * Rolling window of tap gaps in milliseconds, capped at six entries.
     */
    private var tapIntervals = mutableListOf<Long>()
    private var styleAdapter: NEXG2DrumStyleLandAdapter? = null
    private var selectPopWindow: PopupWindow? = null
    private var sendDataListener: INEXG2ToolsDrumLandView? = null

    /**
     * Tracked so setAfterEditBpm runs once per shown-to-hidden change, not on every layout pass.
     */
    private var keyboardVisible = false

    /**
     * Properties declared below this block are assigned after it runs; the listeners set up here
     * only touch them when they are later invoked.
     */
    init {
        initViews()
    }

    private fun initViews() {
        if (DebugConfig.isDebug()) {
            (viewBinding.tvSelectDrum.layoutParams as MarginLayoutParams).marginStart =
                DensityUtils.dp2px(context, 55f)
            (viewBinding.etBpm.layoutParams as MarginLayoutParams).marginStart =
                DensityUtils.dp2px(context, 55f)
        }
        // The tip bubble stays until the first tap stores the flag as true.
        if (!DataStoreUtils.getData("SHOW_NEXG2_TAP_TIPS", false)) {
            viewBinding.ivTapClickPop.visibility = VISIBLE
        }

        viewBinding.ivTap.setOnClickListener {

            viewBinding.ivTap.setImageResource(R.drawable.nexg2_land_tools_drum_tap_enable)
            viewBinding.ivTapClickPop.visibility = GONE
            DataStoreUtils.putData("SHOW_NEXG2_TAP_TIPS", true)
            val currentTime = System.currentTimeMillis()
            if (preTapTime != 0L) {
                // With six gaps stored, the oldest is dropped, so the average covers the last six
                // gaps at most.
                if (tapIntervals.size == 6) {
                    tapIntervals.removeAt(0)
                }
                tapIntervals.add(currentTime - preTapTime)
                removeCallbacks(resetTapUILazy)
                var sum = 0L
                tapIntervals.forEach {
                    sum += it
                }
                // If two taps land in the same millisecond, avg is 0, the float division gives
                // Infinity, roundToInt yields Int.MAX_VALUE, and the clamp below turns it into
                // 260.
                val avg = sum / tapIntervals.size

                // Example: gaps 500, 500 and 520 average 506, and 60000/506 = 118.58 rounds to 119
                // BPM.
                var bpm = (60000 / avg.toFloat()).roundToInt()
                if (bpm <= minBPM) {
                    bpm = minBPM
                }
                if (bpm >= maxBPM) {
                    bpm = maxBPM
                }
                viewBinding.etBpm.setText(bpm.toString())
                sendData()
            }
            preTapTime = currentTime
            // Reposted on every tap, so the three-second reset counts from the latest tap.
            postDelayed(resetTapUILazy, 3000)
        }

        viewBinding.tvSelectDrum.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            showSelectPop(viewBinding.tvSelectDrum)
        }

        viewBinding.ivDrumPlay.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // The drumSwitch setter also refreshes the play icon from ftStatus.
            drumSwitch = !drumSwitch
            sendData()
        }

        viewBinding.etBpm.viewTreeObserver.addOnGlobalLayoutListener(keyboardVisibilitySupport())
        // Any editor action hides the keyboard when the context is a BaseBindingActivity, then
        // commits the value; returning true consumes the action.
        viewBinding.etBpm.setOnEditorActionListener { _, _, _ ->
            val activity = context
            if (activity is BaseBindingActivity<*>) {
                activity.hideKeyboard()
            }
            setAfterEditBpm()
            true
        }

        viewBinding.etBpm.setText("60")
        viewBinding.tvSelectDrum.text = NEXG2ConstantUtil.getDrumStyleData()[drumStyleIndex].styleName
    }

    /**
     * Clears the tap state after three idle seconds, so the next tap starts a new measurement, and
     * restores the idle icon.
     */
    private val resetTapUILazy = Runnable {
        preTapTime = 0L
        tapIntervals.clear()
        viewBinding.ivTap.setImageResource(R.drawable.nexg2_land_tools_drum_tap)
    }

    /**
     * Clamped to the style list range; with five styles, 9 becomes 4 and -2 becomes 0.
     */
    var drumStyleIndex = 0
        set(value) {
            field = if (value < 0) 0 else value
            field = if (field > NEXG2ConstantUtil.getDrumStyleData().size - 1) {
                NEXG2ConstantUtil.getDrumStyleData().size - 1
            } else {
                field
            }
        }

    private fun setAfterEditBpm() {
        // Example: a typed 300 becomes 260 and a typed 25 becomes 40 before the field is rewritten
        // and the listener is notified.
        var bpm = viewBinding.etBpm.text.toString().toSafeInt()
        if (bpm < minBPM) {
            bpm = minBPM
        }
        if (bpm > maxBPM) {
            bpm = maxBPM
        }
        viewBinding.etBpm.setText(bpm.toString())
        sendData()
    }

    fun getBpm(): Int {
        // Returns the shown BPM minus 40, so 120 reads as 80; this is the reverse of the +40 in
        // setDrumBpm.
        return viewBinding.etBpm.text.toString().toSafeInt() - 40
    }

    /**
     * A value of "0" disables the play button and uses the unable icons, but only when drumSwitch
     * is next assigned.
     */
    var ftStatus = ""

    var drumSwitch = false
        set(value) {
            field = value
            viewBinding.ivDrumPlay.isEnabled = ftStatus != "0"
            if (ftStatus == "0") {
                viewBinding.ivDrumPlay.setImageResource(if (value) R.drawable.nexg2_land_tool_drum_play_unable else R.drawable.nexg2_land_tool_drum_stop_unable)
            } else {
                viewBinding.ivDrumPlay.setImageResource(if (value) R.drawable.nexg2_land_tool_drum_play else R.drawable.nexg2_land_tool_drum_stop)
            }
        }

    var drumFollow = false

    /**
     * The incoming value is offset by 40, so "80" shows as 120. It does not call sendData, and the
     * field cannot take focus for 500 ms afterwards.
     */
    fun setDrumBpm(drumBpm: String) {
        var bpmNum = drumBpm.toSafeInt() + 40
        if (bpmNum < minBPM) {
            bpmNum = minBPM
        }
        if (bpmNum > maxBPM) {
            bpmNum = maxBPM
        }
        viewBinding.etBpm.setText(bpmNum.toString())
        viewBinding.etBpm.isFocusableInTouchMode = false
        viewBinding.etBpm.isFocusable = false
        postDelayed({
            viewBinding.etBpm.isFocusableInTouchMode = true
            viewBinding.etBpm.isFocusable = true
        }, 500)
    }

    /**
     * Keeps one listener; a later call replaces the earlier one.
     */
    fun setINEXG2ToolsDrumLandView(i: INEXG2ToolsDrumLandView) {
        sendDataListener = i
    }

    private fun sendData() {
        sendDataListener?.onSendData()
    }

    /**
     * Does nothing until the popup has created the adapter. Otherwise it clears every selection
     * flag, marks the item at drumStyleIndex and updates the label.
     */
    fun updateDrumStyle() {
        styleAdapter?.let { adapter ->
            adapter.data.forEach {
                it.isSelect = false
                adapter.notifyItem(it)
            }
            val selectData = adapter.data[drumStyleIndex]
            selectData.isSelect = true
            adapter.notifyItemChanged(drumStyleIndex)
            viewBinding.tvSelectDrum.text = adapter.data[drumStyleIndex].styleName
        }
    }

    /**
     * Popup width matches the anchor, height is 120dp, and it is focusable. It drops 162dp below
     * the anchor's bottom.
     */
    private fun showSelectPop(anchor: View) {
        if (selectPopWindow == null) {
            val popupView = LayoutInflater.from(context).inflate(
                R.layout.popup_nexg2_tool_drum_style_land,
                null
            )
            val rvStyle = popupView.findViewById<RecyclerView>(R.id.rvStyle)
            selectPopWindow = PopupWindow(
                popupView,
                anchor.width,
                DensityUtils.dp2px(context, 120f),
                true
            )
            selectPopWindow?.setOnDismissListener {
                viewBinding.ivArrow.setImageResource(R.drawable.nexg2_tool_drum_select_down)
            }
            styleAdapter = NEXG2DrumStyleLandAdapter()
            // A tap on an item stores the index, refreshes the selection, notifies the listener
            // and closes the popup, and its dismiss listener turns the arrow back down.
            styleAdapter?.setOnItemClickListener { _, _, position ->
                if (styleAdapter != null) {
                    drumStyleIndex = position
                    updateDrumStyle()
                    sendData()
                    selectPopWindow?.dismiss()
                }
            }
            rvStyle.layoutManager = LinearLayoutManager(context)
            rvStyle.adapter = styleAdapter

            val styleList = NEXG2ConstantUtil.getDrumStyleData()
            // Marks the current style before the list goes to the adapter, so the first open shows
            // it selected.
            styleList[drumStyleIndex].isSelect = true
            styleAdapter?.setList(styleList)
        }
        selectPopWindow?.showAsDropDown(anchor, 0, DensityUtils.dp2px(context, 162f))
        viewBinding.ivArrow.setImageResource(R.drawable.nexg2_tool_drum_select_up)
    }

    private val keyboardCheckRect = Rect()

    /**
     * Example: root height 1080 and visible bottom 600 give 480, which is more than 360, so the
     * keyboard counts as shown.
     */
    private fun keyboardVisibilitySupport(): ViewTreeObserver.OnGlobalLayoutListener {
        return ViewTreeObserver.OnGlobalLayoutListener {
            if (context is Activity) {
                try {
                    (context as Activity).window.decorView.getWindowVisibleDisplayFrame(
                        keyboardCheckRect
                    )
                    val rootViewHeight =
                        (context as Activity).window.decorView.rootView.height
                    // 可见区域底部以下的高度超过根视图1/3时视为键盘弹出
                    val keyboardHeight = rootViewHeight - keyboardCheckRect.bottom
                    if (keyboardHeight > rootViewHeight / 3) {
                        if (!keyboardVisible) {
                            keyboardVisible = true
                        }
                    } else {
                        if (keyboardVisible) {
                            keyboardVisible = false
                            // Commits the typed BPM only when the keyboard goes from shown to
                            // hidden.
                            setAfterEditBpm()
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // Errors are logged and the listener stays attached.
                    LogUtils.logException(e)
                }
            }
        }
    }

    interface INEXG2ToolsDrumLandView {
        fun onSendData()
    }

}
