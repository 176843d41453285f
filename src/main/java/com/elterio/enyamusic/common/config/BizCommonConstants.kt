package com.elterio.enyamusic.common.config

import android.app.Application
import android.content.Context
import com.elterio.enyamusic.common.R
import org.koin.core.context.GlobalContext

/** The running application, as Koin was started with it (null before that). */
class BizCommonConstants {
    companion object {
        fun getApplication(): Application? = GlobalContext.getOrNull()?.getOrNull<Application>()

        fun getAppContext(): Context? = getApplication()

        /** The WeChat app id (string wx_app_id; empty when none is set). */
        fun getWxAppId(): String = getAppContext()?.getString(R.string.wx_app_id) ?: ""
    }
}
