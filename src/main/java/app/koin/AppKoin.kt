/*
 * Restores the saved user from the data store into the shared ApiConfig and the Koin "user"
 * property, so initUser must run before code that reads either.
 */
package app.koin

import api.config.ApiConfig
import app.router.JsonUtils
import com.elterio.enyamusic.common.model.User
import com.haohan.android.common.utils.DataStoreUtils
import org.koin.core.component.KoinComponent

object  AppKoin : KoinComponent {


    fun initUser() {
        val str = DataStoreUtils.getString("KEY_USER", "")
        var user: User = if (str.isEmpty()) {
            User()
        } else {
            JsonUtils.fromJson(str, User::class.java)
        }
        // Empty fields leave ApiConfig's existing token and userId untouched rather than clearing
        // them.
        if (user.token.isNotEmpty()) {
            ApiConfig.instance.token = user.token
        }
        if (user.id.isNotEmpty()) {
            ApiConfig.instance.userId = user.id
        }
        // Expose the restored user to Koin under the "user" property key
        getKoin().setProperty("user", user)
    }
}
