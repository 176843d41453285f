package com.elterio.enyamusic.common.event

/** The wallet was topped up: an open pay dialog shows the new balance. */
class MyWalletPaySucEvent
