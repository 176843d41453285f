package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * The tab of the user's new works to show.
 */
class TransMyNewMusicsTypeData(val type: String) : Serializable
