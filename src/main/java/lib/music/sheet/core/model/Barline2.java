/*
 * Common parent of the barlines a staff holds between measures.
 */
package lib.music.sheet.core.model;

public abstract class Barline2 implements StaffElement {
}
