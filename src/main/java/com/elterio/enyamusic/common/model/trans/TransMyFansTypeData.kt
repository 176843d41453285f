package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * Which fans list to show.
 */
class TransMyFansTypeData(val type: Int) : Serializable
