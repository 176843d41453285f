package com.elterio.enyamusic.device.event;

import app.device.util.HexFormatter;

/** A notification received from the device, posted in debug builds as hex text, read as bytes. */
public class MessageResponseEvent {

    private final byte[] response;

    public MessageResponseEvent(String text) {
        response = HexFormatter.hexStringToBytes(text);
    }

    public byte[] getResponse() {
        return response;
    }
}
