package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * An id (or a single text) for the opened page.
 */
class TransIdData(val id: String) : Serializable
