/*
 * Builds analytics event strings for the score screen's buttons and sends them to the EventTracker
 * that Koin supplies. It also tells whether a track file's crypto type marks it as encrypted. Each
 * public track function only chooses the event name and passes the rest to track.
 */
package com.app.track.util

import app.shared.core.base.util.track.EventTracker
import com.elterio.enyamusic.common.model.MusicDetailData
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The score screen's analytics events (sent through EventTracker), and the track-file check. */
object MusicTrackUtil : KoinComponent {

    private const val CRYPTO_TYPE_101 = "101"

    /** A track file of crypto type "101" is stored encrypted. */
    fun isNeedDecode(cryptoType: String?): Boolean = CRYPTO_TYPE_101 == cryptoType

    fun trackCollect(data: MusicDetailData?, fileType: Int) = track("click_music_collect", data, fileType)

    fun trackOffline(data: MusicDetailData?, fileType: Int) = track("click_music_offline", data, fileType)

    fun trackPrint(data: MusicDetailData?, fileType: Int) = track("click_music_print", data, fileType)

    fun trackReport(data: MusicDetailData?, fileType: Int) = track("click_music_feedback", data, fileType)

    fun trackVip(data: MusicDetailData?, fileType: Int) = track("click_music_vip", data, fileType)

    private fun track(event: String, data: MusicDetailData?, fileType: Int) {
        // The event is a single string of name, id and file type joined by colons, e.g.
        // "click_music_vip:42:1". A null data sends nothing, and the tracker is fetched from Koin
        // on each call.
        if (data != null) get<EventTracker>().onEvent("$event:${data.id}:$fileType")
    }
}
