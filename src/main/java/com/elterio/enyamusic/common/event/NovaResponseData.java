/*
 * Holds one notification after parsing: an int type plus nine slots, one per kind of value a
 * command can carry, each null until its setter is called. The nested classes are immutable
 * holders whose fields are fixed by their constructors and read through getters. Nothing in the
 * class ties a slot to type, so any mix of slots can be set, and a reader must check the slot it
 * expects for null.
 */
package com.elterio.enyamusic.common.event;

/**
 * One parsed NOVA GO notification: type is the command number (1-9 a set, 12-20 the same values
 * read back, 10/11 a timbre switch by app/hardware, 21 battery, 23/49 the effects switch) and the
 * one value object that the command carries.
 */
public class NovaResponseData {

    /**
     * Defaults to 0 until setType is called, a number outside the command list above.
     */
    private int type;
    /**
     * Object fields default to null; each setter overwrites its slot and leaves the others as they
     * are.
     */
    private DeviceEq deviceEq;
    private Reverberation reverberation;
    private Chorus chorus;
    private CompressDry compressDry;
    private DeviceVolume deviceVolume;
    private EchoData echoData;
    private TimbrePackage timbrePackage;
    private ElectricData electricData;
    private Effector effector;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DeviceEq getDeviceEq() {
        return deviceEq;
    }

    public void setDeviceEq(DeviceEq deviceEq) {
        this.deviceEq = deviceEq;
    }

    public Reverberation getReverberation() {
        return reverberation;
    }

    public void setReverberation(Reverberation reverberation) {
        this.reverberation = reverberation;
    }

    public Chorus getChorus() {
        return chorus;
    }

    public void setChorus(Chorus chorus) {
        this.chorus = chorus;
    }

    public CompressDry getCompressDry() {
        return compressDry;
    }

    public void setCompressDry(CompressDry compressDry) {
        this.compressDry = compressDry;
    }

    public DeviceVolume getDeviceVolume() {
        return deviceVolume;
    }

    public void setDeviceVolume(DeviceVolume deviceVolume) {
        this.deviceVolume = deviceVolume;
    }

    public EchoData getEchoData() {
        return echoData;
    }

    public void setEchoData(EchoData echoData) {
        this.echoData = echoData;
    }

    public TimbrePackage getTimbrePackage() {
        return timbrePackage;
    }

    public void setTimbrePackage(TimbrePackage timbrePackage) {
        this.timbrePackage = timbrePackage;
    }

    public ElectricData getElectricData() {
        return electricData;
    }

    public void setElectricData(ElectricData electricData) {
        this.electricData = electricData;
    }

    public Effector getEffector() {
        return effector;
    }

    public void setEffector(Effector effector) {
        this.effector = effector;
    }

    public static class DeviceEq {

        /**
         * All fields are final and set once by the constructor. gain and qValue are floats, so
         * fractional values survive, while the other five are ints.
         */
        private final int target;
        private final int passageway;
        private final int eqNumber;
        private final int eqType;
        private final int rate;
        private final float gain;
        private final float qValue;

        /**
         * Takes the seven values in this order and stores them unchanged; nothing checks their
         * ranges.
         */
        public DeviceEq(int target, int passageway, int eqNumber, int eqType, int rate, float gain, float qValue) {
            this.target = target;
            this.passageway = passageway;
            this.eqNumber = eqNumber;
            this.eqType = eqType;
            this.rate = rate;
            this.gain = gain;
            this.qValue = qValue;
        }

        public int getTarget() {
            return target;
        }

        public int getPassageway() {
            return passageway;
        }

        public int getEqNumber() {
            return eqNumber;
        }

        public int getEqType() {
            return eqType;
        }

        public int getRate() {
            return rate;
        }

        public float getGain() {
            return gain;
        }

        public float getQValue() {
            return qValue;
        }
    }

    public static class Reverberation {

        /**
         * Five final ints, stored as passed to the constructor with no range check.
         */
        private final int target;
        private final int dry;
        private final int wet;
        private final int room;
        private final int damping;

        public Reverberation(int target, int dry, int wet, int room, int damping) {
            this.target = target;
            this.dry = dry;
            this.wet = wet;
            this.room = room;
            this.damping = damping;
        }

        public int getTarget() {
            return target;
        }

        public int getDry() {
            return dry;
        }

        public int getWet() {
            return wet;
        }

        public int getRoom() {
            return room;
        }

        public int getDamping() {
            return damping;
        }
    }

    public static class Chorus {

        /**
         * A single final int, read back through getChorus.
         */
        private final int chorus;

        public Chorus(int chorus) {
            this.chorus = chorus;
        }

        public int getChorus() {
            return chorus;
        }
    }

    public static class CompressDry {

        /**
         * A single final int, read back through getCompressDry.
         */
        private final int compressDry;

        public CompressDry(int compressDry) {
            this.compressDry = compressDry;
        }

        public int getCompressDry() {
            return compressDry;
        }
    }

    public static class DeviceVolume {

        /**
         * target and passageway are ints, as in DeviceEq; volume is a float, so fractional levels
         * are kept.
         */
        private final int target;
        private final int passageway;
        private final float volume;

        public DeviceVolume(int target, int passageway, float volume) {
            this.target = target;
            this.passageway = passageway;
            this.volume = volume;
        }

        public int getTarget() {
            return target;
        }

        public int getPassageway() {
            return passageway;
        }

        public float getVolume() {
            return volume;
        }
    }

    public static class EchoData {

        /**
         * Four final ints; the constructor stores them in the order delay, eaa, cutOffFreq,
         * echoThrough.
         */
        private final int delay;
        private final int eaa;
        private final int cutOffFreq;
        private final int echoThrough;

        public EchoData(int delay, int eaa, int cutOffFreq, int echoThrough) {
            this.delay = delay;
            this.eaa = eaa;
            this.cutOffFreq = cutOffFreq;
            this.echoThrough = echoThrough;
        }

        public int getDelay() {
            return delay;
        }

        public int getEaa() {
            return eaa;
        }

        public int getCutOffFreq() {
            return cutOffFreq;
        }

        public int getEchoThrough() {
            return echoThrough;
        }
    }

    public static class TimbrePackage {

        /**
         * The name is stored as given, null included, since the constructor does not check it.
         */
        private final String timbrePackage;
        /**
         * Tells which side made the switch; it is read through isApp().
         */
        private final boolean isApp;

        public TimbrePackage(String timbrePackage, boolean isApp) {
            this.timbrePackage = timbrePackage;
            this.isApp = isApp;
        }

        public String getTimbrePackage() {
            return timbrePackage;
        }

        public boolean isApp() {
            return isApp;
        }
    }

    public static class ElectricData {

        /**
         * A single final int, stored unchanged and read through getElectric.
         */
        private final int electric;

        public ElectricData(int electric) {
            this.electric = electric;
        }

        public int getElectric() {
            return electric;
        }
    }

    public static class Effector {

        /**
         * Keeps the raw value, so a caller can still tell apart values that isEnable treats alike.
         */
        private final int value;

        public Effector(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** 1 = the effects are on. */
        public boolean isEnable() {
            // Only exactly 1 counts as on; 0, 2 or -1 all give false.
            return value == 1;
        }
    }
}
