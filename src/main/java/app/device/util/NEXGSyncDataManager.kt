/*
 * Turns a timbre record into a series of device commands queued through DeviceCommandSender, then
 * counts the replies to report progress, success or failure to the callback. sync queues one
 * record with sync type "1"; recover queues every backup record with type "2". Both clear the
 * queue, encode through start and take the queue size as messageCount. Each acknowledgement
 * handled in messageReceived advances the counter, and success is reported when the counter
 * reaches messageCount. A failure reply, or a call to messageReceiveFailed, clears the queue and
 * reports failure. The manager holds one run's state, so only one sync or recover should be in
 * progress at a time.
 */
package app.device.util

import app.device.util.DeviceMessageManager as DeviceCommandSender
import app.common.util.LogUtils
import app.common.lib.core.util.NumberUtils
import com.elterio.enyamusic.device.model.NEXGDetailData
import com.elterio.enyamusic.device.model.NEXGRecoverData
import com.elterio.enyamusic.device.model.NEXGResponseData

/**
 * @描述 同步音色数据编码管理类
 **/
class NEXGSyncDataManager (private val callBack: INEXGSyncDataCallBack){
    /*消息数量*/
    private var messageCount = 0
    /*已经发送的数量*/
    private var curMessageCount:Int = 0
    /**1:导入 2:还原*/
    private var syncType = ""
    /*当前同步的音色的ID*/
    private var curSyncId = ""

    /**
     * @descrption 统计同步进度
     **/
    private fun countSyncProgress(){
        // Progress is the share of acknowledged commands. For example, with messageCount 8, the
        // second acknowledgement gives 2 / 8 × 100 = 25.0.
        curMessageCount++
        val totalProgress = (curMessageCount.toFloat() / messageCount.toFloat() * 100.0f)
        LogUtils.log("progress:  $totalProgress   总指令数目: $messageCount   当前发送到: $curMessageCount")
        callBack.onTimbreSyncProgress(totalProgress,syncType)
        // This exact float comparison still works, because equal counts divide to exactly 1.0f.
        // With messageCount 3, the third acknowledgement gives 100f and triggers success.
        if(totalProgress == 100f){
            syncSuccess()
        }
    }
    /**
     * @descrption 初始化参数
     **/
    private fun initParams(){
        // messageCount and curSyncId are left unchanged here. They are overwritten by the next
        // sync, recover or start.
        syncType = ""
        curMessageCount = 0
    }

    /**
     * @descrption 获取当前同步的id
     **/
    fun getCurrentSyncId():String{
        // This holds the id of the last record passed to start. After recover, that is the last
        // record in the backup.
        return curSyncId
    }

    /**
     * @descrption 消息接收失败
     **/
    fun messageReceiveFailed(){
        // Treated like a failure reply: the callback receives the current syncType, and then the
        // pending queue is cleared.
        stopSync()
    }
    /**
     * @descrption 收到消息
     * @params data  消息体
     **/
    fun messageReceived(data: NEXGResponseData){
        // A reply with a null instructType is ignored. "00" counts as a plain acknowledgement. For
        // "20", the result code is in instruct: "01" aborts the run, "00" counts as an
        // acknowledgement and may carry a mode change, and any other code is ignored.
        data.instructType?.run {
            when(this){
                "00" -> {
                    countSyncProgress()
                }
                "20" -> {
                    data.instruct?.run {
                        if(this == "01"){//同步失败
                            //停止同步
                            stopSync()
                        }else if(this == "00"){ //操作成功
                            countSyncProgress()
                            //修改音色的模式
                            data.changeTimbre?.let {
                                // This is called after countSyncProgress. If this reply was the
                                // last acknowledgement, success has already been reported and
                                // syncType cleared before the mode change arrives.
                                callBack.onTimbreSyncChangeMode(it.timbreMode)
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * @descrption 还原数据
     **/
    fun recover(data: NEXGRecoverData){
        // The type is set before the first callback so that the progress, success and failure
        // reports all carry "2".
        syncType = "2"
        // 同步进度总数
        // 同步进度总数
        callBack.onTimbreSyncProgress(0f, syncType)

        //清空消息池
        DeviceCommandSender.getInstance().clearMessage()
        //使用备份文件进行同步
        for (richData in data.records) {
            // Records are encoded in list order into one shared queue, so messageCount covers the
            // whole backup. With an empty records list, nothing is encoded here.
            start(richData);
        }
        // The count is read only after all encoding, so it includes every command from every
        // record. Failure is reported immediately when the queue is empty.
        messageCount = DeviceCommandSender.getInstance().getMessageCount()
        LogUtils.log("消息数量:  $messageCount")
        if (messageCount <= 0) {
            syncFailed()
        }
    }

    /*编码*/
    private fun start(data:NEXGDetailData){
        // start only appends commands. Clearing the queue and counting them is left to sync and
        // recover.
        curSyncId = data.id
        val device = DeviceCommandSender.getInstance()
        // "0" marks a switched-off effect. For most sections, an off switch sends "0" in place of
        // the volume. For the mixer channels after original sound, it sends an empty string.
        // Distortion uses its own substitute instead.
        val offOn = "0"
        val on = "1"
        //----------------------------------------------- tone-------------------------------------------
        // 音色选择
        var h_data = HexFormatter.toHexString(2, NumberUtils.toNumber(data.toneType) - 1);
        device.writeData(h_data, "2000");
        //----------------------------------------------- 台式机的调音台 -------------------------------------------
        //----------------------------------------------- 台式机的调音台 -------------------------------------------
        data.soundConsole?.let { sundConsole ->
            // 原声控制
            h_data = HexFormatter.toHexString(
                2, NumberUtils.toNumber(
                    if (offOn == sundConsole.originalSoundSwitch)
                            offOn else sundConsole.originalSoundVolume
                )
            );
            // Each mixer channel has a fixed code from "0000" to "0006", and each carries one
            // value formatted with width argument 2.
            device.writeData(h_data, "0000");
            // 线路
            h_data = HexFormatter.toHexString(
                2, NumberUtils.toNumber(
                    if (offOn == sundConsole.lineoutSwitch)
                            "" else sundConsole.lineoutVolume
                )
            );
            device.writeData(h_data, "0001");
            // 话筒
            h_data = HexFormatter.toHexString(
                2, NumberUtils.toNumber(
                    if (offOn == sundConsole.micSwitch)
                            "" else sundConsole.micVolume
                )
            );
            device.writeData(h_data, "0002");
            // 监听
            h_data =
                HexFormatter.toHexString(
                    2, NumberUtils.toNumber(
                        if (offOn == sundConsole.monitorSwitch)
                                "" else sundConsole.monitorVolume
                    )
                );
            device.writeData(h_data, "0003");
            // 实况
            h_data =
                HexFormatter.toHexString(
                    2, NumberUtils.toNumber(
                        if (offOn == sundConsole.liveshowSwitch)
                                "" else sundConsole.liveshowVolume
                    )
                );
            device.writeData(h_data, "0004");
            // 蓝牙
            h_data = HexFormatter.toHexString(
                2, NumberUtils.toNumber(
                    if (offOn == sundConsole.bluetoothSwitch)
                            "" else sundConsole.bluetoothVolume
                )
            );
            device.writeData(h_data, "0005");
            // 吹
            h_data = HexFormatter.toHexString(
                2, NumberUtils.toNumber(
                    if (offOn == sundConsole.trumpetSwitch)
                            "" else sundConsole.trumpetVolume
                )
            );
            device.writeData(h_data, "0006");
        }
        //----------------------------------------------- EQ -------------------------------------------
        //----------------------------------------------- EQ -------------------------------------------
        var data_ins = "";
        // data_ins, data_f and data_s are scratch values reused by every later section. Each
        // section reassigns them before writing, so no value carries over.
        var data_f = "";
        var data_s = "";
        for (richEqBean in data.eq) {
            // The EQ type picks the command code: "1", "2" and "3" become "0010", "0012" and
            // "0015". Any other type leaves the bare code "00".
            when (richEqBean.type) {
                "1" -> data_ins = "10"

                "2" -> data_ins = "12"

                "3" -> data_ins = "15"

                else -> data_ins = ""

            }
            for (richDetailBean in richEqBean.array) {

                data_f =
                    HexFormatter.toHexString(
                        4,
                        NumberUtils.toNumber(richDetailBean.frequency)
                    );
                data_s =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(richDetailBean.scope)
                    );
                // One command is sent per array entry, made of the frequency (width 4) followed by
                // the scope (width 2). For example, a type "2" band with five entries queues five
                // "0012" commands.
                device.writeData(data_f + data_s, "00" + data_ins);
            }
        }

        //----------------------------------------------- instruments -------------------------------------------
        //----------------------------------------------- instruments -------------------------------------------
        data.instruments?.let { instrument ->
            // reverb
            instrument.reverb?.let { richReverbSetBean ->
                data_s =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(if (offOn == richReverbSetBean.reverbSwitch) offOn else richReverbSetBean.volume)
                    );
                data_f =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(richReverbSetBean.originalVoice)
                    );
                val data_t: String =
                    HexFormatter.toHexString(
                        4,
                        NumberUtils.toNumber(
                            richReverbSetBean.reverberationTime
                        )
                    );
                val data_r: String =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(richReverbSetBean.spaceRange)
                    );
                val data_y: String =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(richReverbSetBean.diffuseLevel)
                    );
                // The concatenation order defines the reverb payload: volume (or "0" when off),
                // originalVoice, reverberationTime (width 4), spaceRange, diffuseLevel.
                device.writeData(data_s + data_f + data_t + data_r + data_y, "0020");
            }
            // echo
            instrument.echo?.let { richEchoSetBean ->
                data_s =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(if (offOn == richEchoSetBean.delaySwitch) offOn else richEchoSetBean.volume)
                    );
                data_f =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(richEchoSetBean.echoFeedback)
                    );
                val data_delaySingle: String =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(richEchoSetBean.wetSound)
                    );
                val data_delayStereo: String =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(richEchoSetBean.drySound)
                    );
                val data_delayTime: String =
                    HexFormatter.toHexString(
                        4,
                        NumberUtils.toNumber(richEchoSetBean.delayTime)
                    );
                val data_delayProportion: String =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(richEchoSetBean.delayRatio)
                    );
                // The echo payload order is volume, echoFeedback, wetSound, drySound, delayTime
                // (width 4), delayRatio. The local names do not match the fields they carry.
                device.writeData(
                    data_s + data_f + data_delaySingle + data_delayStereo + data_delayTime + data_delayProportion,
                    "0021"
                );
            }
            // chorus
            instrument.chorus?.let { richChorusSetBean ->
                data_s =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(if (offOn == richChorusSetBean.chorusSwitch) offOn else richChorusSetBean.volume)
                    );
                data_f =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(richChorusSetBean.outputWidth)
                    );
                val data_feedback: String =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(richChorusSetBean.chorusFeedback)
                    );
                val data_depth: String =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(richChorusSetBean.depth)
                    );
                val data_phase: String =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(richChorusSetBean.phase)
                    );
                val data_mf: String =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(richChorusSetBean.modulationFrequency)
                    );
                // The chorus payload is sent under "0023" in this order: volume, outputWidth,
                // chorusFeedback, depth, phase, modulationFrequency.
                device.writeData(
                    data_s + data_f + data_feedback + data_depth + data_phase + data_mf,
                    "0023"
                );
            }
            // flanger
            instrument.flanger?.let { richFlangerSetBean ->
                data_s =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(if (offOn == richFlangerSetBean.flangerSwitch) offOn else richFlangerSetBean.volume)
                    );
                data_f =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(richFlangerSetBean.wetLevel)
                    );
                val data_feedback: String =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(richFlangerSetBean.flangerFeedback)
                    );
                val data_depth: String =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(richFlangerSetBean.flangerDepth)
                    );
                val data_mf: String =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(richFlangerSetBean.frequency)
                    );
                // The flanger payload under "0025" has five fields, with frequency last.
                device.writeData(
                    data_s + data_f + data_feedback + data_depth + data_mf,
                    "0025"
                );
            }
            // distortion
            instrument.distortion?.let { richDistortionSetBean ->
                data_s =
                    HexFormatter.toHexString(2, 1)
                // The leading three distortion fields are fixed at 1, 0 and 0 whatever the record
                // holds. Only the depth and output fields come from the data.
                val data_member = HexFormatter.toHexString(2, 0)
                val data_clip = HexFormatter.toHexString(2, 0)

                // 过载深度，按 101 减去音量写入，关闭时按 1 计算
                val data_overLoad_deep: String =
                    HexFormatter.toHexString(
                        2, 101 - NumberUtils.toNumber(
                            if (offOn != richDistortionSetBean.distortionSwitch)
                                richDistortionSetBean.volume else on
                        )
                    );
                // For example, when the switch is on with volume "30", the depth is 101 - 30 = 71;
                // when it is off, "1" is used, giving 100.
                val data_overLoad_out: String =
                    HexFormatter.toHexString(
                        2, NumberUtils.toNumber(
                            richDistortionSetBean.overloadDistortionRatio
                        )
                    );
                device.writeData(
                    data_s + data_member + data_clip + data_overLoad_deep + data_overLoad_out,
                    "0026"
                );
            }
            // wah
            instrument.wah?.let { richWahSetBean ->
                data_s =
                    HexFormatter.toHexString(
                        2,
                        NumberUtils.toNumber(if (offOn == richWahSetBean.wahSwitch) offOn else richWahSetBean.volume)
                    );
                val data_center: String =
                    HexFormatter.toHexString(
                        4,
                        NumberUtils.toNumber(richWahSetBean.equalizerCenter)
                    );
                val data_bandwidth: String =
                    HexFormatter.toHexString(
                        4,
                        NumberUtils.toNumber(richWahSetBean.bandwidth)
                    );
                val data_trigger: String =
                    HexFormatter.toHexString(
                        4,
                        NumberUtils.toNumber(richWahSetBean.triggerTime)
                    );
                // Each wah field after the volume uses width argument 4, unlike most effect
                // fields, which use 2.
                device.writeData(
                    data_s + data_center + data_bandwidth + data_trigger,
                    "0027"
                );
            }
        }

        //-----------------------------------------------  voice -------------------------------------------
        //-----------------------------------------------  voice -------------------------------------------
        data.voice?.let { richVoiceBean ->
            // voice
            data_f =
                HexFormatter.toHexString(
                    2,
                    NumberUtils.toNumber(if (offOn == richVoiceBean.reverbSwitch) offOn else richVoiceBean.reverbVolume)
                );
            data_s =
                HexFormatter.toHexString(
                    2,
                    NumberUtils.toNumber(richVoiceBean.originalVoice)
                );
            val data_space = HexFormatter.toHexString(
                4,
                NumberUtils.toNumber(richVoiceBean.reverberationTime)
            );
            // This payload puts the volume first, then originalVoice, then reverberationTime, even
            // though data_f and data_s swap roles compared with the effect sections.
            device.writeData(
                data_f + data_s + data_space,
                "0030"
            );
            // 变调开关控制
            data_s =
                HexFormatter.toHexString(
                    2,
                    NumberUtils.toNumber(if (offOn == richVoiceBean.toneSandhiSwitch) offOn else richVoiceBean.toneSandhiVolume)
                );
            // 变调级别
            data_f =
                HexFormatter.toHexString(2, NumberUtils.toNumber(richVoiceBean.toneSandhiLevel));
            // A second voice command follows under "0031", carrying the tone sandhi switch or
            // volume and then its level. So voice data always adds two queued commands.
            device.writeData(
                data_s + data_f,
                "0031"
            );
        }
    }
    /*停止同步*/
    private fun stopSync(){
        // Failure is reported, and syncType and the counter are reset, before the queue is
        // cleared.
        syncFailed()
        DeviceCommandSender.getInstance().clearMessage()
    }
    /**
     * @descrption 开始导入数据
     * @params data 导入的数据
     **/
    fun sync(data: NEXGDetailData){
        syncType = "1"
        // 同步进度总数
        callBack.onTimbreSyncProgress(0f, "1")

        //清空消息池
        DeviceCommandSender.getInstance().clearMessage()
        start(data);
        // The count comes from the cleared queue after a single start, so it equals the number of
        // commands encoded for this one record.
        messageCount = DeviceCommandSender.getInstance().getMessageCount()
        LogUtils.log("消息数量:  $messageCount")
        if (messageCount <= 0) {
            syncFailed()
        }
    }
    /*同步失败*/
    private fun syncFailed(){
        // The callback receives syncType before initParams blanks it, so listeners see "1" or "2"
        // as long as a run set it.
        callBack.onTimbreSyncFailed(syncType)
        initParams()
    }
    /*同步成功*/
    private fun syncSuccess(){
        // Success fires from countSyncProgress only once the counter reaches messageCount, and it
        // then resets state the same way as failure.
        callBack.onTimbreSyncSuccess(syncType)
        initParams()
    }

    /*同步回调*/
    interface INEXGSyncDataCallBack{
        /**
         * @descrption 同步成功
         * @params syncType 同步类型
         **/
        fun onTimbreSyncSuccess(syncType:String)
        /**
         * @descrption 同步失败
         * @params syncType 同步类型
         **/
        fun onTimbreSyncFailed(syncType:String)
        /**
         * @descrption 修改当前音色的播放模式
         **/
        fun onTimbreSyncChangeMode(timbreMode:String)
        /**
         * @descrption 同步进度回调
         * @params progress 进度参数
         **/
        fun onTimbreSyncProgress(progress:Float,syncType: String)
    }
}
