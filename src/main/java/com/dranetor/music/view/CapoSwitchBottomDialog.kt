/*
 * Shows a bottom panel of six capo positions, from no capo up to the fifth fret, and passes a
 * tapped position to the capo listener held by the base class. initCapoInfo has to run first. It
 * stores on each label view, as the view's tag, that position's fret offset from the given
 * original capo. It also binds a click that sends the offset, a playback rate and the label's name
 * to notifyListener and then shows a toast. showCapoDialog then makes the panel visible, resets
 * every label to the plain style and highlights the one label whose stored tag equals the offset
 * it is given, so those tags are the state the two methods share.
 */
package com.dranetor.music.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.haohan.android.common.utils.ToastUtils
import com.dranetor.music.R
import app.ui.binding.CapoSwitchDialogBinding

class CapoSwitchBottomDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseToneSwitchBottomDialog(context, attrs, defStyleAttr) {
    
    /**
     * The layout is inflated with attachToParent set to true, so it is added to this view during
     * construction; the init block below can use it only because Kotlin runs property initialisers
     * and init blocks in declaration order.
     */
    private val binding: CapoSwitchDialogBinding = CapoSwitchDialogBinding.inflate(LayoutInflater.from(context), this, true)
    
    init {
        setupViews()
    }
    
    private fun setupViews() {
    }
    
        // 根据原调设置各档位的标签与点击事件，不在 1..5 内的按 0 处理
        fun initCapoInfo(currentCapo: Int) {
            // 变调夹点击事件绑定
            when(currentCapo){
                // Any value outside 1..5, including 0, negatives and anything above 5, gets the
                // no-capo mapping: each tag equals the label's own fret number, so offsets run
                // from 0 to 5.
                !in 1..5 -> {
                    // The tag holds the offset from the original capo, and showCapoDialog matches
                    // its argument against it, so the six tags within one branch must stay
                    // distinct for the highlight to pick a single label.
                    binding.oriCapoTv.tag = 0
                    binding.oriCapoTv.singleClickListener {
                        // The arguments are the offset, a rate and the tapped label's name; the
                        // rate is 1.0 at offset 0 and rises 0.05 per fret up to 1.15 at offset 3.
                        notifyListener(0, 1.0f, "空夹")
                        ToastUtils.showToast("已切换为空夹")
                    }
    
                    binding.capo1Tv.tag = 1
                    binding.capo1Tv.singleClickListener {
                        notifyListener(1, 1.05f, "一品")
                        ToastUtils.showToast("变调夹已为您夹在一品")
                    }
    
                    binding.capo2Tv.tag = 2
                    binding.capo2Tv.singleClickListener {
                        notifyListener(2, 1.1f, "二品")
                        ToastUtils.showToast("变调夹已为您夹在二品")
                    }
    
                    binding.capo3Tv.tag = 3
                    binding.capo3Tv.singleClickListener {
                        notifyListener(3, 1.15f, "三品")
                        ToastUtils.showToast("变调夹已为您夹在三品")
                    }
    
                    binding.capo4Tv.tag = 4
                    binding.capo4Tv.singleClickListener {
                        // Above offset 3 the step widens, so offset 4 gives 1.22 and offset 5
                        // gives 1.3, while below zero the step stays 0.05 all the way down to 0.75
                        // at -5.
                        notifyListener(4, 1.22f, "四品")
                        ToastUtils.showToast("变调夹已为您夹在四品")
                    }
    
                    binding.capo5Tv.tag = 5
                    binding.capo5Tv.singleClickListener {
                        notifyListener(5, 1.3f, "五品")
                        ToastUtils.showToast("变调夹已为您夹在五品")
                    }
                }
                // With the original capo on fret 1, every tag is the label's fret minus 1, so the
                // no-capo label gets -1 with rate 0.95; each later branch subtracts its own
                // original fret in the same way.
                1 -> {
                    binding.oriCapoTv.tag = -1
                    binding.oriCapoTv.singleClickListener {
                        notifyListener(-1, 0.95f, "空夹")
                        ToastUtils.showToast("已切换为空夹")
                    }
    
                    binding.capo1Tv.tag = 0
                    binding.capo1Tv.singleClickListener {
                        notifyListener(0, 1.0f, "一品")
                        ToastUtils.showToast("变调夹已为您夹在一品")
                    }
    
                    binding.capo2Tv.tag = 1
                    binding.capo2Tv.singleClickListener {
                        notifyListener(1, 1.05f, "二品")
                        ToastUtils.showToast("变调夹已为您夹在二品")
                    }
    
                    binding.capo3Tv.tag = 2
                    binding.capo3Tv.singleClickListener {
                        notifyListener(2, 1.1f, "三品")
                        ToastUtils.showToast("变调夹已为您夹在三品")
                    }
    
                    binding.capo4Tv.tag = 3
                    binding.capo4Tv.singleClickListener {
                        notifyListener(3, 1.15f, "四品")
                        ToastUtils.showToast("变调夹已为您夹在四品")
                    }
    
                    binding.capo5Tv.tag = 4
                    binding.capo5Tv.singleClickListener {
                        notifyListener(4, 1.22f, "五品")
                        ToastUtils.showToast("变调夹已为您夹在五品")
                    }
                }
                // Example for original capo 2: tapping the fifth-fret label sends offset 5 - 2 = 3
                // with rate 1.15 and name 五品, so the name always stays the tapped label's fret,
                // not the offset.
                2 -> {
                    binding.oriCapoTv.tag = -2
                    binding.oriCapoTv.singleClickListener {
                        notifyListener(-2, 0.9f, "空夹")
                        ToastUtils.showToast("已切换为空夹")
                    }

                    binding.capo1Tv.tag = -1
                    binding.capo1Tv.singleClickListener {
                        notifyListener(-1, 0.95f, "一品")
                        ToastUtils.showToast("变调夹已为您夹在一品")
                    }

                    binding.capo2Tv.tag = 0
                    binding.capo2Tv.singleClickListener {
                        notifyListener(0, 1.0f, "二品")
                        ToastUtils.showToast("变调夹已为您夹在二品")
                    }

                    binding.capo3Tv.tag = 1
                    binding.capo3Tv.singleClickListener {
                        notifyListener(1, 1.05f, "三品")
                        ToastUtils.showToast("变调夹已为您夹在三品")
                    }

                    binding.capo4Tv.tag = 2
                    binding.capo4Tv.singleClickListener {
                        notifyListener(2, 1.1f, "四品")
                        ToastUtils.showToast("变调夹已为您夹在四品")
                    }

                    binding.capo5Tv.tag = 3
                    binding.capo5Tv.singleClickListener {
                        notifyListener(3, 1.15f, "五品")
                        ToastUtils.showToast("变调夹已为您夹在五品")
                    }
                }
                3 -> {
                    binding.oriCapoTv.tag = -3
                    binding.oriCapoTv.singleClickListener {
                        notifyListener(-3, 0.85f, "空夹")
                        ToastUtils.showToast("已切换为空夹")
                    }

                    binding.capo1Tv.tag = -2
                    binding.capo1Tv.singleClickListener {
                        notifyListener(-2, 0.9f, "一品")
                        ToastUtils.showToast("变调夹已为您夹在一品")
                    }

                    binding.capo2Tv.tag = -1
                    binding.capo2Tv.singleClickListener {
                        notifyListener(-1, 0.95f, "二品")
                        ToastUtils.showToast("变调夹已为您夹在二品")
                    }

                    binding.capo3Tv.tag = 0
                    binding.capo3Tv.singleClickListener {
                        notifyListener(0, 1.0f, "三品")
                        ToastUtils.showToast("变调夹已为您夹在三品")
                    }

                    binding.capo4Tv.tag = 1
                    binding.capo4Tv.singleClickListener {
                        notifyListener(1, 1.05f, "四品")
                        ToastUtils.showToast("变调夹已为您夹在四品")
                    }

                    binding.capo5Tv.tag = 2
                    binding.capo5Tv.singleClickListener {
                        notifyListener(2, 1.1f, "五品")
                        ToastUtils.showToast("变调夹已为您夹在五品")
                    }
                }
                4 -> {
                    binding.oriCapoTv.tag = -4
                    binding.oriCapoTv.singleClickListener {
                        notifyListener(-4, 0.8f, "空夹")
                        ToastUtils.showToast("已切换为空夹")
                    }

                    binding.capo1Tv.tag = -3
                    binding.capo1Tv.singleClickListener {
                        notifyListener(-3, 0.85f, "一品")
                        ToastUtils.showToast("变调夹已为您夹在一品")
                    }

                    binding.capo2Tv.tag = -2
                    binding.capo2Tv.singleClickListener {
                        notifyListener(-2, 0.9f, "二品")
                        ToastUtils.showToast("变调夹已为您夹在二品")
                    }

                    binding.capo3Tv.tag = -1
                    binding.capo3Tv.singleClickListener {
                        notifyListener(-1, 0.95f, "三品")
                        ToastUtils.showToast("变调夹已为您夹在三品")
                    }

                    binding.capo4Tv.tag = 0
                    binding.capo4Tv.singleClickListener {
                        notifyListener(0, 1.0f, "四品")
                        ToastUtils.showToast("变调夹已为您夹在四品")
                    }

                    binding.capo5Tv.tag = 1
                    binding.capo5Tv.singleClickListener {
                        notifyListener(1, 1.05f, "五品")
                        ToastUtils.showToast("变调夹已为您夹在五品")
                    }
                }
                // Original capo 5 puts every other label below it, so offsets run from -5 to 0 and
                // rates from 0.75 to 1.0.
                5 -> {
                    binding.oriCapoTv.tag = -5
                    binding.oriCapoTv.singleClickListener {
                        notifyListener(-5, 0.75f, "空夹")
                        ToastUtils.showToast("已切换为空夹")
                    }

                    binding.capo1Tv.tag = -4
                    binding.capo1Tv.singleClickListener {
                        notifyListener(-4, 0.8f, "一品")
                        ToastUtils.showToast("变调夹已为您夹在一品")
                    }

                    binding.capo2Tv.tag = -3
                    binding.capo2Tv.singleClickListener {
                        notifyListener(-3, 0.85f, "二品")
                        ToastUtils.showToast("变调夹已为您夹在二品")
                    }

                    binding.capo3Tv.tag = -2
                    binding.capo3Tv.singleClickListener {
                        notifyListener(-2, 0.9f, "三品")
                        ToastUtils.showToast("变调夹已为您夹在三品")
                    }

                    binding.capo4Tv.tag = -1
                    binding.capo4Tv.singleClickListener {
                        notifyListener(-1, 0.95f, "四品")
                        ToastUtils.showToast("变调夹已为您夹在四品")
                    }

                    binding.capo5Tv.tag = 0
                    binding.capo5Tv.singleClickListener {
                        notifyListener(0, 1.0f, "五品")
                        ToastUtils.showToast("变调夹已为您夹在五品")
                    }
                }
            }
        }
    
    /**
     * The argument is compared with the tags set by initCapoInfo, so it is an offset from the
     * original capo, not a fret number; for example, after initCapoInfo(2), showCapoDialog(0)
     * highlights the second-fret label.
     */
    override fun showCapoDialog(currentCapo: Int) {
        this.visibility = View.VISIBLE
        // 变调夹选择
        binding.oriCapoTv.textSize = 15f
        // All six labels are reset to the unselected style first, so a highlight left by an
        // earlier call does not remain when the selection changes.
        binding.oriCapoTv.setTextColor(resources.getColor(R.color.color_363C54))
        binding.oriCapoTv.paint.isFakeBoldText = false
        binding.capo1Tv.textSize = 15f
        binding.capo1Tv.setTextColor(resources.getColor(R.color.color_363C54))
        binding.capo1Tv.paint.isFakeBoldText = false
        binding.capo2Tv.textSize = 15f
        binding.capo2Tv.setTextColor(resources.getColor(R.color.color_363C54))
        binding.capo2Tv.paint.isFakeBoldText = false
        binding.capo3Tv.textSize = 15f
        binding.capo3Tv.setTextColor(resources.getColor(R.color.color_363C54))
        binding.capo3Tv.paint.isFakeBoldText = false
        binding.capo4Tv.textSize = 15f
        binding.capo4Tv.setTextColor(resources.getColor(R.color.color_363C54))
        binding.capo4Tv.paint.isFakeBoldText = false
        binding.capo5Tv.textSize = 15f
        binding.capo5Tv.setTextColor(resources.getColor(R.color.color_363C54))
        binding.capo5Tv.paint.isFakeBoldText = false
        // Every dot is hidden before the match below, so at most the matched label's dot ends up
        // visible.
        binding.oriCapoSelectedDotView.visibility = View.INVISIBLE
        binding.capo1TvSelectedDotView.visibility = View.INVISIBLE
        binding.capo2TvSelectedDotView.visibility = View.INVISIBLE
        binding.capo3TvSelectedDotView.visibility = View.INVISIBLE
        binding.capo4TvSelectedDotView.visibility = View.INVISIBLE
        binding.capo5TvSelectedDotView.visibility = View.INVISIBLE
        // The is Int check means a view with no tag, as when initCapoInfo has not been called,
        // never matches; the else-if chain stops at the first match, and an offset that matches no
        // tag leaves every label plain.
        if ((binding.oriCapoTv.tag is Int && currentCapo == binding.oriCapoTv.tag)) {
            binding.oriCapoSelectedDotView.visibility = View.VISIBLE
            // The selected style is 17sp, fake bold, color_33CCCC and a visible dot, against 15sp,
            // regular weight and color_363C54 for the rest.
            binding.oriCapoTv.textSize = 17f
            binding.oriCapoTv.paint.isFakeBoldText = true
            binding.oriCapoTv.setTextColor(resources.getColor(R.color.color_33CCCC))
        } else if ((binding.capo1Tv.tag is Int && currentCapo == binding.capo1Tv.tag)) {
            binding.capo1TvSelectedDotView.visibility = View.VISIBLE
            binding.capo1Tv.textSize = 17f
            binding.capo1Tv.paint.isFakeBoldText = true
            binding.capo1Tv.setTextColor(resources.getColor(R.color.color_33CCCC))
        } else if ((binding.capo2Tv.tag is Int && currentCapo == binding.capo2Tv.tag)) {
            binding.capo2TvSelectedDotView.visibility = View.VISIBLE
            binding.capo2Tv.textSize = 17f
            binding.capo2Tv.paint.isFakeBoldText = true
            binding.capo2Tv.setTextColor(resources.getColor(R.color.color_33CCCC))
        } else if ((binding.capo3Tv.tag is Int && currentCapo == binding.capo3Tv.tag)) {
            binding.capo3TvSelectedDotView.visibility = View.VISIBLE
            binding.capo3Tv.textSize = 17f
            binding.capo3Tv.paint.isFakeBoldText = true
            binding.capo3Tv.setTextColor(resources.getColor(R.color.color_33CCCC))
        } else if ((binding.capo4Tv.tag is Int && currentCapo == binding.capo4Tv.tag)) {
            binding.capo4TvSelectedDotView.visibility = View.VISIBLE
            binding.capo4Tv.textSize = 17f
            binding.capo4Tv.paint.isFakeBoldText = true
            binding.capo4Tv.setTextColor(resources.getColor(R.color.color_33CCCC))
        } else if ((binding.capo5Tv.tag is Int && currentCapo == binding.capo5Tv.tag)) {
            binding.capo5TvSelectedDotView.visibility = View.VISIBLE
            binding.capo5Tv.textSize = 17f
            binding.capo5Tv.paint.isFakeBoldText = true
            binding.capo5Tv.setTextColor(resources.getColor(R.color.color_33CCCC))
        }
    }

    /**
     * Forwards the choice to the listener held in the base class; when that listener is null the
     * call does nothing, and the click handlers still show their toast afterwards.
     */
    private fun notifyListener(capo: Int, rate: Float, name: String) {
        mICapoSwitchDialog?.onCapoSwitch(capo, rate, name)
    }
}
