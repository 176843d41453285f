package com.elterio.enyamusic.device.model;

/** One drum-machine style (or effect type) of the NEXG2 guitar: its name and its index on the device. */
public class NEXG2DrumStyleData {
    private String styleName;
    private int styleIndex;
    private boolean isSelect;

    public String getStyleName() {
        return styleName;
    }

    public int getStyleIndex() {
        return styleIndex;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setStyleIndex(int styleIndex) {
        this.styleIndex = styleIndex;
    }
}
