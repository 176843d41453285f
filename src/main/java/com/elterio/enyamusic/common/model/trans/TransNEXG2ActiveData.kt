package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * Opens the NEXG2 activation page.
 */
class TransNEXG2ActiveData : Serializable
