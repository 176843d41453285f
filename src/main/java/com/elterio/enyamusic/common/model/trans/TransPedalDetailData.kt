package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * Whether the pedal page was opened from the scan list.
 */
class TransPedalDetailData(val fromScanList: Boolean) : Serializable
