package com.elterio.zentelin.event

/** The user changed the instrument (AppSettingModel.currentInstrument). */
class SelectMusical
