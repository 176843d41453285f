package com.dranetor.music.model;

/**
 * The kind of a harmony as MusicXML names it, e.g. "minor-seventh".
 */
public class Kind {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
