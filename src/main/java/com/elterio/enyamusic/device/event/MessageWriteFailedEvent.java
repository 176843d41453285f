package com.elterio.enyamusic.device.event;

/** A frame (hex text) whose write failed or got no answer in time; the queue was cleared. */
public class MessageWriteFailedEvent {

    private final String writeData;

    public MessageWriteFailedEvent(String writeData) {
        this.writeData = writeData;
    }

    public String getWriteData() {
        return writeData;
    }
}
