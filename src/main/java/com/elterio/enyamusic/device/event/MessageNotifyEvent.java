package com.elterio.enyamusic.device.event;

/** Whether opening the notify channel of the connected device succeeded. */
public class MessageNotifyEvent {

    private final boolean success;

    public MessageNotifyEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
