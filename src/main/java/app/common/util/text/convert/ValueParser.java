package app.common.util.text.convert;

import app.common.android.core.utils.NumberUtils;

/**
 * Text to int for the MusicXML handlers: 0 when the text is missing or not a whole number.
 */
public class ValueParser {

    public static int toInt(String value) {
        return NumberUtils.parseInt(value);
    }
}
