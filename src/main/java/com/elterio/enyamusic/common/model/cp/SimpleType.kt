package com.elterio.enyamusic.common.model.cp

/** Whether the open score is shown as a simple (chords only) score, as reported with its events. */
enum class SimpleType {
    Yes,
    No
}
