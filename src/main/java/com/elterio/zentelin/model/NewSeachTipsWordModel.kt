package com.elterio.zentelin.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the typing hints: a recent local search (contentType 0), a musician (1) or a tip
 * word from the server; showType is the row layout (1 musician card, 2 plain row).
 */
class NewSeachTipsWordModel : MultiItemEntity {
    var tipWord: String = ""
    var contentType: Int = 0
    var showType: Int = 2
    var mIsHot: Boolean = false
    var musician: NewSearchWordHintData.Musician? = null

    override val itemType: Int
        get() = showType
}
