package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * A score category, optionally with the item to show.
 */
class TransMusicCategoryDetailData(val categoryId: String, val categoryItemName: String) : Serializable
