/*
 * Persists a theme index and maps it to packed ARGB color ints for UI elements. The index is
 * stored with DataStoreUtils under one key, and getThemeType reads it back with a default of 0.
 * Callers pass that index into each color getter, which does not read storage itself. Every getter
 * first checks EnyaMusicConfigModel.mIsPreview and, when it is set, returns a fixed color whatever
 * the theme. Otherwise a switch picks the color, and any value other than 1, 2 or 3 takes the
 * default branch that type 0 also uses.
 */
package app.chord;

import com.dranetor.music.model.EnyaMusicConfigModel;
import com.haohan.android.common.utils.DataStoreUtils;

public class ThemeManager {
    /**
     * 主题类型
     */

    public static final int THEME_TYPE_0 = 0;
    /**
     * Types 1 and 2 return identical colors from every getter below.
     */
    public static final int THEME_TYPE_1 = 1;
    public static final int THEME_TYPE_2 = 2;
    public static final int THEME_TYPE_3 = 3;

    /**
     * 存储当前主题索引的key
     */
    private static final String THEME_TYPE_KEY = "MUSIC_BG_COLOR_THEME_TYPE";

    /**
     * Returns 0 when nothing has been stored. The value is not range-checked, so callers get
     * whatever int was last saved.
     */
    public static int getThemeType(){
        return DataStoreUtils.Companion.getInt(THEME_TYPE_KEY, 0).intValue();
    }

    /**
     * 根据主题类型获取面板背景颜色
     */
    public static int getPanelColor(int themeType) {
        // Preview mode overrides the theme: every getter except getOverlayColor returns opaque
        // black here.
        if (EnyaMusicConfigModel.mIsPreview) {
            return 0xff000000;
        }
        // Theme 3 switches to 0xffffffff, and the default branch returns the same value as preview
        // mode.
        switch (themeType) {
            case THEME_TYPE_1:
                return 0xff34353a;
            case THEME_TYPE_2:
                return 0xff34353a;
            case THEME_TYPE_3:
                return 0xffffffff;
            default:
                return 0xff000000;
        }
    }

    /**
     * 根据主题类型获取正文文字颜色
     *
     * @param themeType 主题类型
     * @param isDark    是否为深色文字
     * @return int
     */
    public static int getTextColor(int themeType, boolean isDark) {
        if (EnyaMusicConfigModel.mIsPreview) {
            return 0xff000000;
        }
        switch (themeType) {
            case THEME_TYPE_1:
                // When isDark is false, the same RGB is returned with alpha 0x80, which makes it
                // half-transparent. Theme 3 ignores isDark.
                return isDark ? 0xff34353a : 0x8034353a;
            case THEME_TYPE_2:
                return isDark ? 0xff34353a : 0x8034353a;
            case THEME_TYPE_3:
                return 0xffffffff;
            default:
                return isDark ? 0xff34353a : 0x8034353a;
        }
    }

    /**
     * 根据主题类型获取正文文字颜色
     *
     * @param themeType 主题类型
     * @param isDark    是否为深色文字
     * @return int
     */
    public static int getAccentColor(int themeType, boolean isDark) {
        if (EnyaMusicConfigModel.mIsPreview) {
            return 0xff000000;
        }
        // With isDark true, every theme returns 0xff33cccc, the same value as
        // ThemeColors.COLOR_DARK. Only the non-dark color varies by theme, and the default
        // branch's non-dark value differs from that of types 1 and 2.
        switch (themeType) {
            case THEME_TYPE_1:
                return isDark ? 0xff33cccc : 0xff34353a;
            case THEME_TYPE_2:
                return isDark ? 0xff33cccc : 0xff34353a;
            case THEME_TYPE_3:
                return isDark ? 0xff33cccc : 0xffffffff;
            default:
                return isDark ? 0xff33cccc : 0xff363c54;
        }
    }

    /**
     * 根据主题类型获取标签文字颜色
     *
     * @return int
     */
    public static int getLabelColor(int themeType) {
        if (EnyaMusicConfigModel.mIsPreview) {
            return 0xff000000;
        }
        switch (themeType) {
            case THEME_TYPE_1:
                return 0xff34353a;
            case THEME_TYPE_2:
                return 0xff34353a;
            case THEME_TYPE_3:
                return 0xffffffff;
            default:
                // The default is the types 1 and 2 color at alpha 0x80.
                return 0x8034353a;
        }

    }

    /**
     * 根据主题类型获取图标颜色
     *
     * @return int
     */
    public static int getIconColor(int themeType) {
        if (EnyaMusicConfigModel.mIsPreview) {
            return 0xff000000;
        }
        switch (themeType) {
            case THEME_TYPE_1:
                return 0xff363c54;
            case THEME_TYPE_2:
                return 0xff363c54;
            case THEME_TYPE_3:
                return 0xffffffff;
            default:
                return 0xff363c54;
        }

    }

    /**
     * 根据主题类型获取文本输入框提示文本颜色
     *
     * @return int
     */
    public static int getHintColor(int themeType) {
        if (EnyaMusicConfigModel.mIsPreview) {
            return 0xff000000;
        }
        switch (themeType) {
            case THEME_TYPE_1:
                return 0xff363c54;
            case THEME_TYPE_2:
                return 0xff363c54;
            case THEME_TYPE_3:
                return 0xffffffff;
            default:
                // Only the default branch uses a distinct hint color; theme 3 uses white as most
                // getters do.
                return 0xff9b9ead;
        }
    }

    /**
     * 根据主题类型获取边框/分隔线颜色
     *
     * @return int
     */
    public static int getBorderColor(int themeType) {
        if (EnyaMusicConfigModel.mIsPreview) {
            return 0xff000000;
        }
        switch (themeType) {
            case THEME_TYPE_1:
                return 0xff363c54;
            case THEME_TYPE_2:
                return 0xff363c54;
            case THEME_TYPE_3:
                return 0xffffffff;
            default:
                // The default is the 0xff363c54 border at alpha 0x80.
                return 0x80363c54;
        }
    }

    /**
     * 根据主题类型获取选中状态文字颜色
     *
     * @return int
     */
    public static int getSelectedTextColor(int themeType) {
        // The default returns the same opaque color as types 1 and 2, unlike the translucent
        // defaults of the label and border getters.
        if (EnyaMusicConfigModel.mIsPreview) {
            return 0xff000000;
        }
        switch (themeType) {
            case THEME_TYPE_1:
                return 0xff363c54;
            case THEME_TYPE_2:
                return 0xff363c54;
            case THEME_TYPE_3:
                return 0xffffffff;
            default:
                return 0xff363c54;
        }
    }

    /**
     * 根据主题类型获取选中状态背景颜色
     *
     * @return int
     */
    public static int getSelectedBackgroundColor(int themeType) {
        if (EnyaMusicConfigModel.mIsPreview) {
            return 0xff000000;
        }
        switch (themeType) {
            case THEME_TYPE_1:
                return 0xff363c54;
            case THEME_TYPE_2:
                return 0xff363c54;
            case THEME_TYPE_3:
                // Theme 3 returns 0xfff4f5f7 here rather than the white used by the neighbouring
                // getters.
                return 0xfff4f5f7;
            default:
                return 0xff363c54;
        }
    }

    /**
     * 根据主题类型获取占位符颜色
     *
     * @return int
     */
    public static int getPlaceholderColor(int themeType) {
        // The placeholder, caption, subtitle and disabled getters follow the selected-text
        // pattern: 0xff363c54 everywhere except white for theme 3.
        if (EnyaMusicConfigModel.mIsPreview) {
            return 0xff000000;
        }
        switch (themeType) {
            case THEME_TYPE_1:
                return 0xff363c54;
            case THEME_TYPE_2:
                return 0xff363c54;
            case THEME_TYPE_3:
                return 0xffffffff;
            default:
                return 0xff363c54;
        }
    }

    /**
     * 根据主题类型获取标题颜色
     *
     * @return int
     */
    public static int getCaptionColor(int themeType) {
        if (EnyaMusicConfigModel.mIsPreview) {
            return 0xff000000;
        }
        switch (themeType) {
            case THEME_TYPE_1:
                return 0xff363c54;
            case THEME_TYPE_2:
                return 0xff363c54;
            case THEME_TYPE_3:
                return 0xffffffff;
            default:
                return 0xff363c54;
        }
    }

    /**
     * 根据主题类型获取副标题颜色
     *
     * @return int
     */
    public static int getSubtitleColor(int themeType) {
        if (EnyaMusicConfigModel.mIsPreview) {
            return 0xff000000;
        }
        switch (themeType) {
            case THEME_TYPE_1:
                return 0xff363c54;
            case THEME_TYPE_2:
                return 0xff363c54;
            case THEME_TYPE_3:
                return 0xffffffff;
            default:
                return 0xff363c54;
        }
    }

    /**
     * 根据主题类型获取控件蒙层颜色
     *
     * @return int
     */
    public static int getOverlayColor(int themeType) {
        if (EnyaMusicConfigModel.mIsPreview) {
            // Preview returns a translucent black here instead of the opaque black used elsewhere.
            return 0x1a000000;
        }
        // All four theme branches return the same value, so the theme only matters through the
        // preview check.
        switch (themeType) {
            case THEME_TYPE_1:
                return 0x1ae65d32;
            case THEME_TYPE_2:
                return 0x1ae65d32;
            case THEME_TYPE_3:
                return 0x1ae65d32;
            default:
                return 0x1ae65d32;
        }
    }

    /**
     * 根据主题类型获取工具条颜色
     *
     * @return int
     */
    public static int getToolbarColor(int themeType) {
        if (EnyaMusicConfigModel.mIsPreview) {
            return 0xff000000;
        }
        // As with getOverlayColor, every theme branch returns the same color, so theme 3 is not
        // white here.
        switch (themeType) {
            case THEME_TYPE_1:
                return 0xffe65d32;
            case THEME_TYPE_2:
                return 0xffe65d32;
            case THEME_TYPE_3:
                return 0xffe65d32;
            default:
                return 0xffe65d32;
        }
    }

    /**
     * 根据主题类型获取禁用颜色
     *
     * @return int
     */
    public static int getDisabledColor(int themeType) {
        if (EnyaMusicConfigModel.mIsPreview) {
            return 0xff000000;
        }
        switch (themeType) {
            case THEME_TYPE_1:
                return 0xff363c54;
            case THEME_TYPE_2:
                return 0xff363c54;
            case THEME_TYPE_3:
                return 0xffffffff;
            default:
                return 0xff363c54;
        }
    }

    /**
     * 设置主题类型
     * @param themeType 主题类型
     */
    public static void setThemeType(int themeType) {
        // Stores the value as given without checking the 0–3 range. An out-of-range value is read
        // back by getThemeType and falls to each getter's default branch.
        DataStoreUtils.Companion.putInt(THEME_TYPE_KEY, themeType);
    }
}
