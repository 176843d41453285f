package com.elterio.enyamusic.common.event

/** The object-storage credentials ran out: the home screen fetches new ones. */
class RefershOssTokenEvent
