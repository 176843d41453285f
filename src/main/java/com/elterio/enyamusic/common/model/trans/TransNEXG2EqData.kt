package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * Which NEXG2 EQ to edit ("2": the voice EQ).
 */
class TransNEXG2EqData(val eqType: String) : Serializable
