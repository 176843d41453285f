/*
 * The closing barline, which ElementViewFactory draws as an end bar.
 */
package lib.music.sheet.core.model;

public class FinalBarline extends Barline2 {
}
