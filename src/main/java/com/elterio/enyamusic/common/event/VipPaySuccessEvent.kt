package com.elterio.enyamusic.common.event

/** A VIP purchase went through: screens reload the user. */
class VipPaySuccessEvent
