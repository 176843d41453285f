/*
 * Shows an error banner that fades in over 300 ms and fades out on its own two seconds later,
 * ending as GONE. Calling show while the banner is already visible returns at once, so repeated
 * errors neither restart the fade nor queue another hide.
 */
package com.elterio.enyamusic.device.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.device.binding.MuteEffectsErrorBinding

class MuteGuitarEffectsErrorView : FrameLayout {

    private val binding: MuteEffectsErrorBinding =
        MuteEffectsErrorBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    private fun hide() {
        binding.llError.animate().alpha(0f).setDuration(300L)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator?) {

                }
                override fun onAnimationEnd(animator: Animator?) {
                    // Setting GONE here is what lets the next show pass its visibility check.
                    binding.llError.visibility = View.GONE
                }
                override fun onAnimationCancel(animator: Animator?) {

                }
                override fun onAnimationRepeat(animator: Animator?) {

                }
            })
    }

    fun show() {
        if (binding.llError.isVisible) return
        binding.llError.isVisible = true
        // Clearing the listener stops the fade-out listener left over from hide from setting the
        // banner to GONE when this fade-in ends.
        binding.llError.animate().alpha(1f).setDuration(300L).setListener(null)
        postDelayed(hideRunnable, 2000)
    }

    private val hideRunnable = Runnable {
        hide()
    }
}
