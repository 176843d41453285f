package com.elterio.enyamusic.common.event

import com.elterio.enyamusic.common.model.HomeAdType

/** A page asks the home screen to show its ad; HomeAdType.CLEAR_TIME resets the show times. */
class HomeAdEvent(val pageResource: HomeAdType)
