/*
 * Derives barre data from a per-string fret array, where -1 marks a closed string and 0 an open
 * one, and index frets.size - x addresses string x counted from the array's end. getBarreChordData
 * picks one of three cases, checks the candidate and caches it in barreChord. isHadBarre and
 * isBarreNotFirst only read that cache, so they report a barre only after getBarreChordData has
 * run.
 */
package com.dranetor.music.model

import com.dranetor.music.model.render.MusicConfig
import app.common.util.LogUtils

data class ChordData(val musicConfig: MusicConfig, val frets: IntArray) {


    /**
     * 横按数据：[0] 为品格，[1] 为横按的弦数；无横按时返回 null
     */
    fun getBarreChordData(): IntArray? {
        try {
            val barreData = IntArray(2)
            // With open strings, [x,x,x,0,1,1] has two matching entries at its end, giving a span
            // of 2, but the barre is kept only if frets.first() also equals the least fretted
            // value.
            if (isEmptyString()) { //空弦
                val withFirstString = getWithFirstString()
                if (firstStringLeast() && withFirstString > 1) {
                    barreData[0] = getLeastFret()
                    barreData[1] = withFirstString
                } else {
                    return null
                }
            } else if (isClosedString()) { //闭弦
                barreData[0] = getLeastFret() //起点为最小品格
                // The span counts the strings after any leading run of -1, so [-1,-1,2,2,2,2]
                // gives 4.
                barreData[1] = getMaxUnClosedString() //持续时间为未被闭弦的最大程度
            } else {
                val minSum = checkSameFretCount(getLeastFret())
                // With no open or closed strings, a least fret that appears at least twice makes
                // the barre cover every string.
                if (minSum > 1) {
                    barreData[0] = getLeastFret()
                    barreData[1] = if (musicConfig.isUkulele()) 4 else 6
                } else {
                    return null
                }
            }

            if (!checkStringHasFrets()) {
                return null
            }

            // Rejects the barre when any of the last barreData[1] entries is -1.
            if (checkContainCloseString(barreData)) {
                return null
            }

            barreChord = barreData
            return barreData
        } catch (e: Exception) {
            LogUtils.logException(e)
            return null
        }
    }


    private fun checkContainCloseString(barreData: IntArray): Boolean {
        (barreData[1] downTo 1).forEach { x ->
            if (frets.size - x < frets.size && frets.size - x >= 0) {
                if (frets[frets.size - x] == -1) {
                    return true
                }
            }
        }

        return false
    }

    private fun checkStringHasFrets(): Boolean {
        frets.forEach {
            if (it > 0) {
                return true
            }
        }

        return false
    }

    private fun getMaxUnClosedString(): Int {
        var maxString = frets.size
        while (frets[frets.size - maxString] == -1) {
            maxString--
        }
        return maxString
    }

    private fun getWithFirstString(): Int {
        var with = 1
        // Counts how many entries at the array's end equal their neighbour; the bounds check fails
        // once it reaches frets.size, so an array of equal values yields frets.size.
        run breaking@{
            (1..frets.size).forEach {
                if (frets.size - it >= 0
                    && frets.size - it < frets.size
                    && frets.size - 1 - it < frets.size
                    && frets.size - 1 - it >= 0
                ) {
                    if (frets[frets.size - it] == frets[frets.size - 1 - it]) {
                        return@forEach
                    }
                }
                with = it
                return@breaking
            }
        }
        return with
    }

    var barreChord: IntArray? = null

    private fun firstStringLeast(): Boolean {
        return frets.first() == getLeastFret()
    }

    fun checkSameFretCount(fret: Int): Int {
        return frets.filter { it == fret }.size
    }

    fun getGridLeastFret(): Int {
        // The grid starts at fret 1 unless the chord reaches past fret 4, so [-1,5,7,7,6,5] starts
        // at 5.
        return if (getMaxFret() > 4) {
            frets.filter { it != -1 && it != 0 }.sorted().firstOrNull() ?: 0
        } else 1
    }

    fun getLeastFret(): Int {
        return frets.filter { it != -1 && it != 0 }.sorted().firstOrNull() ?: 0
    }

    fun getMaxFret(): Int {
        return frets.filter { it != -1 && it != 0 }.sorted().lastOrNull() ?: 0
    }

    fun isBarreNotFirst(): Boolean {
        return barreChord != null && barreChord!![0] == getLeastFret() && barreChord!![0] != 1
    }

    fun isHadBarre(): Boolean {
        return barreChord != null
    }

    fun isClosedString(): Boolean {
        return frets.contains(-1)
    }

    fun isEmptyString(): Boolean {
        return frets.contains(0)
    }


}
