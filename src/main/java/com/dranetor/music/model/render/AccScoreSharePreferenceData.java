package com.dranetor.music.model.render;

import java.util.HashMap;
import java.util.Map;

/**
 * The reader's score settings: what is shown, the score size and which instrument banks
 * (MIDI programs) are switched on for the shared sound.
 */
public class AccScoreSharePreferenceData {
    private boolean showChord = true;
    private boolean showSimple;
    private boolean openSoundCommon;
    private int musicSize = 1;
    private final Map<Integer, Boolean> bankCurrent = new HashMap<>();

    public boolean isShowChord() {
        return showChord;
    }

    public boolean isShowSimple() {
        return showSimple;
    }

    public boolean isOpenSoundCommon() {
        return openSoundCommon;
    }

    public boolean containBankCurrent(int program) {
        return bankCurrent.containsKey(program);
    }

    public boolean getBankCurrent(int program) {
        return Boolean.TRUE.equals(bankCurrent.get(program));
    }

    public int getMusicSize() {
        return musicSize;
    }

    public void setMusicSize(int musicSize) {
        this.musicSize = musicSize;
    }
}
