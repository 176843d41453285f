package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * The connected guitar's model name.
 */
class TransNEXGColorData(val deviceName: String) : Serializable
