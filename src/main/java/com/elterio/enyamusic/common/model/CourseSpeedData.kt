package com.elterio.enyamusic.common.model

/** One row of the playback-speed picker: the speed as shown ("1.5") and whether it is chosen. */
class CourseSpeedData(val speed: String, var isSelect: Boolean)
