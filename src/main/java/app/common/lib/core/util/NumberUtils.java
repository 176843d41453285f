/*
 * parseInt tries an exact int first, then a double cast to int. toInt and toNumber feed any
 * object's toString through parseInt. toFloat parses on its own, with 0 as its only fallback.
 */
package app.common.lib.core.util;

/**
 * Text to number without exceptions: blank or malformed text gives the default (0 unless
 * given). "12.7" read as an int gives 12.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int parseInt(String text) {
        return parseInt(text, 0);
    }

    public static int parseInt(String text, int defaultValue) {
        if (text == null) return defaultValue;
        String value = text.trim();
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                // The cast truncates toward zero and clamps values out of range. For example,
                // "-12.7" gives -12 and "3e10" gives Integer.MAX_VALUE.
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }

    public static int toInt(Object value) {
        return parseInt(value == null ? null : value.toString());
    }

    public static int toNumber(Object value) {
        return toInt(value);
    }

    public static float toFloat(Object value) {
        if (value == null) return 0f;
        try {
            return Float.parseFloat(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
