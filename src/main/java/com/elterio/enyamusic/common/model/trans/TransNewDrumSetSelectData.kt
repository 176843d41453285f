package com.elterio.enyamusic.common.model.trans

import com.elterio.enyamusic.common.model.NewDrumSetData
import java.io.Serializable

/**
 * The drum kits to choose from and whether the user has paid for them.
 */
class TransNewDrumSetSelectData(val list: ArrayList<NewDrumSetData>, val isPaid: Boolean) : Serializable
