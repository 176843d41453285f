package com.elterio.enyamusic.device.model

/**
 * A NOVA GO timbre's stored settings (nova timbre assets, server tone detail): guitar EQ with its
 * volumes (output = passageway 1, addShock = passageway 0), guitar effects, and the voice chain.
 */
class TimbreDetailData {
    var eqList: EqList = EqList()
    var soundList: SoundList = SoundList()
    var voiceList: VoiceList = VoiceList()

    class EqList {
        var volumeVO: VolumeVO = VolumeVO()
        var output: ArrayList<EqDTO> = ArrayList()
        var addShock: ArrayList<EqDTO> = ArrayList()
    }

    class VolumeVO {
        var outputVolume: Float = 0f
        var addShockVolume: Float = 0f
    }

    class EqDTO {
        var filterNum: Int = 0
        var fileType: Int = 0
        var frequency: Int = 0
        var gain: Float = 0f
        var qvalue: Float = 0f
    }

    class SoundList {
        var delayTime: Int = 0
        var echoAttenuation: Int = 0
        var lowCutoffFrequency: Int = 0
        var turbo: Int = 0
        var reverDry: Int = 0
        var reverWet: Int = 0
        var reverRoom: Int = 0
        var reverDamping: Int = 0
        var compressRate: Int = 0
        var chorus: Int = 0
    }

    class VoiceList {
        var micVolume: Float = 0f
        var eq: ArrayList<EqDTO> = ArrayList()
        var rever: Rever = Rever()
    }

    class Rever {
        var reverDry: Int = 0
        var reverWet: Int = 0
        var reverRoom: Int = 0
        var reverDamping: Int = 0
    }
}
