package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * Where to add a NEXG2 tone: the bank (tone type), the slot and the tone in use.
 */
class TransNEXG2AddData(val tongType: String, val sort: String, val toneId: String) : Serializable
