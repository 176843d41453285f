/*
 * Renders one TunerResult on the dial: note and octave in separate views, frequency and signed
 * cents as text, at most one of the ok, high and low labels, and the needle through
 * tunerTopBgView. Null blanks every field, and init uses it so the dial starts empty.
 */
package com.elterio.enyamusic.tools.tuner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.ui.binding2.TunerTopBinding
import java.util.Locale

/** The tuner's dial: target string, detected pitch, offset in cents and whether it is low, high or in tune. */
class ACCTunerTopLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val top = TunerTopBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        show(null)
    }

    /** null: nothing heard yet. */
    fun show(result: TunerResult?) {
        top.apply {
            // Names from TunerController.strings end in a one-digit octave here, so "A2" splits
            // into "A" and "2".
            tvTarget.text = result?.note?.dropLast(1) ?: "--"
            tvTargetOct.text = result?.note?.takeLast(1) ?: ""
            tvTargetHz.text = result?.let { String.format(Locale.US, "%.1f Hz", it.pitch) } ?: ""
            ivCentNum.text = result?.let { String.format(Locale.US, "%+.0f", it.cents) } ?: ""
            tvTunerOk.isVisible = result?.inTune == true
            // In tune wins over the sign: at +3 cents only the ok label shows, at +12 only the
            // high one.
            tvTunerHigh.isVisible = result != null && !result.inTune && result.cents > 0
            tvTunerLow.isVisible = result != null && !result.inTune && result.cents < 0
            ivCursorOk.isVisible = result?.inTune == true
            tunerTopBgView.setCents(result?.cents)
        }
    }
}
