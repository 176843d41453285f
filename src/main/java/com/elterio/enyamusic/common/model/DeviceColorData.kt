package com.elterio.enyamusic.common.model

import androidx.annotation.DrawableRes
import java.io.Serializable

/** The colour of the user's guitar: its picture. */
class DeviceColorData(@DrawableRes val guitarDrawable: Int) : Serializable
