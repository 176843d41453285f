/*
 * Shows a guitar-or-ukulele picker that highlights the stored choice, plays a short pulse on the
 * tapped button, and then saves that instrument. The changeMusical flag, read from the intent in
 * initIntent, controls two things: whether the back button is shown and what happens after a
 * choice. In change mode an event is posted on the bus; otherwise HomeActivity is started. The
 * back-button visibility in initView reads this flag, so it relies on initIntent having set it
 * first.
 */
package com.elterio.zentelin.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.common.model.InstrumentType
import com.elterio.zentelin.R
import app.ui.binding2.SelectMusicalBinding
import com.elterio.zentelin.event.SelectMusical
import com.elterio.zentelin.util.InstrumentUtils
import com.haohan.android.common.ui.utils.setOnSingleClickListener
import app.common.util.event.EventBus
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin

@Route(path = "/app/select_musical")
class SelectMusicalActivity: BaseBindingActivity<SelectMusicalBinding>() {

    private var changeMusical: Boolean = false

    /**
     * Saves the type through InstrumentUtils, then either notifies listeners or opens the home
     * screen. finish() runs in both branches, so the picker never stays on the back stack.
     */
    private fun onSelecteMusic(type: InstrumentType) {
        InstrumentUtils.setSelected(this, type)
        if(changeMusical) {
            (this.getKoin().get<EventBus>()).post(SelectMusical())
        } else{
            startActivity(Intent(this, HomeActivity::class.java))
        }
        finish()
    }

    private fun showSelectAnimation(iv: ImageView, type: InstrumentType) {
        // The values 1 → 1.05 → 1 over 500 ms make a 5% swell that returns to the original size.
        val scaleX = ObjectAnimator.ofFloat(iv, "scaleX", 1f, 1.05f, 1f)
        val scaleY = ObjectAnimator.ofFloat(iv, "scaleY", 1f, 1.05f, 1f)
        val as1 = AnimatorSet()
        as1.playTogether(scaleX, scaleY)
        as1.duration = 500
        as1.addListener(object : Animator.AnimatorListener {
            // Icons swap when the pulse begins, so the tapped button shows as selected and the
            // other one reverts while the animation plays.
            override fun onAnimationStart(animation: Animator?) {
                if (type == InstrumentType.UKULELE) {
                    binding?.selectMusicGuitarBtn?.setImageResource(R.drawable.select_music_guitar_icon)
                    iv.setImageResource(R.drawable.selected_music_ukulele_icon)
                } else {
                    binding?.selectMusicUkuleleBtn?.setImageResource(R.drawable.select_music_ukulele_icon)
                    iv.setImageResource(R.drawable.selected_music_guitar_icon)
                }
            }

            // Putting the commit here delays saving and navigation until the 500 ms pulse has
            // finished.
            override fun onAnimationEnd(animation: Animator?) {
                onSelecteMusic(type)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })
        as1.start()
    }

    override fun initView() {
        binding?.apply {
            baseTitleLayout.setBackVisibility(if(changeMusical) View.VISIBLE else View.GONE)
            baseTitleLayout.setTitleBackgroundColor(R.color.color_EDEEF0)
            selectMusicGuitarBtn.setOnSingleClickListener {
                showSelectAnimation(selectMusicGuitarBtn, InstrumentType.GUITAR)
            }
            selectMusicUkuleleBtn.setOnSingleClickListener {
                showSelectAnimation(selectMusicUkuleleBtn, InstrumentType.UKULELE)
            }
            // The initial icons mirror the stored setting: a ukulele setting highlights the
            // ukulele button, and anything else highlights the guitar button.
            selectMusicGuitarBtn.setImageResource(if((get<AppSettingModel>()).isUkulele()) R.drawable.select_music_guitar_icon else R.drawable.selected_music_guitar_icon)
            selectMusicUkuleleBtn.setImageResource(if((get<AppSettingModel>()).isUkulele()) R.drawable.selected_music_ukulele_icon else R.drawable.select_music_ukulele_icon)
        }
    }

    override fun initIntent() {
        // A missing extra defaults to false, giving the first-run flow that has no back button and
        // ends in HomeActivity.
        changeMusical = intent.getBooleanExtra("isChangeMusical", false)
    }

}
