package com.elterio.enyamusic.common.event

/** The open score was added to or removed from a collection. */
class MusicLikeEvent
