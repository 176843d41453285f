package com.elterio.enyamusic.device.model;

/** One notification of the wireless box (ENYA-Wireless Box). */
public class WirelessResponseData extends DeviceResponseData {

    public WirelessResponseData(String response, String instructHigh, String instructLow, String data) {
        super(response, instructHigh, instructLow, data);
    }
}
