package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * A charity item with its share link and text.
 */
class TransPublicGoodDetailData(val detailId: String, val shareLink: String, val shareContent: String) : Serializable
