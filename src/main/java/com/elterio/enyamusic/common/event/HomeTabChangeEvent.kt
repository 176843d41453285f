package com.elterio.enyamusic.common.event

/** The home screen switched to the bottom tab at position. */
class HomeTabChangeEvent(val position: Int)
