package com.elterio.enyamusic.device.model

import com.elterio.enyamusic.device.model.NEXG2ResponseData.InstrumentBean.ToneInstrumentBean as DeviceTone

/** A NEXG2 tone in full, as the server keeps it and as it is written to the guitar. */
class NEXG2DetailData {
    var name: String = ""
    var imgPath: String = ""
    var toneType: String = ""
    var sort: String = ""
    var limitUpdateFlag: String = ""
    var eq: EqBean? = null
    var instrument: InstrumentBean? = null

    /** The guitar EQ and the clone EQ, band rate label to value. */
    class EqBean {
        var guitarEq: HashMap<String, String> = hashMapOf()
        var cloneEq: HashMap<String, String> = hashMapOf()
    }

    class InstrumentBean {
        var toneInstrument: ToneInstrumentBean? = null
        var soundConsoleIn: SoundConsoleIn? = null

        class ToneInstrumentBean {
            var compress: DeviceTone.CompressBean? = null
            var dist: DeviceTone.DistBean? = null
            var octave: DeviceTone.OctaveBean? = null
            var fx: DeviceTone.FxBean? = null
            var delay: DeviceTone.DelayBean? = null
            var reverb: DeviceTone.ReverbBean? = null
            var bypassLevel: DeviceTone.BypassLevelBean? = null
        }

        class SoundConsoleIn {
            var micIn: String = ""
        }
    }
}
