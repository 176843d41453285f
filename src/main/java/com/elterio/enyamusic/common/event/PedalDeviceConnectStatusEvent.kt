package com.elterio.enyamusic.common.event

/** The pedal connected or went away: AppSettingModel.mFootStepDeviceConnect holds the state. */
class PedalDeviceConnectStatusEvent
