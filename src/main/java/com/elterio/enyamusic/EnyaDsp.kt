/*
 * Loads two native libraries on first companion access, then exposes one native initializer taking
 * a Context.
 */
package com.elterio.enyamusic

import android.content.Context

class EnyaDsp {

    companion object {
        init {
            System.loadLibrary("enya-lib")
            System.loadLibrary("aubio")
        }

        external fun initEnyaDsp(context: Context)
    }

}
