/*
 * Lists the lamp colour choices, each with a three-value rgb array, a matching colour resource, a
 * logo drawable and a mutable selection flag.
 */
package com.elterio.enyamusic.device.model

import com.elterio.enyamusic.device.R

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Each constant is a single process-wide instance, so a change to isSelect, or to an rgb array's
 * contents, is seen by every user of that constant.
 */
enum class NEXGLampRgbMode(val rgb: IntArray, @ColorRes val bgColor: Int, @DrawableRes val logoRes: Int, var isSelect: Boolean = false) {
    /**
     * ONE to SIX reuse the values of NEXG2_ONE, NEXG2_TWO, NEXG2_THREE, NEXG2_SEVEN, NEXG2_NINE
     * and NEXG2_TEN, so each of these colours appears under two constants.
     */
    ONE(intArrayOf(0x23, 0xCD, 0xB6), R.color.color_23CDB6, R.drawable.nexg2_logo_1),
    TWO(intArrayOf(0x8E, 0xE5, 0xD5), R.color.color_8EE5D5, R.drawable.nexg2_logo_2),
    THREE(intArrayOf(0x94, 0xFB, 0xF0), R.color.color_94FBF0, R.drawable.nexg2_logo_3),
    FOUR(intArrayOf(0xE7, 0xCA, 0x7F), R.color.color_E7CA7F, R.drawable.nexg2_logo_7),
    FIVE(intArrayOf(0xFF, 0xB3, 0xA8), R.color.color_FFB3A8, R.drawable.nexg2_logo_9),
    SIX(intArrayOf(0xFF, 0x4C, 0x6C), R.color.color_FF4C6C, R.drawable.nexg2_logo_10),
    /**
     * NEXG2_ONE to NEXG2_TEN form a ten-colour set whose logos run from nexg2_logo_1 to
     * nexg2_logo_10 in order.
     */
    NEXG2_ONE(intArrayOf(0x23, 0xCD, 0xB6), R.color.color_23CDB6, R.drawable.nexg2_logo_1),
    NEXG2_TWO(intArrayOf(0x8E, 0xE5, 0xD5), R.color.color_8EE5D5, R.drawable.nexg2_logo_2),
    NEXG2_THREE(intArrayOf(0x94, 0xFB, 0xF0), R.color.color_94FBF0, R.drawable.nexg2_logo_3),
    NEXG2_FOUR(intArrayOf(0xC0, 0xF7, 0xFC), R.color.color_C0F7FC, R.drawable.nexg2_logo_4),
    NEXG2_FIVE(intArrayOf(0xAC, 0xF8, 0xD3), R.color.color_ACF8D3, R.drawable.nexg2_logo_5),
    NEXG2_SIX(intArrayOf(0xE6, 0xE4, 0xC0), R.color.color_E6E4C0, R.drawable.nexg2_logo_6),
    NEXG2_SEVEN(intArrayOf(0xE7, 0xCA, 0x7F), R.color.color_E7CA7F, R.drawable.nexg2_logo_7),
    NEXG2_EIGHT(intArrayOf(0xFF, 0xD7, 0xBB), R.color.color_FFD7BB, R.drawable.nexg2_logo_8),
    NEXG2_NINE(intArrayOf(0xFF, 0xB3, 0xA8), R.color.color_FFB3A8, R.drawable.nexg2_logo_9),
    NEXG2_TEN(intArrayOf(0xFF, 0x4C, 0x6C), R.color.color_FF4C6C, R.drawable.nexg2_logo_10);
}
