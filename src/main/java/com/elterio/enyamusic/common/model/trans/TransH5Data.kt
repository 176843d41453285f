package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * A web page to show: title, URL, whether the title bar shows and whether screenshots are blocked.
 */
class TransH5Data(val title: String, val url: String, val isShowTitle: Boolean, val isNotAbleCapture: Boolean) : Serializable
