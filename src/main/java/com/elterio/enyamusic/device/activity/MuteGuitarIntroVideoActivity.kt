/*
 * Plays the mute guitar intro video in a DeviceIntroView, using the URL, cover, title and size
 * from the routed intent data, and finishes when the view reports a close. Lifecycle callbacks
 * keep the view's player and orientation helper in step.
 */
package com.elterio.enyamusic.device.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.util.event.EventBus as EventBusHelper
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.trans.TransMuteGuitarIntroVideoData
import app.device.binding.MuteGuitarIntroBinding
import com.elterio.enyamusic.device.view.DeviceIntroView
import com.video.util.VideoUtil

/**
 * description ：哑音吉他介绍视频Activity
 */
@Route(path = "/device/mute_guitar_intro_video")
class MuteGuitarIntroVideoActivity :
    BaseBindingActivity<MuteGuitarIntroBinding>() {
    /**
     * Read in initView; being lateinit, it throws there if ARouter injection has not filled it.
     */
    @Autowired
    lateinit var intentData: TransMuteGuitarIntroVideoData

    override fun initView() {
        this.viewBinding?.introView?.setData(
            intentData.videoUrl,
            intentData.videoCover,
            intentData.videoTitle,
            intentData.videoSize
        )
        this.viewBinding?.introView?.deviceIntroCallBack =
            object : DeviceIntroView.DeviceIntroCallBack {
                override fun onClose() {
                    finish()
                }

            }
    }

    override fun onBackPressed() {
        viewBinding?.introView?.orientationUtils1?.backToProtVideo()
        // When VideoUtil reports it left full screen, the press is used up and the activity stays
        // open.
        if (VideoUtil.backFromFullScreen(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.getDefault().unregister(this)
        // Releases the player and orientation listener so neither outlives the activity.
        viewBinding?.introView?.player?.release()
        viewBinding?.introView?.orientationUtils1?.releaseListener()
    }

    override fun onPause() {
        super.onPause()
        viewBinding?.introView?.player?.onVideoPause()
        viewBinding?.introView?.orientationUtils1?.setIsPause(true)
    }

    override fun onResume() {
        super.onResume()
        viewBinding?.introView?.player?.onVideoResume()
        viewBinding?.introView?.orientationUtils1?.setIsPause(false)
    }
}
