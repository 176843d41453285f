package com.elterio.enyamusic.common.event

/** The tone audition player started, paused, stopped or finished: lists redraw their play icons. */
class TryListenEvent
