package com.elterio.zentelin.model

/**
 * A hot search word; a non-empty jumpUrl opens that link instead of searching the keyword.
 */
class NewSearchRecommendWordModel {
    var keyword: String = ""
    var jumpUrl: String = ""
}
