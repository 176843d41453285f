package com.elterio.enyamusic.device.event;

import app.device.util.HexFormatter;

/** A frame written to the device, posted in debug builds as hex text, read as bytes. */
public class MessageWriteEvent {

    private final byte[] writeData;

    public MessageWriteEvent(String text) {
        writeData = HexFormatter.hexStringToBytes(text);
    }

    public byte[] getWriteData() {
        return writeData;
    }
}
