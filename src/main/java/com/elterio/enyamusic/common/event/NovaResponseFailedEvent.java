package com.elterio.enyamusic.common.event;

/** NOVA GO answered "fail" (hex 6661696C) to a frame. */
public class NovaResponseFailedEvent {

    private final String response;

    public NovaResponseFailedEvent(String response) {
        this.response = response;
    }
}
