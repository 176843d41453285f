package com.elterio.zentelin.model

/**
 * The result tabs of the search screen; QUPU is the score tab.
 */
enum class NewSearchType {
    QUPU
}
