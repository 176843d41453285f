package com.dranetor.music.model;

/**
 * A placement-text value (e.g. a pluck); the parse keeps none, only setters fill lists of it.
 */
public class PlacementType {
}
