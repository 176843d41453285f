package com.dranetor.music.model;

/**
 * The seven note steps of MusicXML.
 */
public enum StepType {
    A, B, C, D, E, F, G
}
