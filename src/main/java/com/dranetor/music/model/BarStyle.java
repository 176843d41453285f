package com.dranetor.music.model;

/**
 * The bar-style of a barline; Barline skips the element, so only its setter gives one.
 */
public class BarStyle {
}
