package com.dranetor.music.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A fingering of a library chord: a fret per string from the lowest string (-1 not played, 0
 * open), counted from baseFret.
 */
public class SearchChordPositoinData {
    public List<Integer> frets = new ArrayList<>();
    public int baseFret = 1;
}
