package com.elterio.enyamusic.device.model;

/**
 * One notification of a device of the queued protocol: the frame as hex text, its instruction
 * (high byte: 20 answers a query 10xx or a set 00xx/20xx, low byte: xx) and its data hex.
 */
public class DeviceResponseData {

    private final String response;
    private final String instructHigh;
    private final String instructLow;
    private final String data;

    public DeviceResponseData(String response, String instructHigh, String instructLow, String data) {
        this.response = response;
        this.instructHigh = instructHigh;
        this.instructLow = instructLow;
        this.data = data;
    }

    public String getResponse() {
        return response;
    }

    public String getInstructHigh() {
        return instructHigh;
    }

    public String getInstructLow() {
        return instructLow;
    }

    public String getData() {
        return data;
    }
}
