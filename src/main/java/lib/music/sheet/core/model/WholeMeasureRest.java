/*
 * A rest that fills its measure; its duration is set like any other figure's.
 */
package lib.music.sheet.core.model;

public class WholeMeasureRest extends Rest2 {
}
