/*
 * A mutable holder for one EQ band: the constructor sets all five values at once, and each value
 * has its own getter and setter, so a band can be built whole and then changed one value at a
 * time.
 */
package com.elterio.enyamusic.device.model;

/** One NOVA GO EQ band: its number, filter type, gain (dB), centre frequency (Hz) and Q. */
public class TimbreEQData {
    private int eqNumber;
    private int eqType;
    private float gain;
    private int rate;
    private float qValue;

    public TimbreEQData(int eqNumber, int eqType, float gain, int rate, float qValue) {
        this.eqNumber = eqNumber;
        this.eqType = eqType;
        this.gain = gain;
        this.rate = rate;
        this.qValue = qValue;
    }

    public int getEqNumber() {
        return eqNumber;
    }

    public void setEqNumber(int eqNumber) {
        this.eqNumber = eqNumber;
    }

    public int getEqType() {
        return eqType;
    }

    public void setEqType(int eqType) {
        this.eqType = eqType;
    }

    public float getGain() {
        return gain;
    }

    public void setGain(float gain) {
        this.gain = gain;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public float getQValue() {
        return qValue;
    }

    /**
     * No range is checked, so any float, negative or zero included, is stored as given.
     */
    public void setQValue(float qValue) {
        this.qValue = qValue;
    }
}
