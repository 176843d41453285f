package lib.common.base.data.cache

import com.elterio.enyamusic.common.model.MusicMp3TrackStatusModel

/** The mixer states saved per score while the app runs. */
object TrackStatusCache {
    private val states = HashMap<String, ArrayList<MusicMp3TrackStatusModel>>()

    fun getTrackStatus(key: String): ArrayList<MusicMp3TrackStatusModel>? = states[key]

    fun saveTrackStatus(key: String, list: ArrayList<MusicMp3TrackStatusModel>) {
        states[key] = list
    }
}
