package com.elterio.enyamusic.device.model

import androidx.annotation.DrawableRes

/**
 * The EQ presets of one EQ type: each a name and ten gains (one per band, in dB, 0 = flat), and the
 * backgrounds that mark them, in the same order.
 */
class MuteGuitarEqPreData {
    var eqPreData: ArrayList<EqData> = arrayListOf()
    val styleColorList: ArrayList<Int> = arrayListOf()

    /** Gives each preset the background at its own index; presets past the list keep none. */
    fun initStyleBg() {
        eqPreData.forEachIndexed { index, data -> data.styleBg = styleColorList.getOrElse(index) { 0 } }
    }

    class EqData {
        var eqType: String = ""
        var name: String = ""
        var gain: List<Float> = emptyList()
        var select: Boolean = false
        @DrawableRes
        var styleBg: Int = 0
    }
}
