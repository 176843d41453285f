package com.dranetor.music.model;

/**
 * A fermata of a barline; the parse keeps none, only the setter gives one.
 */
public class Fermata {
}
