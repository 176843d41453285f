package com.elterio.enyamusic.common.event

/** The user signed out: the home screen clears the login and opens the login page. */
class LoginOutEvent
