package com.dranetor.music.model;

/**
 * The type attribute ("start" or "stop") of a hammer-on or pull-off.
 */
public class StartStopValue {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
