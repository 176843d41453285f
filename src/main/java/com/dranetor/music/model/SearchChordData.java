package com.dranetor.music.model;

import java.util.ArrayList;

/**
 * A chord of the chord library (assets new_guitar_chord.json, new_ukelele_chord.json): its root
 * key ("C", "C#"), its suffix ("", "m", "7", "m/E") and its fingerings, the first being the one shown.
 */
public class SearchChordData {
    public String key;
    public String suffix;
    public ArrayList<SearchChordPositoinData> positions = new ArrayList<>();
}
