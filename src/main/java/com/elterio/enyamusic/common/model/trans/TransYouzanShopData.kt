package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * The shop page to open (null or empty: the shop's home).
 */
class TransYouzanShopData(val url: String?) : Serializable
