/*
 * Plays one audio file at a time for previewing, through a single MediaPlayer that is created
 * lazily and reused across files. Lifecycle events go to an optional PlayCallback. prepare must
 * run before startPlay. clear stops and releases the player, and the next prepare then builds a
 * fresh one.
 */
package app.device.util

import android.media.AudioManager
import android.media.MediaPlayer

/**
 * @描述 试听播放器
 **/
class DeviceAuditionPlayer (private var playCallback:PlayCallback? = null) {
    /*播放器*/
    private var player:MediaPlayer? = null
    /*当前播放的文件路径*/
    private var filePath = ""

    /*释放播放器*/
    fun clear(){
        // Stopping first means onStopPlay is reported even when nothing is playing, and it happens
        // before the player is released.
        stopPlay()
        player?.release()
        player = null
    }
    /*设置文件路径*/
    fun prepare(filePath:String){
        this.filePath = filePath
        if(null == player){
            // A player is created only on the first prepare or on the first prepare after clear.
            player = MediaPlayer()
        }
        player?.run {
            // reset puts a reused player back into the idle state, which MediaPlayer requires
            // before setDataSource can be called for a new file.
            this.reset()
            this.setDataSource(filePath)
            this.setAudioStreamType(AudioManager.STREAM_MUSIC)
            this.prepare()
            this.setOnPreparedListener { mp ->
                playCallback?.onPrepare(filePath,mp.duration)
            }
            this.setOnCompletionListener { mp ->
                playCallback?.onCompletePlay(filePath)
            }
        }
    }

    /*设置播放回调*/
    fun setCallback(playCallback: PlayCallback?){
        this.playCallback = playCallback
    }
    /*设置音量*/
    fun setVolume(volume: Float){
        player?.setVolume(volume,volume)
    }
    /*开始播放*/
    fun startPlay(){
        player?.run {
            this.start()
            playCallback?.onStartPlay(filePath)
        }
    }
    /*停止播放*/
    fun stopPlay(){
        player?.run {
            if(this.isPlaying){
                stopPlayer(this)
            }
        }
        // This runs outside the null and isPlaying checks, so onStopPlay fires on every call, even
        // with no player.
        playCallback?.onStopPlay(filePath)
    }
    /*停止播放器*/
    private fun stopPlayer(player: MediaPlayer?){
        if(player != null && player.isPlaying){
            player.stop()
        }
    }
    /**
     * @描述 音频播放回调
     **/
    interface PlayCallback{
        fun onPrepare(filePath: String,duration: Int)
        fun onStartPlay(filePath: String)
        fun onStopPlay(filePath: String)
        fun onCompletePlay(filePath: String)
    }
}
