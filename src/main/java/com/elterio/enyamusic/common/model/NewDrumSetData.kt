package com.elterio.enyamusic.common.model

import java.io.Serializable

/**
 * A drum kit offered on the kit selection page.
 */
class NewDrumSetData : Serializable
