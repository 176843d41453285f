package com.elterio.enyamusic.device.model;

/** One notification of NEXG2 System, NEXG II_ble and the mute-guitar module (ENYA_Module_BLE). */
public class NEXG2ResponseData extends DeviceResponseData {

    public NEXG2ResponseData(String response, String instructHigh, String instructLow, String data) {
        super(response, instructHigh, instructLow, data);
    }
}
