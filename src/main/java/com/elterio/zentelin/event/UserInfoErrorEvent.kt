package com.elterio.zentelin.event

/** The user could not be loaded: the home screen asks for it again. */
class UserInfoErrorEvent
