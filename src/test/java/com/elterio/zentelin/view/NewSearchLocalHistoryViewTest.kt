/*
 * Twelve searches s1 to s12 and then s5 again leave the ten newest distinct entries, newest first:
 * s5 moves to the front, its older copy goes, and s1 and s2 fall off the end. Input s1 matches
 * s12, s11 and s10, and the lookup gives the newest.
 */
package com.elterio.zentelin.view

import android.app.Activity
import app.main.music.util.SearchHistoryStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewSearchLocalHistoryViewTest {

    @Test
    fun historyKeepsTheNewestTenDistinctSearches() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = NewSearchLocalHistoryView(activity)
        (1..12).forEach { view.updateLocalSearch("s$it") }
        view.updateLocalSearch("s5")

        assertEquals(
            listOf("s5", "s12", "s11", "s10", "s9", "s8", "s7", "s6", "s4", "s3"),
            SearchHistoryStorage.loadHistory(activity)
        )
        // a new search screen reads the same history: typed text finds the newest match
        assertEquals("s12", NewSearchLocalHistoryView(activity).getLocalSearchRecordFromInput("s1"))
    }
}
