package lib.music.sheet.core.model;

import java.util.ArrayList;
import java.util.List;

public class Staff {
    /** The clef last set by the editor or read from a file. */
    public static Clef2 clef;
    public static final Clef2 DEFAULT_CLEF = new GClef();

    static {
        DEFAULT_CLEF.setLine(2);
    }

    private final List<StaffElement> elements = new ArrayList<>();

    public void add(StaffElement element) {
        elements.add(element);
    }

    public List<StaffElement> getElements() {
        return elements;
    }
}
