package com.dranetor.music.model;

/**
 * Repeat sign of a barline: direction "forward" or "backward", and times as written.
 */
public class Repeat {
    private String direction;
    private String times;

    public String getDirection() {
        return direction;
    }

    public String getTimes() {
        return times;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
