/*
 * Connects a music-detail screen to a bound drum playback service. It holds the selected drum
 * style event, binds the service, and forwards play, stop, fill and volume requests to the service
 * binder. When the service connects, the helper registers itself as the drum callback and enables
 * fills, so the service can call getFlower to fetch a fill file that matches the current time
 * signature and remaining beats. Playback needs initDrumService to have bound the service and an
 * event to be set; before that, binder calls do nothing. The play, stop, fill, volume, bind and
 * selection actions first check FeatureGate.isSupported.
 */
package com.elterio.enyamusic.biz_calnevel.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.elterio.enyamusic.common.event.NewDrumSelectedEvent
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.common.model.cp.CpSource
import com.elterio.enyamusic.common.service.NewDrumPlayService
import com.elterio.enyamusic.tools.views.MusicDrumVipTipDialog
import com.haohan.android.common.utils.DataStoreUtils

import app.common.util.LogUtils
import com.haohan.android.common.utils.ToastUtils
import app.router.ARouterUtil
import app.router.FeatureGate
import app.router.VipChecker
import com.elterio.enyamusic.drum.EnyaMidiFile
import com.elterio.enyamusic.tools.drum.SimpleDrumCallback
import com.elterio.enyamusic.core.router.ActivityRouter
import com.elterio.enyamusic.tools.utils.NewDrumCountDownPlayer
import com.lxj.xpopup.XPopup

import java.io.File

import kotlinx.coroutines.CoroutineScope

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * 曲谱详情页鼓机辅助类：绑定鼓机服务、播放/停止鼓机、提供加花
 */
class MusicDetailDrumHelper(
    private val context: Context,
) : SimpleDrumCallback(), KoinComponent
{

    // Stays null until onServiceConnected assigns it, so calls made earlier through the safe calls
    // below have no effect.
    private var playServiceBinder: NewDrumPlayService.MyBinder? = null

    var newDrumSelectedEvent: NewDrumSelectedEvent? = null
    private var gain = 100
    // The context must also be a CoroutineScope, or the cast throws on first use of the countdown
    // player.
    private val countDownPlayer by lazy { NewDrumCountDownPlayer(context as CoroutineScope) }
    private var vipDialog: MusicDrumVipTipDialog? = null

    // Returns true only when the downloaded style file and every MIDI file of the event exist on
    // disk; any exception while resolving paths counts as invalid.
    fun checkEventValid(event: NewDrumSelectedEvent): Boolean
    {
        return try
        {
            val file = File(event.getDownFilePath(context))
            if (!file.exists()) return false
            for (midi in event.getEnyaMidiFileList(context))
            {
                if (!midi.file.exists()) return false
            }
            true
        } catch (e: Exception)
        {
            LogUtils.printStackTrace(e)
            false
        }
    }

    // Returns an empty string when no event is selected.
    fun getDrumBpm(): String = newDrumSelectedEvent?.bpm?.toString() ?: ""

    fun getDrumName(): String = newDrumSelectedEvent?.styleName ?: ""

    // Reads the gain stored on the event rather than the clamped field, and returns 0 with no
    // event.
    fun getGain(): Int = newDrumSelectedEvent?.gain ?: 0

    /** 风格名为空时清空当前鼓机并返回 false */
    fun setEvent(event: NewDrumSelectedEvent): Boolean
    {
        if (event.styleName.isEmpty())
        {
            newDrumSelectedEvent = null
            return false
        }
        newDrumSelectedEvent = event
        return true
    }

    fun initDrumService()
    {
        if (FeatureGate.isSupported())
        {
            val intent = Intent(context, NewDrumPlayService::class.java)
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            ActivityRouter.getInstance()?.init(context)
        }
    }

    // Created when the helper is constructed, so initDrumService, onDestroy and the binder handler
    // all use this same connection instance.
    private val serviceConnection = object : ServiceConnection
    {
        override fun onServiceConnected(name: ComponentName, binder: IBinder)
        {
            this@MusicDetailDrumHelper.playServiceBinder = binder as NewDrumPlayService.MyBinder
            // Registering the callback here means onResume has no effect until the binder exists,
            // and takes effect once it does.
            onResume()
        }

        override fun onServiceDisconnected(name: ComponentName)
        {
        }
    }

    /** 服务连接后设置鼓机回调 */
    fun onResume()
    {
        playServiceBinder?.setFlowerEnabled(true)
        playServiceBinder?.setDrumCallback(this)
    }


    /** 选择鼓机 */
    fun goToSelectDrum(selectedEvent: NewDrumSelectedEvent?)
    {
        if (FeatureGate.isSupported())
        {
            // Binds the service before navigating, so a helper that never called initDrumService
            // still receives a binder.
            initDrumService()
            ARouterUtil.goToDrum(
                CpSource.MUSIC_DETAIL2.source,
                selectedEvent
            )
        } else
        {
            ToastUtils.show("当前手机系统版本暂不支持该功能")
        }
    }

    private fun checkEventSelected(needToast: Boolean = true): Boolean
    {
        return if (newDrumSelectedEvent == null)
        {
            if (needToast) ToastUtils.show("请先选择鼓机")
            false
        } else true
    }

    /** 播放指定鼓机样式 */
    fun playDrum(cal: (() -> Unit)? = null): Int
    {
        // Return codes: 0 means nothing played (unsupported or no event), -1 means the VIP dialog
        // was shown, and 1 means playback started or a count-in was scheduled.
        if (!FeatureGate.isSupported()) return 0
        if (!checkEventSelected()) return 0
        val event = newDrumSelectedEvent ?: return 0
        if (event.isVipType && !VipChecker.isVip())
        {
            showVipDialog()
            return -1
        }
        // When the stored pre-count flag is on, a count-in runs at the service's current bpm, and
        // realPlay and cal only run after it finishes.
        if (DataStoreUtils.get("NEW_DRUM_PRE_STATUS", false))
        {
            countDownPlayer.start(
                playServiceBinder!!.getBpm(),
                event.beatDuration,
                event.beatCount,
                object : NewDrumCountDownPlayer.CountDownListener
                {
                    override fun onFinish()
                    {
                        realPlay(cal)
                    }
                })
        } else
        {
            realPlay(cal)
        }
        return 1
    }

    private fun realPlay(cal: (() -> Unit)? = null)
    {
        playServiceBinder?.apply {
            // The event's bpm is set before play. The MIDI list is passed as a new ArrayList.
            setBpm(newDrumSelectedEvent!!.bpm)
            play(ArrayList(newDrumSelectedEvent!!.getEnyaMidiFileList(context)), newDrumSelectedEvent!!.getDownFilePath(context))
        }
        cal?.invoke()
    }

    /** 添加加花 */
    fun addDrumFlower()
    {
        if (FeatureGate.isSupported())
        {
            // Passing false suppresses the "select a drum first" toast so that only this message
            // shows.
            if (checkEventSelected(false))
            {
                playServiceBinder?.addFlower()
            } else
                ToastUtils.show("请播放鼓机后使用")
        }
    }


    /** 停止播放 */
    fun stopDrum(cal: (() -> Unit)? = null)
    {
        if (FeatureGate.isSupported())
        {
            // Stops a pending count-in as well as service playback. cal runs only when the feature
            // is supported.
            countDownPlayer.stop()
            playServiceBinder?.stop()
            cal?.invoke()
        }
    }

    // Worked example: beatCount 4, beatDuration 4 and beatPosition 1 give the key "4/4" and count
    // 3. Candidates must list the current styleId, have beatType 3 and have a downloaded file. One
    // candidate is picked at random and wrapped with length 3 and the given index. The method
    // returns null if no event is selected or no candidate exists.
    override fun getFlower(index: Int, beatPosition: Int, beatCount: Int, beatDuration: Int): EnyaMidiFile?
    {
        if (newDrumSelectedEvent != null)
        {
            val str = beatCount.toString() + "/" + beatDuration.toString()
            var count = beatCount - beatPosition
            val list1 = get<AppSettingModel>().flowerMap
            if (list1.containsKey(str))
            {
                val list2 = list1[str]
                val list3 =
                    list2?.filter { it.styleIds.contains(newDrumSelectedEvent!!.styleId) && it.beatType == count && File(it.getDownFilePath(context)).exists() }
                if (list3 != null && list3.isNotEmpty())
                {
                    var filter = list3
                    // If any candidate has customFlag 1, only those candidates are eligible, so
                    // custom fills win over built-in ones.
                    if (list3.any { it.customFlag == 1 })
                    {
                        filter = list3.filter { it.customFlag == 1 }
                    }
                    if (filter.isNotEmpty())
                    {
                        val random = filter.random()
                        return EnyaMidiFile(File(random.getDownFilePath(context)), count, beatDuration).apply {
                            this.index = index
                        }
                    }

                }
            }
        }
        return null
    }

    private fun showVipDialog()
    {
        // The dialog is built once and reused on later VIP prompts.
        if (vipDialog == null) vipDialog = MusicDrumVipTipDialog(context) {
            ARouterUtil.goToVip(CpSource.MUSIC_DETAIL2.source)
        }
        XPopup.Builder(context).asCustom(vipDialog!!).show()
    }

    /** 销毁 */
    fun onDestroy()
    {
        // Stops and releases the service before unbinding. Unbinding a connection that was never
        // bound throws IllegalArgumentException, which is caught and logged here.
        try
        {
            playServiceBinder?.stop()
            playServiceBinder?.release()
            context.unbindService(serviceConnection)
        } catch (e: Exception)
        {
            LogUtils.printStackTrace(e)
        }
    }


    fun setDrumVol(currentGain: Int)
    {
        this.gain = currentGain
        // Only the upper bound is clamped, so 130 becomes 100 while negative values pass through.
        // The value is stored locally even when unsupported or when no event is selected.
        if (currentGain > 100) this.gain = 100
        if (FeatureGate.isSupported())
        {
            newDrumSelectedEvent?.let { event ->
                event.gain = this.gain
                playServiceBinder?.setGain(this.gain)
            }
        }
    }

}
