package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * Whether the style list was opened from the drum page.
 */
class TransNewDrumStyleSelectData(val isInDrum: Boolean) : Serializable
