package com.elterio.enyamusic.common.model.trans

import com.elterio.enyamusic.common.event.NewDrumSelectedEvent
import java.io.Serializable

/**
 * The drum style to open the drum with (null: the last one).
 */
class TransDrumData(val selectEvent: NewDrumSelectedEvent?) : Serializable
