package com.dranetor.music.model;

/**
 * A slide of a note's notations, filled by Notations from the slide element's attributes.
 */
public class Slide {
    private int number;
    private String type;

    public int getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }
}
