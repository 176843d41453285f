/*
 * Decodes one NEXG2 notification into at most one typed section, chosen in the constructor by the
 * instruction's low byte. The constructor first turns the hex data into decimal texts with bytes,
 * then fills one of the six fields or none, and every other getter returns null, so a reader
 * checks the getter that matches the answer it expects. Sections built by direct indexing (lamp,
 * EQ, voice, global, looper, console) are guarded by a minimum length, while the tone effects read
 * through at, which pads short data with "0". NEXG2DetailData reuses the nested effect classes for
 * a stored tone.
 */
package com.elterio.enyamusic.device.model;

import java.util.ArrayList;
import java.util.HashMap;

import app.device.util.NEXG2ConstantUtil;

/**
 * One notification of NEXG2 System, NEXG II_ble and the mute-guitar module (ENYA_Module_BLE). The
 * data of the answers the screens read is decoded by instruction (low byte), one byte (two hex
 * digits) a value, each value as decimal text: 22 the lamp (mode, red, green, blue); 11, 26 and 27
 * the guitar, voice and bluetooth EQ (ten bands 0..24 in the order of the EQ rates); 25 the voice
 * reverb level; 0C the global settings, 28 the looper (in the order NEXG2ToolsLandView writes it),
 * 20 the sound console; 12 to 18 the tone's effects (compressor, distortion, octave, modulation and
 * filter, dry, delay, reverb), each in the order of its settings in the effect views.
 */
public class NEXG2ResponseData extends DeviceResponseData {

    /**
     * Set only for instruction 22 with four or more bytes; null otherwise.
     */
    private DeviceLamp deviceLamp;
    private Eq eq;
    /**
     * Shared by two kinds of answer: 25 fills its voiceInstrument, 12 to 18 its toneInstrument,
     * and the other part stays null.
     */
    private InstrumentBean instrumentBean;
    private DeviceGlobalData globalData;
    private Looper looper;
    private SoundConsoleBean soundConsoleBean;

    public NEXG2ResponseData(String response, String instructHigh, String instructLow, String data) {
        super(response, instructHigh, instructLow, data);
        // Parsed before the branches so every case sees the same decimal values; a non-hex pair
        // makes Integer.parseInt throw here, so the constructor fails before any section is set.
        String[] values = bytes(data);
        // A 22 frame shorter than four bytes fails this test and matches no later branch either,
        // so every section stays null.
        if ("22".equals(instructLow) && values.length >= 4) {
            deviceLamp = new DeviceLamp(values[0], values[1], values[2], values[3]);
        } else if (("11".equals(instructLow) || "26".equals(instructLow) || "27".equals(instructLow)) && values.length >= 10) {
            // Pairs labels and bytes by position: the i-th rate label from
            // NEXG2ConstantUtil.getEqRates gets the i-th byte, so data beginning "0C18" gives the
            // first label "12" and the second "24".
            HashMap<String, String> bands = new HashMap<>();
            ArrayList<String> rates = NEXG2ConstantUtil.INSTANCE.getEqRates();
            for (int i = 0; i < rates.size(); i++) {
                bands.put(rates.get(i), values[i]);
            }
            eq = new Eq();
            if ("11".equals(instructLow)) {
                eq.guitarEq = bands;
            } else if ("26".equals(instructLow)) {
                eq.voiceEq = bands;
            } else {
                // Reached only by 27, since the outer test admits just 11, 26 and 27.
                eq.blueToothEq = bands;
            }
        } else if ("25".equals(instructLow) && values.length >= 1) {
            // Only the first byte is read; readers reach it through
            // getInstrumentBean().getVoiceInstrument().getVoice().getReverb(), and
            // getToneInstrument() stays null.
            instrumentBean = new InstrumentBean();
            instrumentBean.voiceInstrument = new InstrumentBean.VoiceInstrument();
            instrumentBean.voiceInstrument.voice = new Voice(values[0]);
        } else if ("0C".equals(instructLow) && values.length >= 6) {
            // DeviceGlobalData indexes v[0] to v[5] directly, so the six-byte check above is what
            // keeps it from throwing; bytes past the sixth are ignored.
            globalData = new DeviceGlobalData(values);
        } else if ("28".equals(instructLow) && values.length >= 7) {
            // Looper reads v[0] to v[6] directly, which the seven-byte minimum covers.
            looper = new Looper(values);
        } else if ("20".equals(instructLow) && values.length >= 7) {
            // Follows the same seven-byte rule as the looper, for SoundConsoleBean's seven
            // volumes.
            soundConsoleBean = new SoundConsoleBean(values);
        } else if (instructLow != null && instructLow.compareTo("12") >= 0 && instructLow.compareTo("18") <= 0) {
            // The range test compares strings, so it holds for "12" to "18" but not for "1A" to
            // "1F" or "1a" to "1f", because letters sort after 8. A text inside the range with no
            // case, such as "150", gets null from of and leaves instrumentBean null.
            InstrumentBean.ToneInstrumentBean tone = InstrumentBean.ToneInstrumentBean.of(instructLow, values);
            if (tone != null) {
                instrumentBean = new InstrumentBean();
                instrumentBean.toneInstrument = tone;
            }
        }
    }

    /** values[i], or "0" past the end. */
    static String at(String[] values, int i) {
        // Lets the effect constructors read any index without a length check; for example, a
        // two-byte 13 answer gives a DistBean with switch and gain from the data and "0" for tone,
        // level and mix.
        return i < values.length ? values[i] : "0";
    }

    /** The data's bytes as decimal text, in order. */
    static String[] bytes(String data) {
        // Two hex digits make one byte, and integer division drops an odd trailing digit. Null
        // data gives an empty array, so the guarded sections stay null and an effect answer reads
        // all zeros.
        String[] values = new String[data == null ? 0 : data.length() / 2];
        for (int i = 0; i < values.length; i++) {
            // Parses each pair in radix 16, so "1F" becomes "31" and "FF" becomes "255"; a non-hex
            // pair throws NumberFormatException.
            values[i] = String.valueOf(Integer.parseInt(data.substring(2 * i, 2 * i + 2), 16));
        }
        return values;
    }

    public DeviceLamp getDeviceLamp() {
        return deviceLamp;
    }

    public Eq getEq() {
        return eq;
    }

    public InstrumentBean getInstrumentBean() {
        return instrumentBean;
    }

    public DeviceGlobalData getGlobalData() {
        return globalData;
    }

    public Looper getLooper() {
        return looper;
    }

    public SoundConsoleBean getSoundConsoleBean() {
        return soundConsoleBean;
    }

    /** Battery level (0..5), master volume, auto power-off minutes, tuner sound, screen light, language. */
    public static class DeviceGlobalData {
        private final String deviceElectric, masterVolume, autoCloseTime, tunerSound, screenLight, deviceLanguage;

        /**
         * Package-private and unchecked: it needs at least six values, which the constructor's 0C
         * branch ensures, and a shorter array throws ArrayIndexOutOfBoundsException.
         */
        DeviceGlobalData(String[] v) {
            deviceElectric = v[0];
            masterVolume = v[1];
            autoCloseTime = v[2];
            tunerSound = v[3];
            screenLight = v[4];
            deviceLanguage = v[5];
        }

        public String getDeviceElectric() {
            return deviceElectric;
        }

        public String getMasterVolume() {
            return masterVolume;
        }

        public String getAutoCloseTime() {
            return autoCloseTime;
        }

        public String getTunerSound() {
            return tunerSound;
        }

        public String getScreenLight() {
            return screenLight;
        }

        public String getDeviceLanguage() {
            return deviceLanguage;
        }
    }

    /** The looper and drum machine: follow, switch, style, bpm - 40, looper and drum volume, foot switch. */
    public static class Looper {
        private final String drumFollow, drumSwitch, drumType, drumBpm, loopVolume, drumVolume, ftStatus;

        /**
         * Needs at least seven values or it throws ArrayIndexOutOfBoundsException; extra values
         * are ignored.
         */
        Looper(String[] v) {
            drumFollow = v[0];
            drumSwitch = v[1];
            drumType = v[2];
            drumBpm = v[3];
            loopVolume = v[4];
            drumVolume = v[5];
            ftStatus = v[6];
        }

        public String getDrumFollow() {
            return drumFollow;
        }

        public String getDrumSwitch() {
            return drumSwitch;
        }

        public String getDrumType() {
            return drumType;
        }

        public String getDrumBpm() {
            return drumBpm;
        }

        public String getLoopVolume() {
            return loopVolume;
        }

        public String getDrumVolume() {
            return drumVolume;
        }

        public String getFtStatus() {
            return ftStatus;
        }
    }

    /** The sound console's channel volumes, 0..100, in the order of the console's sliders. */
    public static class SoundConsoleBean {
        private final String guitarVolume, mic, lineIn, otg, bluetooth, hp, lineOut;

        /**
         * The same seven-value rule applies; values map to the sliders by position, guitar first
         * and line out last.
         */
        SoundConsoleBean(String[] v) {
            guitarVolume = v[0];
            mic = v[1];
            lineIn = v[2];
            otg = v[3];
            bluetooth = v[4];
            hp = v[5];
            lineOut = v[6];
        }

        public String getGuitarVolume() {
            return guitarVolume;
        }

        public String getMic() {
            return mic;
        }

        public String getLineIn() {
            return lineIn;
        }

        public String getOtg() {
            return otg;
        }

        public String getBluetooth() {
            return bluetooth;
        }

        public String getHp() {
            return hp;
        }

        public String getLineOut() {
            return lineOut;
        }
    }

    /** An EQ answer: the bands (rate label to 0..24) of the EQ it answers; the others are null. */
    public static class Eq {
        /**
         * Only the outer constructor assigns these, and it assigns one per answer; each map holds
         * one entry per rate label.
         */
        private HashMap<String, String> guitarEq, voiceEq, blueToothEq;

        public HashMap<String, String> getGuitarEq() {
            return guitarEq;
        }

        public HashMap<String, String> getVoiceEq() {
            return voiceEq;
        }

        public HashMap<String, String> getBlueToothEq() {
            return blueToothEq;
        }
    }

    /**
     * Holds either the voice or the tone part of an answer, never both, since each constructor
     * branch fills just one of them.
     */
    public static class InstrumentBean {
        private VoiceInstrument voiceInstrument;
        private ToneInstrumentBean toneInstrument;

        public VoiceInstrument getVoiceInstrument() {
            return voiceInstrument;
        }

        public ToneInstrumentBean getToneInstrument() {
            return toneInstrument;
        }

        /** One effect of the tone, the one the answer's instruction names; the others are null. */
        public static class ToneInstrumentBean {
            public CompressBean compress;
            public DistBean dist;
            public OctaveBean octave;
            public FxBean fx;
            public BypassLevelBean bypassLevel;
            public DelayBean delay;
            public ReverbBean reverb;

            /**
             * Builds a bean holding only the effect that the code names, reading values through at
             * so short data gives "0" fields, and returns null for a code with no case. It is
             * called only after a null check, which matters because a switch on a null String
             * throws NullPointerException.
             */
            static ToneInstrumentBean of(String instruct, String[] v) {
                ToneInstrumentBean tone = new ToneInstrumentBean();
                switch (instruct) {
                    case "12": tone.compress = new CompressBean(at(v, 0), at(v, 1), at(v, 2), at(v, 3), at(v, 4), at(v, 5)); break;
                    case "13": tone.dist = new DistBean(at(v, 0), at(v, 1), at(v, 2), at(v, 3), at(v, 4)); break;
                    case "14": tone.octave = new OctaveBean(at(v, 0), at(v, 1), at(v, 2)); break;
                    // FxBean reads its fourteen values itself, also through at.
                    case "15": tone.fx = new FxBean(v); break;
                    case "16": tone.bypassLevel = new BypassLevelBean(at(v, 0), at(v, 1)); break;
                    case "17": tone.delay = new DelayBean(at(v, 0), at(v, 1), at(v, 2), at(v, 3), at(v, 4)); break;
                    case "18": tone.reverb = new ReverbBean(at(v, 0), at(v, 1), at(v, 2), at(v, 3), at(v, 4), at(v, 5), at(v, 6)); break;
                    default: return null;
                }
                return tone;
            }

            public static class CompressBean {
                /**
                 * switch is a Java keyword, hence switch_, and getSwitch exposes it under the
                 * plain name. These fields are public and mutable, unlike the final fields of the
                 * other sections.
                 */
                public String switch_, threshold, attack, release, ratio, level;

                public CompressBean(String switch_, String threshold, String attack, String release, String ratio, String level) {
                    this.switch_ = switch_;
                    this.threshold = threshold;
                    this.attack = attack;
                    this.release = release;
                    this.ratio = ratio;
                    this.level = level;
                }

                public String getSwitch() {
                    return switch_;
                }
            }

            public static class DistBean {
                public String switch_, gain, tone, level, mix;

                public DistBean(String switch_, String gain, String tone, String level, String mix) {
                    this.switch_ = switch_;
                    this.gain = gain;
                    this.tone = tone;
                    this.level = level;
                    this.mix = mix;
                }

                public String getSwitch() {
                    return switch_;
                }
            }

            public static class OctaveBean {
                public String switch_, dry, wet;

                public OctaveBean(String switch_, String dry, String wet) {
                    this.switch_ = switch_;
                    this.dry = dry;
                    this.wet = wet;
                }

                public String getSwitch() {
                    return switch_;
                }
            }

            /** Modulation and filter: switch, type, a rate and depth per type (0..3), pre-delay, level, range, mix. */
            public static class FxBean {
                /**
                 * The per-type rate and depth pairs fill values 2 to 9, two per type, so type 2's
                 * pair sits at indexes 6 and 7; preDelay, level, range and mix follow at 10 to 13.
                 */
                public String switch_, type, rate0, depth0, rate1, depth1, rate2, depth2, rate3, depth3, preDelay, level, range, mix;

                FxBean(String[] v) {
                    switch_ = at(v, 0);
                    type = at(v, 1);
                    rate0 = at(v, 2);
                    depth0 = at(v, 3);
                    rate1 = at(v, 4);
                    depth1 = at(v, 5);
                    rate2 = at(v, 6);
                    depth2 = at(v, 7);
                    rate3 = at(v, 8);
                    depth3 = at(v, 9);
                    preDelay = at(v, 10);
                    level = at(v, 11);
                    range = at(v, 12);
                    mix = at(v, 13);
                }

                public String getSwitch() {
                    return switch_;
                }
            }

            public static class BypassLevelBean {
                public String switch_, level;

                public BypassLevelBean(String switch_, String level) {
                    this.switch_ = switch_;
                    this.level = level;
                }

                public String getSwitch() {
                    return switch_;
                }
            }

            public static class DelayBean {
                public String switch_, type, level, time, feedback;

                public DelayBean(String switch_, String type, String level, String time, String feedback) {
                    this.switch_ = switch_;
                    this.type = type;
                    this.level = level;
                    this.time = time;
                    this.feedback = feedback;
                }

                public String getSwitch() {
                    return switch_;
                }
            }

            public static class ReverbBean {
                public String switch_, type, level, decay, preDelay, hp, lp;

                public ReverbBean(String switch_, String type, String level, String decay, String preDelay, String hp, String lp) {
                    this.switch_ = switch_;
                    this.type = type;
                    this.level = level;
                    this.decay = decay;
                    this.preDelay = preDelay;
                    this.hp = hp;
                    this.lp = lp;
                }

                public String getSwitch() {
                    return switch_;
                }
            }
        }

        public static class VoiceInstrument {
            /**
             * Set only by the 25 branch of the outer constructor; there is no setter.
             */
            private Voice voice;

            public Voice getVoice() {
                return voice;
            }
        }
    }

    /** The voice effect: its reverb level, 0..100. */
    public static class Voice {
        /**
         * Holds the decimal text of the answer's first byte; for example, data "32" gives "50".
         */
        private final String reverb;

        Voice(String reverb) {
            this.reverb = reverb;
        }

        public String getReverb() {
            return reverb;
        }
    }

    /** The lamp: mode (0 off, 1 to 4 as NEXGLampMode) and its colour. */
    public static class DeviceLamp {
        /**
         * Decimal texts of the first four bytes of a 22 answer; for example, "02FF0000" gives mode
         * "2", red "255", and green and blue "0".
         */
        private final String mode, red, green, blue;

        DeviceLamp(String mode, String red, String green, String blue) {
            this.mode = mode;
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public String getMode() {
            return mode;
        }

        public String getRed() {
            return red;
        }

        public String getGreen() {
            return green;
        }

        public String getBlue() {
            return blue;
        }
    }
}
