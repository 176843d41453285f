package com.elterio.enyamusic.common.interf

import android.content.Context
import android.content.Intent

/**
 * Third-party sign-in of the international app (a Koin single), by login type.
 */
interface IInternationLogin {
    fun initLogin(type: Int, context: Context, callback: IThirdLoginCallback)

    fun login(type: Int)

    fun onActivityResult(type: Int, requestCode: Int, resultCode: Int, data: Intent?)
}
