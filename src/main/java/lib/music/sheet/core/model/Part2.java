/*
 * One score part with an id and a name, both null until set, and a single staff. The staff starts
 * empty and setStaff replaces it whole.
 */
package lib.music.sheet.core.model;

public class Part2 {
    private String id;
    private String name;
    private Staff staff = new Staff();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Staff getStaff() {
        return staff;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }
}
