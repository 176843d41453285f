/*
 * A bound service whose binder owns two MediaPlayers, one looping the style and one for fills,
 * plus the tempo, gain and start time they share. Callers bind, set the callback, then call play
 * before addFlower; stop frees both players and onDestroy also clears the callback.
 */
package com.elterio.enyamusic.common.service

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
import android.os.SystemClock
import android.util.Log
import com.elterio.enyamusic.drum.EnyaMidiFile
import com.elterio.enyamusic.tools.drum.SimpleDrumCallback

/**
 * Plays a drum style: its MIDI loop repeats on a MediaPlayer until stopped; a fill asked for with
 * addFlower comes from the callback for the beats left in the current bar and plays over the loop.
 */
class NewDrumPlayService : Service() {

    inner class MyBinder : Binder() {
        private var flowerEnabled = true
        private var callback: SimpleDrumCallback? = null
        private var bpm = DEFAULT_BPM
        private var gain = 100
        private var loop: MediaPlayer? = null
        private var fill: MediaPlayer? = null
        private var loopFile: EnyaMidiFile? = null
        private var startedAt = 0L

        fun setFlowerEnabled(enabled: Boolean) {
            flowerEnabled = enabled
        }

        fun setDrumCallback(callback: SimpleDrumCallback?) {
            this.callback = callback
        }

        fun getBpm(): Int = bpm

        fun setBpm(bpm: Int) {
            // Zero or negative tempos are ignored and the previous tempo stays.
            if (bpm > 0) this.bpm = bpm
        }

        /** Loops the style's first MIDI part ([path] is the style's download). */
        fun play(list: ArrayList<EnyaMidiFile>, path: String) {
            // Frees any running players first, so a second play replaces the loop instead of
            // stacking it.
            stop()
            val part = list.firstOrNull() ?: return
            loopFile = part
            // If the file cannot be prepared, loop stays null and addFlower does nothing.
            loop = player(part.file.path)?.apply {
                isLooping = true
                start()
            }
            startedAt = SystemClock.elapsedRealtime()
        }

        /** A fill for the rest of the current bar, if the host has one. */
        fun addFlower() {
            val part = loopFile ?: return
            if (!flowerEnabled || loop == null) return
            // Beat length in ms is 240000 divided by bpm times beatDuration; at 120 bpm and
            // beatDuration 4 that is 500 ms.
            val beatMs = 60000L * 4 / (bpm * maxOf(part.beatDuration, 1))
            // Elapsed beats wrapped to the bar: 2300 ms at 500 ms per beat is beat 4, which is
            // position 0 when beatType is 4.
            val beatPosition = ((SystemClock.elapsedRealtime() - startedAt) / beatMs % part.beatType).toInt()
            val flower = callback?.getFlower(0, beatPosition, part.beatType, part.beatDuration) ?: return
            // The previous fill is released first, so only one fill plays at a time.
            fill?.release()
            fill = player(flower.file.path)?.apply { start() }
        }

        fun setGain(gain: Int) {
            // Stored clamped, so players made later by player() start at this volume.
            this.gain = gain.coerceIn(0, 100)
            val volume = this.gain / 100f
            loop?.setVolume(volume, volume)
            fill?.setVolume(volume, volume)
        }

        fun stop() {
            loop?.release()
            fill?.release()
            loop = null
            fill = null
        }

        fun release() {
            stop()
            callback = null
        }

        private fun player(path: String): MediaPlayer? {
            // Any failure while preparing releases the new player and returns null, which callers
            // treat as nothing to play.
            val mp = MediaPlayer()
            return try {
                mp.apply {
                    setDataSource(path)
                    prepare()
                    setVolume(gain / 100f, gain / 100f)
                }
            } catch (e: Exception) {
                mp.release()
                Log.w("NewDrumPlayService", "cannot play $path", e)
                null
            }
        }
    }

    private val binder = MyBinder()

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        binder.release()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_BPM = 120
    }
}
