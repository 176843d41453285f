package com.elterio.zentelin.model

import com.elterio.enyamusic.common.model.User

/** A loaded user; needRefresh asks the pages to reload what depends on the user. */
class UserIntent(val needRefresh: Boolean, val user: User)
