package com.elterio.enyamusic.tools.tuner

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/** The tuner's instrument, starting from the screen's IS_UKULELE extra. */
class TunerModeViewModel(private val state: SavedStateHandle) : ViewModel() {

    /** true = ukulele, false = guitar. */
    val instrument: StateFlow<Boolean> = state.getStateFlow(IS_UKULELE, false)

    fun setInstrument(ukulele: Boolean) {
        state[IS_UKULELE] = ukulele
    }

    companion object {
        const val IS_UKULELE = "IS_UKULELE"
    }
}
