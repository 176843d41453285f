package com.elterio.enyamusic.common.model

/** A score as the new detail API returns it: the same fields as the user-score detail. */
class NewMusicDetailData : MusicDetailData()
