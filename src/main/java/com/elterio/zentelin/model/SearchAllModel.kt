package com.elterio.zentelin.model

/**
 * The answer of the search over all content; the app reads none of its keys yet.
 */
class SearchAllModel
