package com.elterio.enyamusic.common.model

/** Addresses of the app's web pages: user terms, privacy guide and the pedal's instructions. */
class AppH5UrlModel(val permitUrl: String, val privateUrl: String, val pedalUseUrl: String)
