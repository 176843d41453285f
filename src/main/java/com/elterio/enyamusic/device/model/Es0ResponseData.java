package com.elterio.enyamusic.device.model;

/** One notification of ES0_BLE and SP1-G_BLE. */
public class Es0ResponseData extends DeviceResponseData {

    public Es0ResponseData(String response, String instructHigh, String instructLow, String data) {
        super(response, instructHigh, instructLow, data);
    }
}
