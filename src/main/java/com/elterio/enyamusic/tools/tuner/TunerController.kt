package com.elterio.enyamusic.tools.tuner

import be.tarsos.dsp.AudioDispatcher
import be.tarsos.dsp.io.android.AudioDispatcherFactory
import be.tarsos.dsp.pitch.PitchProcessor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.abs
import kotlin.math.log2
import kotlin.math.pow

/** The pitch nearest to one string of the instrument: cents > 0 is sharp, < 0 flat. */
data class TunerResult(val pitch: Float, val stringIndex: Int, val note: String, val targetHz: Double, val cents: Double) {
    val inTune get() = abs(cents) <= TunerController.IN_TUNE_CENTS
}

/**
 * Listens to the microphone (TarsosDSP's YIN pitch detector) and matches each detected pitch to
 * the nearest string of the standard tuning of the instrument modeViewModel holds.
 */
class TunerController(private val modeViewModel: TunerModeViewModel) {

    private val mResult = MutableStateFlow<TunerResult?>(null)
    /** The last pitched sound heard, null until then and after an instrument change. */
    val result: StateFlow<TunerResult?> = mResult
    private var dispatcher: AudioDispatcher? = null

    fun changeInstrument() {
        modeViewModel.setInstrument(!modeViewModel.instrument.value)
        mResult.value = null
    }

    /** Starts listening on its own thread, unless it already listens or the microphone fails. */
    fun start() {
        if (dispatcher != null) return
        val audio = try {
            AudioDispatcherFactory.fromDefaultMicrophone(SAMPLE_RATE, BUFFER_SIZE, BUFFER_SIZE / 2)
        } catch (e: RuntimeException) {
            return
        }
        audio.addAudioProcessor(PitchProcessor(PitchProcessor.PitchEstimationAlgorithm.YIN, SAMPLE_RATE.toFloat(), BUFFER_SIZE) { pitch, _ ->
            if (pitch.isPitched && pitch.pitch > 0) mResult.value = match(pitch.pitch, modeViewModel.instrument.value)
        })
        dispatcher = audio
        Thread(audio, "tuner").start()
    }

    fun stop() {
        dispatcher?.stop()
        dispatcher = null
    }

    companion object {
        const val IN_TUNE_CENTS = 5.0
        private const val SAMPLE_RATE = 44100
        private const val BUFFER_SIZE = 4096
        private val NAMES = arrayOf("C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B")
        /** Standard tunings as MIDI notes, thickest string first: E2 A2 D3 G3 B3 E4 and G4 C4 E4 A4. */
        private val GUITAR = intArrayOf(40, 45, 50, 55, 59, 64)
        private val UKULELE = intArrayOf(67, 60, 64, 69)

        private fun midi(ukulele: Boolean) = if (ukulele) UKULELE else GUITAR

        private fun hz(midi: Int) = 440.0 * 2.0.pow((midi - 69) / 12.0)

        /** The string names (like "A2") of the instrument, ukulele when true. */
        fun strings(ukulele: Boolean) = midi(ukulele).map { NAMES[it % 12] + (it / 12 - 1) }

        fun match(pitch: Float, ukulele: Boolean): TunerResult {
            val notes = midi(ukulele)
            val cents = notes.map { 1200 * log2(pitch / hz(it)) }
            val index = cents.indices.minByOrNull { abs(cents[it]) }!!
            return TunerResult(pitch, index, strings(ukulele)[index], hz(notes[index]), cents[index])
        }
    }
}
