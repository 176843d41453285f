package app.router

import android.app.ActivityThread
import android.content.Context
import android.media.AudioManager
import android.os.Build
import com.haohan.android.common.utils.ToastUtils

/**
 * Gate of the playing tools (drum, loop, metronome): they need Android 6.0 or later, and a tool is
 * entered only when it gets the audio focus, which it keeps until release (at the latest when
 * the app exits).
 */
object FeatureGate {

    private val focusListener = AudioManager.OnAudioFocusChangeListener { }
    private var holdsFocus = false

    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    fun canEnter(): Boolean {
        if (!isSupported()) {
            ToastUtils.show("当前手机系统版本暂不支持该功能")
            return false
        }
        holdsFocus = holdsFocus || audioManager().requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        return holdsFocus
    }

    fun release() {
        if (holdsFocus) {
            audioManager().abandonAudioFocus(focusListener)
            holdsFocus = false
        }
    }

    private fun audioManager() =
        ActivityThread.currentApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
