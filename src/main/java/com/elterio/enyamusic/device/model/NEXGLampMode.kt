/*
 * Maps a lamp mode number, received as a string, to a lamp mode constant, each paired with its
 * label string resource.
 */
package com.elterio.enyamusic.device.model

import com.elterio.enyamusic.device.R

import androidx.annotation.StringRes

enum class NEXGLampMode(@StringRes val nameRes: Int, val modeInt: Int) {
    /**
     * CLOSE carries -1 instead of a string resource, so its nameRes must not be resolved as text.
     */
    CLOSE(-1, 0), DANSE(R.string.mute_guitar_lamp_mode_danse, 1),
    JIANBIAN(R.string.mute_guitar_lamp_mode_jianbian, 2),
    HUXI(R.string.mute_guitar_lamp_mode_huxi, 3),
    JIANBIAN_HUXI(R.string.mute_guitar_lamp_mode_jianbianhuxi, 4);

    companion object {
        fun getMode(lampMode: String?): NEXGLampMode {
            return if (lampMode == null) CLOSE
            else when (lampMode.toInt()) {
                DANSE.modeInt -> DANSE
                JIANBIAN.modeInt -> JIANBIAN
                HUXI.modeInt -> HUXI
                JIANBIAN_HUXI.modeInt -> JIANBIAN_HUXI
                else -> CLOSE
            }
        }
    }
}
