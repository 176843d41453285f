/*
 * Holds shared color constants as packed ARGB ints.
 */
package app.chord;

public class ThemeColors {
    /**
     * 30%透明度的黑色
     */
    public static final int COLOR_SHADE = 0x4D000000;

    /**
     * 强调颜色
     */
    public static final int COLOR_DARK = 0xFF33CCCC;
}
