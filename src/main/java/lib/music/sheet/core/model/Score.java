package lib.music.sheet.core.model;

/**
 * A single-part score. The part is also the section the editor shows, so a staff added to the
 * score is the part's staff.
 */
public class Score {
    private String uri;
    private Part2 part = new Part2();

    public void setUri(String uri) {
        this.uri = uri;
    }

    /** The part declared in part-list; the part's measures are then read into it. */
    public void setPartList(Part2 part) {
        this.part = part;
    }

    public Part2 getPart() {
        return part;
    }

    public void addPart(Part2 part) {
        this.part = part;
    }

    public void addStaff(Staff staff) {
        part.setStaff(staff);
    }

    public Part2 getSection() {
        return part;
    }
}
