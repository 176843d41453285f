package com.dranetor.music.model;

/**
 * Plain holder that Barline.parse fills from an ending element. The three flags mirror the type
 * values "start", "stop" and "discontinue", so at most one is set per ending element read. number,
 * type and value are public fields as well as having getters and setters.
 */
public class Ending {
    private boolean isBegin;
    private boolean isEnd;
    private boolean isStop;
    public String number;
    public String type;
    public String value;

    public String getNumber() {
        return this.number;
    }

    public String getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isBegin() {
        return this.isBegin;
    }

    public boolean isEnd() {
        return this.isEnd;
    }

    public boolean isStop() {
        return this.isStop;
    }

    public void setBegin(boolean begin) {
        this.isBegin = begin;
    }

    public void setEnd(boolean end) {
        this.isEnd = end;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setStop(boolean stop) {
        this.isStop = stop;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
