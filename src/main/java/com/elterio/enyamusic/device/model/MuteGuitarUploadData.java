/*
 * Holds one mute-guitar tone as plain get/set fields that are filled piece by piece. The top-level
 * texts start empty and the EQ list starts empty, while soundConsole, instruments and voice stay
 * null until their setters are called. SoundConsole and Voice take their values through setters
 * only, and each EQ type carries a list of immutable frequency and gain-step pairs. The mixer,
 * voice and EQ field names are the same as those of NEXGDetailData's SoundConsoleBean, VoiceBean
 * and EqBean.
 */
package com.elterio.enyamusic.device.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A mute-guitar tone as the detail screen saves it to the server: names and cover, the mixer, the
 * EQ bands per EQ type, the effects and the voice, read from the detail's panels.
 */
public class MuteGuitarUploadData {
    private String id = "";
    private String toneType = "";
    private String engName = "";
    private String name = "";
    private String imgPath = "";
    /**
     * Null until setSoundConsole is called; nothing here builds a default mixer.
     */
    private SoundConsole soundConsole;
    /**
     * Starts empty, with one entry per EQ type; setEq stores the given list itself, so later
     * changes to that list show up here.
     */
    private List<Eq> eq = new ArrayList<>();
    /**
     * Typed Object, so any value is accepted; null unless set.
     */
    private Object instruments;
    private Voice voice;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getToneType() { return toneType; }
    public void setToneType(String toneType) { this.toneType = toneType; }
    public String getEngName() { return engName; }
    public void setEngName(String engName) { this.engName = engName; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImgPath() { return imgPath; }
    public void setImgPath(String imgPath) { this.imgPath = imgPath; }
    public SoundConsole getSoundConsole() { return soundConsole; }
    public void setSoundConsole(SoundConsole soundConsole) { this.soundConsole = soundConsole; }
    public List<Eq> getEq() { return eq; }
    /**
     * Returns the live list, so adding to it changes this tone's EQ.
     */
    public void setEq(List<Eq> eq) { this.eq = eq; }
    public Object getInstruments() { return instruments; }
    public void setInstruments(Object instruments) { this.instruments = instruments; }
    public Voice getVoice() { return voice; }
    public void setVoice(Voice voice) { this.voice = voice; }

    /** One EQ type ("1" bluetooth, "2" sound track, "3" voice) with its bands. */
    public static class Eq {
        private String type = "";
        /**
         * Bands in the order added; setArray keeps the caller's list rather than a copy.
         */
        private List<Array> array = new ArrayList<>();

        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public List<Array> getArray() { return array; }
        public void setArray(List<Array> array) { this.array = array; }

        /** A band: its frequency in Hz and its gain step (0..24, 12 = flat). */
        public static class Array {
            private final String frequency;
            private final String scope;

            /**
             * Both values are fixed here with no null check, so a band with another gain needs a
             * new Array.
             */
            public Array(String frequency, String scope) {
                this.frequency = frequency;
                this.scope = scope;
            }

            public String getFrequency() { return frequency; }
            public String getScope() { return scope; }
        }
    }

    /** The mixer: per channel its volume and its switch ("0" = muted). */
    public static class SoundConsole {
        /**
         * All fourteen fields start null, and each setter stores its text unchecked, so a switch
         * or volume that is never set stays null.
         */
        private String originalSoundSwitch, originalSoundVolume, lineoutSwitch, lineoutVolume, micSwitch, micVolume,
                monitorSwitch, monitorVolume, liveshowSwitch, liveshowVolume, bluetoothSwitch, bluetoothVolume,
                trumpetSwitch, trumpetVolume;

        public void setOriginalSoundSwitch(String v) { originalSoundSwitch = v; }
        public void setOriginalSoundVolume(String v) { originalSoundVolume = v; }
        public void setLineoutSwitch(String v) { lineoutSwitch = v; }
        public void setLineoutVolume(String v) { lineoutVolume = v; }
        public void setMicSwitch(String v) { micSwitch = v; }
        public void setMicVolume(String v) { micVolume = v; }
        public void setMonitorSwitch(String v) { monitorSwitch = v; }
        public void setMonitorVolume(String v) { monitorVolume = v; }
        public void setLiveshowSwitch(String v) { liveshowSwitch = v; }
        public void setLiveshowVolume(String v) { liveshowVolume = v; }
        public void setBluetoothSwitch(String v) { bluetoothSwitch = v; }
        public void setBluetoothVolume(String v) { bluetoothVolume = v; }
        public void setTrumpetSwitch(String v) { trumpetSwitch = v; }
        public void setTrumpetVolume(String v) { trumpetVolume = v; }
    }

    /** The voice: reverb and tone-shift volumes and switches, with the fixed voice settings. */
    public static class Voice {
        /**
         * All seven fields start null; setters keep the text as given, with no range check.
         */
        private String reverbVolume, reverbSwitch, originalVoice, reverberationTime, toneSandhiVolume,
                toneSandhiSwitch, toneSandhiLevel;

        public void setReverbVolume(String v) { reverbVolume = v; }
        public void setReverbSwitch(String v) { reverbSwitch = v; }
        public void setOriginalVoice(String v) { originalVoice = v; }
        public void setReverberationTime(String v) { reverberationTime = v; }
        public void setToneSandhiVolume(String v) { toneSandhiVolume = v; }
        public void setToneSandhiSwitch(String v) { toneSandhiSwitch = v; }
        public void setToneSandhiLevel(String v) { toneSandhiLevel = v; }
    }
}
