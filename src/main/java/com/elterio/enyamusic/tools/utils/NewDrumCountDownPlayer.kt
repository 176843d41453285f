package com.elterio.enyamusic.tools.utils

import android.media.AudioManager
import android.media.ToneGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The count-in before the drum starts: one bar of beatCount ticks at the tempo (a 1/beatDuration
 * note gets 60000 / bpm * 4 / beatDuration ms), the first tick high, then onFinish.
 */
class NewDrumCountDownPlayer(private val scope: CoroutineScope) {

    interface CountDownListener {
        fun onFinish()
    }

    private var job: Job? = null

    fun start(bpm: Int, beatDuration: Int, beatCount: Int, listener: CountDownListener) {
        stop()
        val beatMs = 60000L * 4 / (maxOf(bpm, 1) * maxOf(beatDuration, 1))
        job = scope.launch {
            val tone = ToneGenerator(AudioManager.STREAM_MUSIC, 80)
            try {
                repeat(beatCount) { beat ->
                    tone.startTone(if (beat == 0) ToneGenerator.TONE_PROP_BEEP2 else ToneGenerator.TONE_PROP_BEEP, 60)
                    delay(beatMs)
                }
            } finally {
                tone.release()
            }
            listener.onFinish()
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
