package com.elterio.enyamusic.base.utils

import android.media.AudioFormat
import android.media.AudioTrack

object AudioUtils {
    /** The latency of the smallest stereo 16-bit output buffer at the sample rate, in ms. */
    @JvmStatic
    fun getOutputLatency(sampleRate: Int): Double {
        val bytes = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT)
        return if (bytes <= 0) 0.0 else bytes / 4 * 1000.0 / sampleRate
    }
}
