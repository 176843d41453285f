/*
 * Parent of the rest figures; ViewFactory draws each of them as a whole rest.
 */
package lib.music.sheet.core.model;

public abstract class Rest2 extends MeasureContent {
}
