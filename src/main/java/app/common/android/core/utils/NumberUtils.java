package app.common.android.core.utils;

/**
 * Whole numbers from text that may be missing or malformed, as read from MusicXML.
 */
public class NumberUtils {

    /**
     * The number in the text (surrounding blanks ignored), or 0 when there is none.
     */
    public static int parseInt(String value) {
        return parseInt(value, 0);
    }

    public static int parseInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
