package com.elterio.zentelin.event

/** The feature switches arrived (AppSettingModel.switchList). */
class HomeSwitchInfoEvent
