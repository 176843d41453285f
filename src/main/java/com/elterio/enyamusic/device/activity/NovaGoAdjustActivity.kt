/*
 * Hosts the three-page sound adjustment screen for a connected device and keeps it in step with
 * the device through a request-and-reply chain. A sync reads each setting in turn: each reply
 * handled in handleNovaResponseData fills the matching fragment and calls syncData for the next
 * read, from the battery reply through reply 19. A restore works the same way with writes, taking
 * its values from timbreDetailData, which comes from a bundled asset or from the presenter, and it
 * ends at reply 8. isRecover and isRecoverWaitingDetail are the shared state that decide whether
 * write replies are handled and when a restore may start. Replies arrive as EventBus events on the
 * main thread.
 */
package com.elterio.enyamusic.device.activity

import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.adapter.CommonViewPagerAdapter
import com.elterio.enyamusic.common.event.NovaResponseData
import com.elterio.enyamusic.common.event.NovaResponseFailedEvent
import com.elterio.enyamusic.common.ext.onClick
import com.elterio.enyamusic.common.model.AppSettingModel
import app.router.JsonUtils
import com.elterio.enyamusic.device.R
import app.device.binding.ActivityAdjustNovaBinding
import com.elterio.enyamusic.device.event.DeviceDisConnectEvent
import biz.velraria.nova.fragment.NovaEQFragment
import biz.velraria.nova.fragment.NovaSoundFragment
import biz.velraria.nova.fragment.NovaVoiceFragment
import com.elterio.enyamusic.device.model.TimbreData
import com.elterio.enyamusic.device.model.TimbreDetailData
import com.elterio.enyamusic.device.presenter.NovaGoAdjustActivityPresenter
import app.device.util.BleProtocolManager
import app.device.util.CommandPacketBuilder
import app.device.util.HexFormatter
import com.elterio.enyamusic.common.util.AssetUtils
import app.common.util.event.EventBus as EventBusUtils
import app.common.util.LogUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent

/**
 * Implements the presenter's callback interface, so the presenter hands timbre detail back through
 * onGetNovaGoToneDetail.
 */
class NovaGoAdjustActivity : BaseBindingActivity<ActivityAdjustNovaBinding>(),
    NovaGoAdjustActivityPresenter.INovaGoAdjustActivityPresenter {


    /**
     * Package code of the current timbre. It comes first from the 'timbreMode' extra and later
     * from reply 11. It chooses the asset in loadTimbreDetail, the id in setTimbreId and the value
     * returned by getTimbreType.
     */
    private var curTimbreResponsePackage: String? = null
    /**
     * Id passed to the presenter. It stays null until setTimbreId finds a list entry, and the !!
     * in requestTimbreDetail requires it to be set by then.
     */
    private var timbreId: String? = null
    /**
     * Filled from Koin in initView. loadTimbreDetail dereferences it with !!, so that method must
     * not run before initView.
     */
    private var appSettingModel: AppSettingModel? = null
    /**
     * Source of every restore write and of recoverData. It is replaced by the bundled asset or by
     * any non-null presenter reply, and each write case in syncData dereferences it with !!.
     */
    private var timbreDetailData: TimbreDetailData? = null
    /**
     * True only from recover() until reply 8, a failure event or the 10 s timer. It gates write
     * replies and the restore continuation in onGetNovaGoToneDetail.
     */
    private var isRecover = false
    /**
     * Set by recover() when no detail is loaded yet, so that the next successful detail callback
     * finishes the restore. It is cleared when that happens.
     */
    private var isRecoverWaitingDetail = false

    /**
     * Fetches timbre detail by id and reports back to onGetNovaGoToneDetail.
     */
    private val novaGoAdjustActivityPresenter = NovaGoAdjustActivityPresenter(this, this)
    /**
     * Page order is fixed by initViewPager: 0 is EQ, 1 is sound, 2 is voice. Every cast in the
     * response handler and in recoverData relies on these indices.
     */
    private var mFragments: ArrayList<Fragment> = ArrayList()
    /**
     * Filled from the 'timbreList' extra. setTimbreId looks up the current package in this list.
     */
    private var timbreList = arrayListOf<TimbreData.RecordsBean>()


    /**
     * Unregisters before finishing, so device events stop reaching a closing screen.
     */
    override fun finish() {
        EventBusUtils.instance.unregister(this)
        super.finish()
    }

    override fun onDestroy() {
        // finish() has already unregistered in the normal path. This branch covers destruction
        // that did not go through finish, such as a configuration change.
        if (!isFinishing) {
            EventBusUtils.instance.unregister(this)
        }
        super.onDestroy()
    }

    /**
     * 初始化view
     */
    override fun initView() {
        appSettingModel = KoinJavaComponent.get(AppSettingModel::class.java)
        // Registration happens here and is undone in finish or onDestroy.
        EventBusUtils.instance.register(this)
        viewBinding?.let { binding ->
            binding.tvRecover.setOnClickListener { recover() }
            binding.tvSync.setOnClickListener { requestSync() }
            // The tab-to-page mapping matches the fragment order in initViewPager. The highlight
            // itself changes only in the page listener.
            binding.tabVoice.onClick { binding.vp.currentItem = 2 }
            binding.tabSound.onClick { binding.vp.currentItem = 1 }
            binding.tabEq.onClick { binding.vp.currentItem = 0 }
            binding.baseTitle.setTitleBackgroundColor(R.color.color_F8F8F8)
            binding.baseTitle.setBackClick { finish() }
        }

        initViewPager()

        // setTimbreId reads curTimbreResponsePackage and timbreList, which initIntent fills, and
        // titles the screen from the chosen entry.
        setTimbreId()
    }

    private fun initViewPager() {
        var titles = ArrayList<String>()
        titles.add(resources.getString(R.string.nova_adjust_title_eq))
        titles.add(resources.getString(R.string.nova_adjust_title_effects))
        titles.add(resources.getString(R.string.nova_adjust_title_vocal))

        mFragments = ArrayList()

        mFragments.add(NovaEQFragment())
        mFragments.add(NovaSoundFragment())
        mFragments.add(NovaVoiceFragment())
        val mPagerAdapter = CommonViewPagerAdapter(supportFragmentManager, mFragments, titles);
        // The limit equals the page count (3), so no page is torn down while another is shown.
        // This matters because replies update all three fragments directly by index.
        viewBinding?.vp?.offscreenPageLimit = mFragments.size
        viewBinding?.vp?.adapter = mPagerAdapter;
        viewBinding?.vp?.addOnPageChangeListener(onPageChangeListener)

    }

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
        }

        override fun onPageSelected(p0: Int) {
            // The listener is the only caller of setTabSelect, so tab colours follow swipes and
            // tab taps alike. Only positions 0, 1 and 2 get a highlight.
            setTabSelect(p0)
        }

        override fun onPageScrollStateChanged(p0: Int) {
        }


    }

    /**
     * 重置tab
     */
    private fun resetAllTab() {
        // Greys out all three tabs so that setTabSelect can then highlight just one.
        viewBinding?.tabEq?.setTextColor(
            resources.getColor(R.color.color_9B9EAD)
        )
        viewBinding?.tabEq?.setBackgroundResource(R.drawable.icon_nova_tab_disable)
        viewBinding?.tabSound?.setTextColor(
            resources.getColor(R.color.color_9B9EAD)
        )
        viewBinding?.tabSound?.setBackgroundResource(R.drawable.icon_nova_tab_disable)
        viewBinding?.tabVoice?.setTextColor(
            resources.getColor(R.color.color_9B9EAD)
        )
        viewBinding?.tabVoice?.setBackgroundResource(R.drawable.icon_nova_tab_disable)
    }

    private fun setTabSelect(position: Int) {
        resetAllTab()
        when (position) {
            0 -> {
                viewBinding?.tabEq?.setTextColor(
                    resources.getColor(R.color.white)
                )
                viewBinding?.tabEq?.setBackgroundResource(R.drawable.icon_nova_tab_enable)
            }

            1 -> {
                viewBinding?.tabSound?.setTextColor(
                    resources.getColor(R.color.white)
                )
                viewBinding?.tabSound?.setBackgroundResource(R.drawable.icon_nova_tab_enable)
            }

            2 -> {
                viewBinding?.tabVoice?.setTextColor(
                    resources.getColor(R.color.white)
                )
                viewBinding?.tabVoice?.setBackgroundResource(R.drawable.icon_nova_tab_enable)
            }
        }
    }


    /**
     * 设置音色id
     */
    private fun setTimbreId() {
        // Takes the first entry whose package matches. If none matches, timbreId keeps the value
        // it already had, and the first entry is used only while timbreId is still empty. Example:
        // with list [A, B] and B's package, the result is B's id and name; with no match on a
        // fresh screen, it is A's.
        var timbreTitle: String =""
        for (bean in timbreList) {
            if (curTimbreResponsePackage == bean.timbreResponsePackage) {
                timbreId = bean.id
                timbreTitle = bean.name
                break
            }
        }

        if (TextUtils.isEmpty(timbreId) && !timbreList.isEmpty()) {
            timbreId = timbreList[0].id
            timbreTitle = timbreList[0].name
        }
        viewBinding?.baseTitle?.setTitle(timbreTitle)

    }

    /**
     * 直接请求数据
     */
    override fun getData() {
        // Starts the read chain, asks the presenter for detail by id, and loads the bundled asset
        // for the current package. timbreDetailData ends up with whichever of the two writes it
        // last.
        requestSync()
        requestTimbreDetail()
        loadTimbreDetail()
    }

    private fun requestSync() {
        // The loading state is cleared on reply 19 or on a failure event. The timer dismisses it
        // after 10 * 1000 = 10000 ms in any case.
        resetLoading()
        showLoading()
        runDelayed({ dismissLoading() }, (10 * 1000).toLong())
        // Only the battery request is sent here. Its reply 21 triggers the first read in
        // handleNovaResponseData.
        startElectricPolling()
    }

    private fun loadTimbreDetail() {
        var json = ""
        // Only four package codes have assets. Each picks the international or the default folder
        // according to appSettingModel.
        if ("687431" == curTimbreResponsePackage) { //气音
            json = AssetUtils.getString(this,if (appSettingModel!!.isInternationApp()) "nova_international/nova_timbre_voiceless.json" else "nova/nova_timbre_voiceless.json" )
        } else if ("687432" == curTimbreResponsePackage) { //沙唱
            json = AssetUtils.getString(this,if (appSettingModel!!.isInternationApp()) "nova_international/nova_timbre_sing.json" else "nova/nova_timbre_sing.json" )
        } else if ("687433" == curTimbreResponsePackage) { //立奏
            json = AssetUtils.getString(this,if (appSettingModel!!.isInternationApp()) "nova_international/nova_timbre_solo.json" else "nova/nova_timbre_solo.json" )
        } else if ("687434" == curTimbreResponsePackage) { //指弹
            json = AssetUtils.getString(this,if (appSettingModel!!.isInternationApp()) "nova_international/nova_timbre_finger.json" else "nova/nova_timbre_finger.json" )
        }
        // For any other package json stays empty, and timbreDetailData keeps its previous value,
        // which may be null.
        if ("" != json) {
            timbreDetailData = JsonUtils.fromJson(json, TimbreDetailData::class.java)
        }
    }


    //==============================================event===========================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNovaResponseFailed(event: NovaResponseFailedEvent?) {
        // A failed response ends both a sync and a restore. Clearing isRecover makes
        // handleNovaResponseData drop any later write replies.
        resetLoading()
        isRecover = false
        dismissLoading()
    }

    /**
     * 收到NOVA设备发来的信息,实时更新view中参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNovaResponseSuccess(novaSyncData: NovaResponseData) {
        handleNovaResponseData(novaSyncData)
    }

    /**
     * 断开连接
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNovaResponseFailed(event: DeviceDisConnectEvent?) {
        // Disconnection closes the screen, and finish also unregisters from EventBus.
        finish()
    }

    /**
     * 处理收到的数据
     */
    private fun handleNovaResponseData(novaSyncData: NovaResponseData) {
        // Types 1 to 9 are replies to restore writes, and 12 to 21 are replies to reads. Each
        // handled reply sends the next request, so a chain advances only as the device answers.
        var type = novaSyncData.type
        // 复原写入的回包只在复原过程中处理
        if (!isRecover && (type == 5 || type == 1 || type == 2 || type == 3 || type == 6 || type == 4 || type == 9 || type == 7 || type == 8)) {
            return
        }
        when (type) {
            //吉他eq
            1 -> {
                var deviceEq = novaSyncData.getDeviceEq()
                // Guitar restore order: volume on passageway 1, its bands 0 to 5, volume on
                // passageway 0, its bands, then echo. Example: a reply for passageway 1 band 5
                // starts the passageway 0 volume write, while passageway 1 band 2 leads to a write
                // of band 3.
                if (deviceEq.getPassageway() == 1 && deviceEq.getEqNumber() >= 5) {
                    syncData(5, 0, 0)
                } else if (deviceEq.getPassageway() == 0 && deviceEq.getEqNumber() >= 5) {
                    syncData(2, -1, -1)
                } else {
                    syncData(1, deviceEq.getPassageway(), deviceEq.getEqNumber() + 1)
                }
            }
            //吉他echo
            2 -> {
                // After EQ, the remaining guitar writes go echo 2, reverb 3, compress 6, chorus 4,
                // then mic volume 9.
                syncData(3, -1, -1)
            }
            //吉他混响
            3 -> {
                syncData(6, -1, -1)
            }
            //吉他合唱
            4 -> {
                syncData(9, -1, -1)
            }
            //吉他音量
            5 -> {
                var deviceVolume = novaSyncData.getDeviceVolume()
                // The first EQ write after a volume reply uses the same passageway and band 0.
                syncData(1, deviceVolume.getPassageway(), 0)
            }
            //吉他压缩全干
            6 -> {
                syncData(4, -1, -1)
            }
            //人声eq
            7 -> {
                var deviceEq = novaSyncData.getDeviceEq()
                // Mic bands 0 to 5 are written after the mic volume. The reply for band 5 starts
                // the mic reverb write, and its reply 8 ends the restore.
                if (novaSyncData.getDeviceEq().getEqNumber() >= 5) {
                    syncData(8, -1, -1)
                } else {
                    syncData(7, -1, deviceEq.getEqNumber() + 1)
                }
            }
            //人声混响，复原完成
            8 -> {
                // Completion closes the restore gate, so later write replies are ignored again.
                isRecover = false
                resetLoading()
                dismissLoading()
                showToast(resources.getString(R.string.nova_adjust_reset_success))
                LogUtils.log("fixRecoverData", "complete")
            }
            //人声音量
            9 -> {
                syncData(7, -1, 0)
            }
            //用户音色包
            11 -> {
                // The device reports a different timbre package, so the screen switches to it and
                // reads everything again.
                val timbrePackage = novaSyncData.getTimbrePackage().getTimbrePackage()
                applyTimbrePackage(timbrePackage)
            }
            12 -> {
                // Each EQ read reply fills the EQ page and then asks for the next band. The read
                // order mirrors the restore: passageway 1 volume and bands 0 to 5, passageway 0
                // volume and bands, then echo 13, reverb 14, compress 17, chorus 15, mic volume
                // 20, mic bands 18 and mic reverb 19.
                var deviceEq = novaSyncData.getDeviceEq()
                (mFragments!![0]  as NovaEQFragment).setEq(deviceEq,false)

                LogUtils.log(
                    "fixSyncData", "吉他eq: " + deviceEq.getPassageway() + "   " + deviceEq.getEqNumber() + "  " + deviceEq.getGain()
                )
                // Example: a reply for passageway 1 band 5 requests the passageway 0 volume (16).
                // Passageway 0 band 5 moves on to echo, and passageway 0 band 2 requests band 3.
                if (deviceEq.getPassageway() == 1 && deviceEq.getEqNumber() >= 5) {
                    syncData(16, 0, -1)
                } else if (deviceEq.getPassageway() == 0 && deviceEq.getEqNumber() >= 5) {
                    syncData(13, -1, -1)
                } else {
                    syncData(12, deviceEq.getPassageway(), deviceEq.getEqNumber() + 1)
                }
            }
            13 -> {
                val echoData = novaSyncData.getEchoData()
                syncData(14, -1, -1)
                LogUtils.log("fixSyncData", "吉他echo")
                (mFragments!![1]  as NovaSoundFragment).setEchoData(echoData)
            }
            14 -> {
                val reverberation = novaSyncData.getReverberation()
                syncData(17, -1, -1)
                LogUtils.log("fixSyncData", "吉他混响")
                (mFragments!![1]  as NovaSoundFragment).setReverberation(reverberation)
            }
            15 -> {
                val chorus = novaSyncData.getChorus()
                syncData(20, -1, -1)
                (mFragments!![1]  as NovaSoundFragment).setChorus(chorus)
            }
            16 -> {
                val deviceVolume = novaSyncData.getDeviceVolume()
                // The EQ read after a volume reply starts at band 0 of the same passageway.
                syncData(12, deviceVolume.getPassageway(), 0)
                (mFragments!![0]  as NovaEQFragment).setVolume(deviceVolume)
                LogUtils.log(
                    "fixSyncData", "吉他声音: " + deviceVolume.getPassageway() + "  " + deviceVolume.getVolume()
                )
            }
            17 -> {
                val compressDry = novaSyncData.getCompressDry()
                syncData(15, -1, -1)
                (mFragments!![1]  as NovaSoundFragment).setCompressDry(compressDry)
            }
            18 -> {
                val deviceEq = novaSyncData.getDeviceEq()
                (mFragments!![2]  as NovaVoiceFragment).setMicEq(deviceEq,false)
                // The passageway passed on for type 18 is ignored by syncData, which sends only
                // the band.
                if (novaSyncData.getDeviceEq().getEqNumber() >= 5) {
                    syncData(19, -1, -1)
                } else {
                    syncData(18, deviceEq.getPassageway(), deviceEq.getEqNumber() + 1)
                }
            }
            19 -> {
                // Reply 19 is the last read, so the loading state ends here and a success toast is
                // shown.
                dismissLoading()
                resetLoading()
                val reverberation = novaSyncData.getReverberation()
                (mFragments!![2]  as NovaVoiceFragment).setMicReverberation(reverberation)
                showToast(resources.getString(R.string.nova_adjust_update_success))
                LogUtils.log("fixSyncData", "complete")
            }
            20 -> {
                val deviceVolume = novaSyncData.getDeviceVolume()
                syncData(18, -1, 0)
                (mFragments!![2]  as NovaVoiceFragment).setMicVolume(deviceVolume)
            }
            //设备电量
            21 -> {
                // The battery reply updates the indicator and also starts the read chain with the
                // passageway 1 volume.
                viewBinding?.deviceBattery?.setPower(novaSyncData.getElectricData().getElectric())
                LogUtils.log("fixElectricData", "Electric: " + novaSyncData.getElectricData().getElectric())
                syncData(16, 1, -1)
            }

            else -> {}
        }
    }

    private fun applyTimbrePackage(timbrePackage: String) {
        // Order matters here. The package must be set before the id lookup, and the id before
        // requestTimbreDetail, which needs a non-null timbreId.
        curTimbreResponsePackage = timbrePackage
        setTimbreId()
        loadTimbreDetail()
        requestTimbreDetail()
        requestSync()
    }


    /**
     * Sends the type 21 request; its reply carries the battery level handled in
     * handleNovaResponseData.
     */
    private fun requestDeviceElectric() {
        //设备电量
        BleProtocolManager.getInstance().sendFrame("", 21)
    }


    private val electricRunnable: Runnable = Runnable { requestDeviceElectric() }

    fun startElectricPolling() {
        // Posts the battery request to the main thread through runOnMain.
        runOnMain(electricRunnable)
    }

    private fun requestTimbreDetail() {
        // Throws if timbreId is null. That happens when the package matched nothing and timbreList
        // was empty.
        novaGoAdjustActivityPresenter.getNovaGoToneDetailById(timbreId!!)
    }

    /**
     * 请求音色详情的回调
     */
    override fun onGetNovaGoToneDetail(data: TimbreDetailData?, msg: String?) {
        // Any non-null detail replaces the current one. The restore resumes here only when
        // recover() had to wait for this data.
        if (data != null) {
            timbreDetailData = data
            if (isRecover && isRecoverWaitingDetail) {
                isRecoverWaitingDetail = false
                recoverData()
                recoverView()
            }
        } else {
            // A failed fetch shows its message only during a restore; outside a restore the
            // failure produces no message.
            if (isRecover) {
                showToast(msg)
            }
        }
    }

    private fun recover() {
        // The gate opens first so that write replies are accepted. The 10 * 1000 = 10000 ms timer
        // closes it and hides loading even if reply 8 never arrives.
        isRecover = true
        resetLoading()
        runDelayed({  isRecover = false
            dismissLoading() }, (10 * 1000).toLong())
        // Without detail nothing can be written, so the restore waits for onGetNovaGoToneDetail to
        // call recoverData and recoverView.
        isRecoverWaitingDetail = timbreDetailData == null
        if (timbreDetailData == null) {
            requestTimbreDetail()
            return
        }
        // The pages are filled from the detail first; then the write chain starts.
        recoverData()
        recoverView()
    }

    private fun recoverView() {
        showLoading()
        // Starts the restore chain with the passageway 1 volume write. Each later write is sent
        // from handleNovaResponseData when the previous reply arrives.
        syncData(5, 1, -1)
    }

    /**
     * Shows the stored timbre values on all three pages without waiting for the device. Passageway
     * 1 takes the output list and passageway 0 the addShock list, matching the EQ write case in
     * syncData.
     */
    private fun recoverData() {
        //出声主音量
        var deviceVolume = NovaResponseData.DeviceVolume(1, 1, timbreDetailData!!.getEqList().getVolumeVO().getOutputVolume())
        (mFragments!![0]  as NovaEQFragment).setVolume(deviceVolume)
        //出声副音量
        deviceVolume = NovaResponseData.DeviceVolume(1, 0, timbreDetailData!!.eqList.volumeVO.addShockVolume)
        (mFragments!![0]  as NovaEQFragment).setVolume(deviceVolume)

        for (outputDTO in timbreDetailData!!.eqList.output) {
            val deviceEq = NovaResponseData.DeviceEq(1, 1, outputDTO.filterNum, outputDTO.fileType, outputDTO.frequency, outputDTO.gain, outputDTO.qvalue)
            (mFragments!![0]  as NovaEQFragment).setEq(deviceEq,false)
        }

        //振动eq
        for (addShockDTO in timbreDetailData!!.eqList.addShock) {
            val deviceEq = NovaResponseData.DeviceEq(1, 0, addShockDTO.filterNum, addShockDTO.fileType, addShockDTO.frequency, addShockDTO.gain, addShockDTO.qvalue)
            (mFragments!![0]  as NovaEQFragment).setEq(deviceEq,false)
        }
        //吉他echo
        val echoData = NovaResponseData.EchoData(timbreDetailData!!.soundList.delayTime, timbreDetailData!!.soundList.echoAttenuation, timbreDetailData!!.soundList.lowCutoffFrequency, timbreDetailData!!.soundList.turbo)
        (mFragments!![1]  as NovaSoundFragment).setEchoData(echoData)
        //吉他混响
        val reverberation = NovaResponseData.Reverberation(1, timbreDetailData!!.soundList.reverDry, timbreDetailData!!.soundList.reverWet, timbreDetailData!!.soundList.reverRoom, timbreDetailData!!.soundList.reverDamping)
        (mFragments!![1]  as NovaSoundFragment).setReverberation(reverberation)
        //吉他压缩全干
        val dry = NovaResponseData.CompressDry(timbreDetailData!!.soundList.compressRate)
        (mFragments!![1]  as NovaSoundFragment).setCompressDry(dry)
        //吉他合唱
        val chorus = NovaResponseData.Chorus(timbreDetailData!!.soundList.chorus)
        (mFragments!![1]  as NovaSoundFragment).setChorus(chorus)
        //人声音量
        var deviceVolume2 = NovaResponseData.DeviceVolume(2, -1, timbreDetailData!!.voiceList.micVolume)
        (mFragments!![2] as NovaVoiceFragment).setMicVolume(deviceVolume2)
        for (eqDTO in timbreDetailData!!.voiceList.eq) {
            val deviceEq = NovaResponseData.DeviceEq(2, -1, eqDTO.filterNum, eqDTO.fileType, eqDTO.frequency, eqDTO.gain, eqDTO.qvalue)
            (mFragments!![2] as NovaVoiceFragment).setMicEq(deviceEq,true)
        }
        //人声混响
        val reverberation2 = NovaResponseData.Reverberation(2, timbreDetailData!!.voiceList.rever.reverDry, timbreDetailData!!.voiceList.rever.reverWet, timbreDetailData!!.voiceList.rever.reverRoom, timbreDetailData!!.voiceList.rever.reverDamping)
        (mFragments!![2] as NovaVoiceFragment).setMicReverberation(reverberation2)
    }

    /**
     * 发送数据（1-9：复原写入，12-20：同步读取）
     */
    private fun syncData(type: Int, passageway: Int, eqNum: Int) {

        // A passageway or eqNum of -1 means the argument does not apply to that type.
        when (type) {
            //出声EQ
            1 -> {
                var fileType = 0
                var frequency = 0
                var gain: Float? = 0f
                var quality: Float? = 0f
                // Passageway 0 reads the addShock list and passageway 1 the output list, each at
                // index eqNum; any other passageway sends zeros. The restore chain asks for
                // indices 0 through 5, so each list is read up to index 5.
                when (passageway) {
                    0 -> {
                        fileType = timbreDetailData!!.eqList.addShock!!.get(eqNum).fileType
                        frequency = timbreDetailData!!.eqList.addShock!!.get(eqNum).frequency
                        gain = timbreDetailData!!.eqList.addShock!!.get(eqNum).gain
                        quality = timbreDetailData!!.eqList.addShock!!.get(eqNum).qvalue
                    }

                    1 -> {
                        fileType = timbreDetailData!!.eqList.output!!.get(eqNum).fileType
                        frequency = timbreDetailData!!.eqList.output!!.get(eqNum).frequency
                        gain = timbreDetailData!!.eqList.output!!.get(eqNum).gain
                        quality = timbreDetailData!!.eqList.output!!.get(eqNum).qvalue
                    }

                    else -> {}
                }
                //复原写入
                BleProtocolManager.getInstance().sendFrame(CommandPacketBuilder.buildEqPacket(passageway, eqNum, fileType, frequency, gain!!, quality!!), 1)
                LogUtils.log("复原数据发送", "guitar eq  " + passageway + "  " + eqNum + "  1")
            }

            2 -> {
                val onOff = timbreDetailData!!.soundList.turbo
                val delayTime = timbreDetailData!!.soundList.delayTime
                val attenuation = timbreDetailData!!.soundList.echoAttenuation
                val lowCutFrequency = timbreDetailData!!.soundList.lowCutoffFrequency
                BleProtocolManager.getInstance().sendFrame(
                    CommandPacketBuilder.buildEchoPacket(
                        onOff,
                        delayTime,
                        attenuation,
                        lowCutFrequency
                    ), 2
                )
                LogUtils.log("复原数据发送", "guitar echo  2")
            }

            3 -> {
                val dryLevel = timbreDetailData!!.soundList.reverDry
                val wetLevel = timbreDetailData!!.soundList.reverRoom
                val decayTime = timbreDetailData!!.soundList.reverDamping
                BleProtocolManager.getInstance().sendFrame(
                    CommandPacketBuilder.buildReverbPacket(
                        getTimbreType(),
                        1,
                        dryLevel,
                        wetLevel,
                        decayTime
                    ), 3
                )
                LogUtils.log("复原数据发送", "guitar reverberation  3")
            }

            4 -> {
                val levelDry = timbreDetailData!!.soundList.chorus
                BleProtocolManager.getInstance().sendFrame(
                    CommandPacketBuilder.buildSingleValuePacket(
                        levelDry
                    ), 4
                )
                LogUtils.log("复原数据发送", "guitar chorus  4")
            }

            5 -> {
                // Passageway 0 writes addShockVolume, and any other value writes outputVolume. The
                // passageway also goes into the packet.
                val orbitalSoundIn = if (passageway == 0) timbreDetailData!!.eqList.volumeVO.addShockVolume else timbreDetailData!!.eqList.volumeVO.outputVolume
                var recoverType = passageway
                BleProtocolManager.getInstance()
                    .sendFrame(CommandPacketBuilder.buildVolumePacket(orbitalSoundIn, recoverType), 5)
                LogUtils.log("复原数据发送", "  guitar volume  " + passageway + "  5")
            }

            6 -> {
                val levelDry = timbreDetailData!!.soundList.compressRate
                BleProtocolManager.getInstance().sendFrame(
                    CommandPacketBuilder.buildSingleValuePacket(
                        levelDry
                    ), 6
                )
                LogUtils.log("复原数据发送", "guitar compress dry  6")
            }

            7 -> {
                // eqNum indexes voiceList.eq directly, using 0 through 5 in the restore chain.
                val quality = timbreDetailData!!.voiceList.eq!!.get(eqNum).qvalue
                val frequency = timbreDetailData!!.voiceList.eq!!.get(eqNum).frequency
                val gain = timbreDetailData!!.voiceList.eq!!.get(eqNum).gain
                val fileType = timbreDetailData!!.voiceList.eq!!.get(eqNum).fileType
                BleProtocolManager.getInstance()
                    .sendFrame(CommandPacketBuilder.buildEqPacket(passageway, eqNum, fileType, frequency, gain, quality), 7)
                LogUtils.log("复原数据发送", "mic eq  " + eqNum + "  7")
            }

            8 -> {
                val dry = timbreDetailData!!.voiceList.rever.reverDry
                val wet = timbreDetailData!!.voiceList.rever.reverRoom
                val decay = timbreDetailData!!.voiceList.rever.reverDamping
                BleProtocolManager.getInstance().sendFrame(
                    CommandPacketBuilder.buildReverbPacket(
                        getTimbreType(),
                        2,
                        dry,
                        wet,
                        decay
                    ), 8
                )
                LogUtils.log("复原数据发送", "mic reverberation  8")
            }

            9 -> {
                val soundIn = timbreDetailData!!.voiceList.micVolume
                val recoverType = -1
                BleProtocolManager.getInstance().sendFrame(CommandPacketBuilder.buildVolumePacket(soundIn, recoverType), 9)
                LogUtils.log("复原数据发送", "mic volume  9")
            }

            // Sent only with a real passageway and a band from 0 to 5. A call that fails this
            // check sends nothing, so no reply arrives and the read chain stops there.
            12 -> if (passageway != -1 && eqNum != -1 && eqNum <= 5) {
                BleProtocolManager.getInstance().sendFrame(
                    HexFormatter.format(2, passageway) + HexFormatter.format(2, eqNum),
                    12
                )
                LogUtils.log("同步数据发送", "guitar eq  " + passageway + "  " + eqNum + "  16")
            }

            13 -> {
                BleProtocolManager.getInstance().sendFrame("", 13)
                LogUtils.log("同步数据发送", "guitar echo  13")
            }

            14 -> {
                BleProtocolManager.getInstance().sendFrame("", 14)
                LogUtils.log("同步数据发送", "guitar reverberation  14")
            }

            15 -> {
                BleProtocolManager.getInstance().sendFrame("", 15)
                LogUtils.log("同步数据发送", "guitar chorus  15")
            }

            16 -> {
                // The payload is just the formatted passageway.
                BleProtocolManager.getInstance().sendFrame(HexFormatter.format(2, passageway), 16)
                LogUtils.log("同步数据发送", "  guitar volume  " + passageway + "  16")
            }

            17 -> {
                BleProtocolManager.getInstance().sendFrame("", 17)
                LogUtils.log("同步数据发送", "guitar compress dry  17")
            }

            18 -> {
                // Uses the same band guard as type 12, but without a passageway.
                if (eqNum != -1 && eqNum <= 5) {
                    BleProtocolManager.getInstance().sendFrame(HexFormatter.format(2, eqNum), 18)
                    LogUtils.log("同步数据发送", "mic eq  " + eqNum + "  18")
                }
            }

            19 -> {
                BleProtocolManager.getInstance().sendFrame("", 19)
                LogUtils.log("同步数据发送", "mic reverberation  19")
            }

            20 -> {
                BleProtocolManager.getInstance().sendFrame("", 20)
                LogUtils.log("同步数据发送", "mic volume  20")
            }
            else -> {
            }
        }
    }

    /**
     * 获得音色类型（0：气音，1：沙唱，2：立奏，3：指弹）
     */
    fun getTimbreType(): Int {
        // Unknown or null packages fall back to 0. The result is the first argument of both reverb
        // packets.
        return if ("687431" == curTimbreResponsePackage) {
            0
        } else if ("687432" == curTimbreResponsePackage) {
            1
        } else if ("687433" == curTimbreResponsePackage) {
            2
        } else if ("687434" == curTimbreResponsePackage) {
            3
        } else {
            0
        }
    }

    override fun initIntent() {
        // 'timbreMode' may be absent, which leaves the package null. Then no asset loads and
        // setTimbreId falls back to the first list entry.
        curTimbreResponsePackage = intent.getStringExtra("timbreMode")
        // The cast requires the 'timbreList' extra to be present.
        timbreList = intent.getSerializableExtra("timbreList") as ArrayList<TimbreData.RecordsBean>
    }
}
