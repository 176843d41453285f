package com.dranetor.music.model;

import java.util.ArrayList;

/** The chords exported for one key ("tones"). */
public class CustomHarmony {
    public String tones;
    public ArrayList<Harmony> chords = new ArrayList<>();
}
