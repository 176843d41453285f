package com.elterio.zentelin.config

import app.constant.AppConstants

/** isLoggedIn is the user-loaded flag that the VIP gate (ZenteLinUtils) reads as AppConstants.enabled. */
object AppConfig {
    var isLoggedIn: Boolean
        get() = AppConstants.enabled
        set(value) {
            AppConstants.enabled = value
        }
}
