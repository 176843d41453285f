/*
 * Connects the tuner layout to the host TunerActivity's shared state. It hides the layout parts
 * this screen doesn't use and fills both string rows once. For the view's lifetime it then
 * collects two flows: the instrument, to pick the guitar or ukulele row, and the result, pushed to
 * the dial and both rows.
 */
package com.elterio.enyamusic.tools.tuner

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.common.fragment.BaseBindingFragment
import app.ui.binding2.FragmentTunerBinding
import com.elterio.enyamusic.tools.activity.TunerActivity
import kotlinx.coroutines.launch

/** The tuner's face: the detected pitch and its offset on top, the instrument's strings below. */
class TunerFragment : BaseBindingFragment<FragmentTunerBinding>() {

    override fun isNeedAutoLoadData() = false

    override fun initView() {
        // The cast binds this fragment to TunerActivity; any other host throws ClassCastException.
        val tuner = requireActivity() as TunerActivity<*>
        binding?.apply {
            for (unused in listOf(ivMengceng, llTunerChange, llTunerEqualBottom, rvType, tvTunerChange, videoView)) {
                unused.visibility = View.GONE
            }
            llTunerBottom.setStrings(TunerController.strings(false))
            llTunerUkuleleBottom.setStrings(TunerController.strings(true))
        }
        // viewLifecycleOwner's scope cancels both collectors when the view is destroyed, though
        // the fragment may live on.
        viewLifecycleOwner.lifecycleScope.launch {
            tuner.modeViewModel.instrument.collect { ukulele ->
                binding?.apply {
                    llTunerBottom.isVisible = !ukulele
                    llTunerUkuleleBottom.isVisible = ukulele
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            tuner.tunerController.result.collect { result ->
                binding?.apply {
                    llTunerTop2.show(result)
                    // Both rows get the mark, the hidden one included; changeInstrument resets the
                    // result to null, so an index of the old instrument is cleared.
                    llTunerBottom.select(result)
                    llTunerUkuleleBottom.select(result)
                }
            }
        }
    }
}
