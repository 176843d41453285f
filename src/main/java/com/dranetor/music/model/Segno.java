package com.dranetor.music.model;

/**
 * A segno sign of a barline; the parse keeps none, only the setter gives one.
 */
public class Segno {
}
