package app.chord

import com.dranetor.music.model.ScorePartwise

/** What a read score allows on the score screen. */
object ClickGuard {
    /** A strum or arpeggio accompaniment can be made from a guitar score that has chords. */
    @JvmStatic
    fun isAutoSimpleScore(score: ScorePartwise?, isGuitar: Boolean): Boolean =
        isGuitar && score?.parts.orEmpty().any { part -> part.measures.orEmpty().any { !it.harmonys.isNullOrEmpty() } }

    /** Its tone can be changed when its first part states a key. */
    @JvmStatic
    fun canChangeTone(score: ScorePartwise?): Boolean =
        score?.parts?.firstOrNull()?.measures?.firstOrNull()?.attributes?.key != null
}
