/*
 * Extends the shared tuner screen with a title-bar control that switches instruments and a label
 * that follows the view model's instrument flow. initView sets the guide-tips preference, runs the
 * base setup, installs the custom right layout and then starts collecting. The label reference is
 * captured from the inflated layout before the collector launches, so the first emission already
 * has a view to update.
 */
package com.elterio.zentelin.activity

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.binding2.TunerActivityBinding
import com.elterio.zentelin.R
import com.haohan.android.common.ui.utils.setOnSingleClickListener
import com.haohan.android.common.utils.DataStoreUtils
import kotlinx.coroutines.launch

@Route(path = "/app/music_planet/tool/tuner")
class TunerActivity: com.elterio.enyamusic.tools.activity.TunerActivity<TunerActivityBinding>() {

    private var tunerInstrumentView: TextView? = null

    override fun initView() {
        DataStoreUtils.putBooleanValue("SHOW_TUNER_GUIDE_TIPS", true)
        super.initView()
        binding?.apply {
            titleLayout.withBottomView()
            //设置自定义的标题栏
            val rightLayout = View.inflate(this@TunerActivity, R.layout.layout_tuner_change, null)
            rightLayout.setOnSingleClickListener {
                tunerController.changeInstrument()
            }
            tunerInstrumentView = rightLayout.findViewById(R.id.tv_tuner_instrument)
            titleLayout.setCustomRightLayout(rightLayout)
        }
        subscribeTunerMode()
    }

    private fun subscribeTunerMode() {
        launch {
            modeViewModel.instrument.collect {
                binding?.apply {
                    // The flow emits a Boolean: true selects the ukulele title and false selects
                    // the guitar title, replacing the label text on each emission.
                    tunerInstrumentView?.text = resources.getString(if (it) R.string.music_tool_common_chord_ukelele_title else R.string.music_tool_common_chord_guitar_title)
                }
            }
        }
    }
}
