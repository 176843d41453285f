package com.elterio.enyamusic.tools.tuner

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rule the tuner screen shows: the nearest string of the instrument and how far off it is. */
@RunWith(RobolectricTestRunner::class)
class TunerTest {

    @Test
    fun pitchToString() {
        val a = TunerController.match(110f, false)
        assertEquals("A2", a.note)
        assertTrue(a.inTune)
        val sharp = TunerController.match(112f, false)
        assertEquals(1, sharp.stringIndex)
        assertFalse(sharp.inTune)
        assertTrue(sharp.cents > 0)
        assertEquals("A4", TunerController.match(430f, true).note)
    }
}
