package com.elterio.enyamusic.common.event

/** A WeChat share finished, from the scene that started it. */
class WxShareEvent(val scent: WxShareScent)
