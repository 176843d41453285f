/*
 * A mutable, Serializable holder of one NEXG2 tone's five strings, filled by the constructor.
 * Getters read each field and setters overwrite it in place, so a page can switch the object to
 * another tone without building a new one.
 */
package com.elterio.enyamusic.common.model.trans;

import java.io.Serializable;

/**
 * The NEXG2 tone to edit: its id, bank (tone type), preset slot, name and picture. The page moves
 * it to another tone with the setters.
 */
public class TransNEXG2DetailData implements Serializable {
    private String toneId;
    private String toneBank;
    private String tonePreset;
    private String toneName;
    private String toneImgPath;

    /**
     * Arguments go in field order and nothing is checked, so null or empty values pass straight
     * through to the getters.
     */
    public TransNEXG2DetailData(String toneId, String toneBank, String tonePreset, String toneName, String toneImgPath) {
        this.toneId = toneId;
        this.toneBank = toneBank;
        this.tonePreset = tonePreset;
        this.toneName = toneName;
        this.toneImgPath = toneImgPath;
    }

    public String getToneId() {
        return toneId;
    }

    /**
     * Changing the id alone leaves bank, preset, name and picture describing the old tone; set
     * them together.
     */
    public void setToneId(String toneId) {
        this.toneId = toneId;
    }

    public String getToneBank() {
        return toneBank;
    }

    public void setToneBank(String toneBank) {
        this.toneBank = toneBank;
    }

    public String getTonePreset() {
        return tonePreset;
    }

    public void setTonePreset(String tonePreset) {
        this.tonePreset = tonePreset;
    }

    public String getToneName() {
        return toneName;
    }

    public String getToneImgPath() {
        return toneImgPath;
    }

    public void setToneName(String toneName) {
        this.toneName = toneName;
    }

    public void setToneImgPath(String toneImgPath) {
        this.toneImgPath = toneImgPath;
    }
}
