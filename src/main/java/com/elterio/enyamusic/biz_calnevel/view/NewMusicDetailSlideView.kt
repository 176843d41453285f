/*
 * A FrameLayout side panel for a music detail screen: it forwards share, collect and heart taps to
 * a host listener, and shows a foot-step device button that either opens a detail page or asks the
 * host to connect. State comes in through updateHeartStatus, updateCollectStatus,
 * updateConnectStatus and setHeartNum, which write straight into the inflated binding. A large and
 * a small button swap by sliding off the right edge, coordinated through the shared isAnimating,
 * isBigShowing and isSmallShowing flags. Hiding the big panel chains into showing the small one,
 * and hiding the small one chains back into showing the big one. All animators are cancelled when
 * the view is detached from its window.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.elterio.enyamusic.biz_calnevel.R
import score.ui.binding.NewMusicDetailSlideViewBinding
import com.elterio.enyamusic.common.model.AppSettingModel
import app.router.ARouterUtil
import app.router.FileUtils
import com.elterio.enyamusic.lib.widget.PulseInterpolator
import app.router.DensityUtil as DensityUtils
import app.common.util.LogUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class NewMusicDetailSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {
    /**
     * Callbacks the host implements; each share, collect and heart panel tap calls one of these,
     * and a bigView tap calls onClickConnectDevice only while no device is connected.
     */
    interface INewMusicDetailSlideView {
        fun onClickShareBtn()
        fun onClickCollect()
        fun onClickHeartBtn()
        fun onClickConnectDevice()
    }

    /**
     * Inflated with attachToParent true, so the layout's children are added directly under this
     * FrameLayout.
     */
    private val binding = NewMusicDetailSlideViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Taps are silently dropped while this is null, because every call goes through a safe call.
     */
    var mINewMusicDetailSlideView: INewMusicDetailSlideView? = null

    /**
     * -1 means no count has been set through setHeartNum yet; in that state updateHeartStatus only
     * toggles the heart icon and leaves the number alone.
     */
    private var heartNum = -1

    private var showBigAnimator: ValueAnimator? = null
    private var hideBigAnimator: ValueAnimator? = null
    private var redDotBigAnimator: ObjectAnimator? = null
    private var redDotSmallAnimator: ObjectAnimator? = null

    private var showSmallAnimator: ValueAnimator? = null
    private var hideSmallAnimator: ValueAnimator? = null

    /**
     * Each slide takes 300 ms, so a full swap (one slide out, then the chained slide in) takes 600
     * ms.
     */
    private val animationDuration = 300L

    private var isBigShowing = true
    private var isSmallShowing = true

    /**
     * Guards hideBigView, hideSmallView and the smallView tap, so a new slide cannot start while
     * another is running.
     */
    private var isAnimating = false

    init {
        binding.sharePanel.setOnClickListener {
            mINewMusicDetailSlideView?.onClickShareBtn()
        }
        binding.collectPanel.setOnClickListener {
            mINewMusicDetailSlideView?.onClickCollect()
        }
        binding.heartPanel.setOnClickListener {
            mINewMusicDetailSlideView?.onClickHeartBtn()
        }
        binding.bigView.setOnClickListener {
            // Connection state is read from the injected settings at tap time, so the tap follows
            // the current state even if updateConnectStatus was not called again.
            val appSetting = get<AppSettingModel>()
            if (appSetting.mFootStepDeviceConnect) {
                // 已经连接
                ARouterUtil.goToFootStepDetailPage()
            } else {
                mINewMusicDetailSlideView?.onClickConnectDevice()
            }
        }
        binding.smallView.setOnClickListener {
            // Sliding the small button out ends by sliding the big one back in.
            if (!isAnimating && isSmallShowing) {
                animateSmallOut()
            }
        }

        // 设置拦截点击事件，当前heartNumTv是不可以点击的
        binding.heartNumTv.setOnClickListener { }
        // Runs once at construction so the icon and dots match the stored connection state before
        // the first draw.
        updateConnectStatus()
    }

    fun updateHeartStatus(isLike: Boolean) {
        // Example: with a count of 5, a like gives 6 and an unlike gives 4; an unlike at 0 goes to
        // -1 and is clamped back to 0.
        if (heartNum != -1) {
            if (isLike) {
                heartNum++
            } else {
                heartNum--
                if (heartNum < 0) heartNum = 0
            }
            setHeartNum(heartNum)
        }
        // The icon's selected state is set even while the count is unknown.
        binding.heartImg.isSelected = isLike
    }

    fun updateCollectStatus(isCollect: Boolean) {
        binding.musicTopRightCollectBtn.isSelected = isCollect
    }

    fun updateConnectStatus() {
        val appSetting = get<AppSettingModel>()
        if (appSetting.mFootStepDeviceConnect) {
            // 已经连接
            binding.bigIconImg.setImageResource(R.drawable.new_music_slide_pedal_connected_icon)

            binding.footStepRedDotBigPanel.visibility = View.INVISIBLE
            binding.footStepRedDotSmallPanel.visibility = View.INVISIBLE

            binding.footDeviceSplashGreenDotBigView.visibility = View.VISIBLE
            binding.footDeviceSplashGreenDotSmallView.visibility = View.VISIBLE
        } else {
            // 点击连接踏板
            binding.bigIconImg.setImageResource(R.drawable.new_music_slide_pedal_connect_icon)


            binding.footStepRedDotBigPanel.visibility = View.VISIBLE
            binding.footStepRedDotSmallPanel.visibility = View.VISIBLE

            binding.footDeviceSplashGreenDotBigView.visibility = View.INVISIBLE
            binding.footDeviceSplashGreenDotSmallView.visibility = View.INVISIBLE

            try {
                // Cancelling the previous pulse first keeps repeated calls from stacking several
                // infinite animators on the same dot.
                redDotBigAnimator?.cancel()
                redDotBigAnimator = ObjectAnimator.ofFloat(
                    binding.footDeviceSplashRedDotBigView,
                    "alpha",
                    0.0f,
                    1.0f
                )

                redDotBigAnimator?.run {
                    // One 3500 ms alpha cycle from 0 to 1, shaped by PulseInterpolator and
                    // repeated until the animator is cancelled.
                    duration = 3500
                    interpolator = PulseInterpolator()
                    repeatCount = ObjectAnimator.INFINITE
                    start()
                }


                redDotSmallAnimator?.cancel()
                redDotSmallAnimator = ObjectAnimator.ofFloat(
                    binding.footDeviceSplashRedDotSmallView,
                    "alpha",
                    0.0f,
                    1.0f
                )

                redDotSmallAnimator?.run {
                    duration = 3500
                    interpolator = PulseInterpolator()
                    repeatCount = ObjectAnimator.INFINITE
                    start()
                }
            } catch (e: Exception) {
                LogUtils.printStackTrace(e)
            }
        }
    }

    /**
     * 隐藏大按钮
     */
    fun hideBigView() {
        // Only starts when the panel is idle and the big button is on screen; its end listener
        // then slides the small button in.
        if (!isAnimating && isBigShowing) {
            animateBigOut()
        }
    }

    /**
     * 隐藏小按钮
     */
    fun hideSmallView() {
        // Requires the big button to be hidden already, meaning the small one is showing; hiding
        // it brings the big button back.
        if (!isAnimating && !isBigShowing) {
            animateSmallOut()
        }
    }

    /**
     * 大按钮隐藏动画
     */
    private fun animateBigOut() {
        // The 0..100 integer value is used as a percentage of the slide distance.
        hideBigAnimator = ValueAnimator.ofInt(0, 100).setDuration(animationDuration)

        hideBigAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(p0: Animator?) {
                // A cancel clears the busy flag but leaves isBigShowing unchanged and does not
                // start the small slide-in.
                isAnimating = false
            }

            override fun onAnimationEnd(p0: Animator?) {
                isAnimating = false
                isBigShowing = false

                // The small button only starts appearing after the big one has fully left.
                animateSmallIn()
            }

            override fun onAnimationStart(p0: Animator?) {
                isAnimating = true
            }

            override fun onAnimationRepeat(p0: Animator?) {

            }
        })
        hideBigAnimator?.addUpdateListener {
            try {
                it?.run {
                    binding.bigViewPanel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // Example: at value 50 the margin is -(0.5 × dp2px(100)), half of 100 dp;
                        // at 100 the panel sits a full 100 dp past the right edge.
                        rightMargin = -(((it.animatedValue as Int) / 100.0f) * DensityUtils.dp2px(context, 100.0f)).toInt()
                    }
                }
            } catch (e: Exception) {
                LogUtils.printStackTrace(e)
            }
        }
        hideBigAnimator?.start()
        // Set right after start so the guard holds from the moment this method returns.
        isAnimating = true
    }

    /**
     * 小按钮隐藏动画
     */
    private fun animateSmallOut() {
        hideSmallAnimator = ValueAnimator.ofInt(0, 100).setDuration(animationDuration)

        hideSmallAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(p0: Animator?) {
                isAnimating = false
            }

            override fun onAnimationEnd(p0: Animator?) {
                isAnimating = false
                isSmallShowing = false

                animateBigIn()


                // Hidden once off screen; animateSmallIn makes it visible again when its own
                // animation starts.
                binding.smallView.visibility = View.INVISIBLE
            }

            override fun onAnimationStart(p0: Animator?) {
                isAnimating = true
            }

            override fun onAnimationRepeat(p0: Animator?) {

            }
        })
        hideSmallAnimator?.addUpdateListener {
            try {
                it?.run {
                    binding.smallView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // Same percentage scheme as the big panel, but over 50 dp.
                        rightMargin = -(((it.animatedValue as Int) / 100.0f) * DensityUtils.dp2px(context, 50.0f)).toInt()
                    }
                }
            } catch (e: Exception) {
                LogUtils.printStackTrace(e)
            }
        }
        hideSmallAnimator?.start()
        isAnimating = true
    }

    /**
     * 显示大按钮动画
     */
    private fun animateBigIn() {
        showBigAnimator = ValueAnimator.ofInt(0, 100).setDuration(animationDuration)

        showBigAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(p0: Animator?) {
                isAnimating = false
            }

            override fun onAnimationEnd(p0: Animator?) {
                isAnimating = false
                isBigShowing = true
            }

            override fun onAnimationStart(p0: Animator?) {
                isAnimating = true
            }

            override fun onAnimationRepeat(p0: Animator?) {

            }
        })
        showBigAnimator?.addUpdateListener {
            try {
                it?.run {
                    binding.bigViewPanel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // Reverse of the hide slide: value 0 gives the full -100 dp offset and
                        // value 100 gives a margin of 0, so the panel slides back into place.
                        rightMargin = -((1 - (it.animatedValue as Int) / 100.0f) * DensityUtils.dp2px(context, 100.0f)).toInt()
                    }
                }
            } catch (e: Exception) {
                LogUtils.printStackTrace(e)
            }
        }
        showBigAnimator?.start()
        isAnimating = true
    }

    /**
     * 显示小按钮动画
     */
    private fun animateSmallIn() {
        showSmallAnimator = ValueAnimator.ofInt(0, 100).setDuration(animationDuration)

        showSmallAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(p0: Animator?) {
                isAnimating = false
            }

            override fun onAnimationEnd(p0: Animator?) {
                isAnimating = false
                isSmallShowing = true
            }

            override fun onAnimationStart(p0: Animator?) {
                // Made visible at the start so the slide-in can be seen, undoing the INVISIBLE set
                // when the small button was hidden.
                binding.smallView.visibility = View.VISIBLE
                isAnimating = true
            }

            override fun onAnimationRepeat(p0: Animator?) {

            }
        })
        showSmallAnimator?.addUpdateListener {
            try {
                it?.run {
                    binding.smallView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // Value 0 starts the button 50 dp past the edge and value 100 brings it to
                        // margin 0.
                        rightMargin = -((1 - (it.animatedValue as Int) / 100.0f) * DensityUtils.dp2px(context, 50.0f)).toInt()
                    }
                }
            } catch (e: Exception) {
                LogUtils.printStackTrace(e)
            }
        }
        showSmallAnimator?.start()
        isAnimating = true
    }


    /**
     * Stops all six animators, including the infinite red-dot pulses, which would otherwise keep
     * running.
     */
    private fun cancelAnimators() {
        showBigAnimator?.cancel()
        hideBigAnimator?.cancel()
        redDotBigAnimator?.cancel()
        redDotSmallAnimator?.cancel()

        showSmallAnimator?.cancel()
        hideSmallAnimator?.cancel()
    }

    /**
     * Cancelling here stops the animators once the view leaves its window.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimators()
    }

    /**
     * Also replaces the stored count, so later updateHeartStatus calls increment or decrement from
     * this value instead of being ignored at -1.
     */
    fun setHeartNum(heartNum: Int) {
        this.heartNum = heartNum
        binding.heartNumTv.text = FileUtils.formatNumber(heartNum)
    }
}
