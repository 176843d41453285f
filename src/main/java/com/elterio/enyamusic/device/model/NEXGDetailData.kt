/*
 * Models a stored mute-guitar tone as a tree of mutable beans with string fields. Every class in
 * the tree implements Serializable, which Java serialization needs in order to write the whole
 * object, since one non-serializable member would make it throw NotSerializableException. Text
 * fields start empty and sub-objects start null, except eq, which starts as an empty list. The
 * mixer, voice and EQ field names are the same as those of MuteGuitarUploadData.
 */
package com.elterio.enyamusic.device.model

import java.io.Serializable

/**
 * One mute-guitar tone as the server keeps it and NEXGSyncDataManager writes it to the guitar:
 * the tone mode, the mixer (switch "0" = off, and volume per channel), the EQ bands per EQ type,
 * the effects and the voice settings. Values are decimal texts.
 */
class NEXGDetailData : Serializable {
    var id: String = ""
    var toneType: String = ""
    var name: String = ""
    var engName: String = ""
    /**
     * Nullable, unlike the other texts, so a tone without a cover may hold null rather than an
     * empty text.
     */
    var imgPath: String? = null
    var soundConsole: SoundConsoleBean? = null
    /**
     * One EqBean per EQ type; an empty list means there are no bands for any type.
     */
    var eq: ArrayList<EqBean> = arrayListOf()
    var instruments: InstrumentsBean? = null
    var voice: VoiceBean? = null

    /**
     * Has the same fourteen fields as MuteGuitarUploadData.SoundConsole, but they default to empty
     * texts rather than null.
     */
    class SoundConsoleBean : Serializable {
        var originalSoundSwitch = ""
        var originalSoundVolume = ""
        var lineoutSwitch = ""
        var lineoutVolume = ""
        var micSwitch = ""
        var micVolume = ""
        var monitorSwitch = ""
        var monitorVolume = ""
        var liveshowSwitch = ""
        var liveshowVolume = ""
        var bluetoothSwitch = ""
        var bluetoothVolume = ""
        var trumpetSwitch = ""
        var trumpetVolume = ""
    }

    /** type "1" bluetooth, "2" sound track, "3" voice; one band per frequency. */
    class EqBean : Serializable {
        var type: String = ""
        /**
         * Bands in list order; each pairs a frequency with its scope text, and both are empty
         * until filled.
         */
        var array: ArrayList<ArrayBean> = arrayListOf()

        class ArrayBean : Serializable {
            var frequency: String = ""
            var scope: String = ""
        }
    }

    /**
     * Each effect is null until set, so a tone may carry any subset of the six.
     */
    class InstrumentsBean : Serializable {
        var reverb: ReverbBean? = null
        var echo: EchoBean? = null
        var chorus: ChorusBean? = null
        var flanger: FlangerBean? = null
        var distortion: DistortionBean? = null
        var wah: WahBean? = null
    }

    class ReverbBean : Serializable {
        var reverbSwitch = ""
        var volume = ""
        var originalVoice = ""
        var reverberationTime = ""
        var spaceRange = ""
        var diffuseLevel = ""
    }

    class EchoBean : Serializable {
        var delaySwitch = ""
        var volume = ""
        var echoFeedback = ""
        var wetSound = ""
        var drySound = ""
        var delayTime = ""
        var delayRatio = ""
    }

    class ChorusBean : Serializable {
        var chorusSwitch = ""
        var volume = ""
        var outputWidth = ""
        var chorusFeedback = ""
        var depth = ""
        var phase = ""
        var modulationFrequency = ""
    }

    class FlangerBean : Serializable {
        var flangerSwitch = ""
        var volume = ""
        var wetLevel = ""
        var flangerFeedback = ""
        var flangerDepth = ""
        var frequency = ""
    }

    class DistortionBean : Serializable {
        var distortionSwitch = ""
        var volume = ""
        var overloadDistortionRatio = ""
    }

    class WahBean : Serializable {
        var wahSwitch = ""
        var volume = ""
        var equalizerCenter = ""
        var bandwidth = ""
        var triggerTime = ""
    }

    /**
     * Has the same seven voice settings as MuteGuitarUploadData.Voice, under the same names,
     * defaulting to empty texts.
     */
    class VoiceBean : Serializable {
        var reverbSwitch = ""
        var reverbVolume = ""
        var originalVoice = ""
        var reverberationTime = ""
        var toneSandhiSwitch = ""
        var toneSandhiVolume = ""
        var toneSandhiLevel = ""
    }
}
