/*
 * A four-tab selector bar for an EQ screen. Each tab's click goes through its guard listener to
 * switchTab with a fixed index from 0 to 3. switchTab highlights that tab and moves the bound
 * ViewPager to the same page. The voice and Bluetooth tabs are made visible here only in debug
 * builds; otherwise their visibility comes from the layout. bindViewPager can be called after
 * construction, because switchTab skips the pager while it is null.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import app.device.binding.EqTabBinding
import com.elterio.enyamusic.device.R
import lib.common.utils.DebugConfig

class ES0EqTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = EqTabBinding.inflate(LayoutInflater.from(context), this, true)
    private var viewPager: ViewPager? = null

    init {
        initTabs()
    }

    private fun initTabs() {
        if (DebugConfig.isDebug()) {
            viewBinding.tabVoice.visibility = VISIBLE
            viewBinding.tabBluetooth.visibility = VISIBLE
        }

        viewBinding.tabSoundTrack.setOnClickListener(SoundTrackClickListener({ switchTab(0) }, viewBinding.tabSoundTrack))
        viewBinding.tabLaBa.setOnClickListener(LaBaClickListener({ switchTab(1) }, viewBinding.tabLaBa))
        viewBinding.tabVoice.setOnClickListener(VoiceClickListener({ switchTab(2) }, viewBinding.tabVoice))
        viewBinding.tabBluetooth.setOnClickListener(BluetoothClickListener({ switchTab(3) }, viewBinding.tabBluetooth))
    }

    private fun switchTab(index: Int) {
        val bgDefault = R.drawable.icon_es0_eq_tab_0
        val bgHighlighted = R.drawable.icon_es0_eq_tab_1

        // All four tabs are reset first so that only the chosen one keeps the highlight. For
        // example, going from tab 2 to tab 0 clears tab 2's background before tab 0 is set.
        viewBinding.tabSoundTrack.setBackgroundResource(bgDefault)
        viewBinding.tabLaBa.setBackgroundResource(bgDefault)
        viewBinding.tabVoice.setBackgroundResource(bgDefault)
        viewBinding.tabBluetooth.setBackgroundResource(bgDefault)

        // An index outside 0..3 leaves every tab in the default background, but the index is still
        // passed to the pager.
        when (index) {
            0 -> viewBinding.tabSoundTrack.setBackgroundResource(R.drawable.background_mute_guitar_eq_pre_select)
            1 -> viewBinding.tabLaBa.setBackgroundResource(R.drawable.background_mute_guitar_eq_pre_select)
            2 -> viewBinding.tabVoice.setBackgroundResource(R.drawable.background_mute_guitar_eq_pre_select)
            3 -> viewBinding.tabBluetooth.setBackgroundResource(R.drawable.background_mute_guitar_eq_pre_select)
        }

        viewPager?.currentItem = index
    }

    fun bindViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
    }
}
