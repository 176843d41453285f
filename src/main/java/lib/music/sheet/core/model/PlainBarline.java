/*
 * An ordinary barline between measures, drawn as a single bar.
 */
package lib.music.sheet.core.model;

public class PlainBarline extends Barline2 {
}
