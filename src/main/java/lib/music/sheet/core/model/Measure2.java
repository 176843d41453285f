/*
 * A numbered measure whose contents stay in insertion order. getContents returns the live list, so
 * changes made through it change the measure. The number is 0 until set.
 */
package lib.music.sheet.core.model;

import java.util.ArrayList;
import java.util.List;

public class Measure2 implements StaffElement {
    private int number;
    private final List<MeasureContent> contents = new ArrayList<>();

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void add(MeasureContent content) {
        contents.add(content);
    }

    public List<MeasureContent> getContents() {
        return contents;
    }
}
