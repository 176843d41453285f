package com.elterio.enyamusic.core.router

import android.app.Activity
import android.app.Application
import android.content.Context
import base.utils.ActivityUtils

/**
 * Keeps track of the activity in front (ActivityUtils.curActivity), which the gates and dialogs
 * started outside a screen show on. init starts the tracking; attach also makes activity the
 * one in front when it attaches after its own resume.
 */
class ActivityRouter private constructor() {

    fun init(context: Context) {
        (context.applicationContext as? Application)?.let { ActivityUtils.getInstance().register(it) }
    }

    fun attach(activity: Activity) {
        ActivityUtils.getInstance().register(activity.application)
        if (ActivityUtils.getInstance().curActivity == null && !activity.isFinishing) {
            ActivityUtils.getInstance().onActivityResumed(activity)
        }
    }

    companion object {
        private val INSTANCE = ActivityRouter()

        @JvmStatic
        fun getInstance(): ActivityRouter? = INSTANCE
    }
}
