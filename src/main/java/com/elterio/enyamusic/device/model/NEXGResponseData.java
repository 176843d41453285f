package com.elterio.enyamusic.device.model;

/**
 * One notification of the NEXG guitar (NEXG_ble), whose screens call the first type byte the
 * instruction type (10 answers a query, 20 a set) and the second the instruction.
 */
public class NEXGResponseData extends DeviceResponseData {

    public NEXGResponseData(String response, String instructType, String instruct, String data) {
        super(response, instructType, instruct, data);
    }

    public String getInstructType() {
        return getInstructHigh();
    }

    public String getInstruct() {
        return getInstructLow();
    }
}
