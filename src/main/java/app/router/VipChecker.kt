package app.router

import android.content.Context
import api.config.ApiConfig
import com.elterio.enyamusic.common.model.RoleModel
import com.elterio.enyamusic.common.model.User
import com.haohan.android.common.utils.DataStoreUtils
import org.koin.core.component.KoinComponent

/**
 * The signed-in user: kept where AppKoin.initUser restores it at start (DataStore "KEY_USER", the
 * request headers in ApiConfig, the Koin property "user"). Signed in means the user has a token.
 */
object VipChecker : KoinComponent {

    val userHolder = UserHolder()

    fun isLogin(): Boolean = userHolder.currentUser().token.isNotEmpty()

    fun isVip(): Boolean = isLogin() && RoleModel.checkUserHasVip(userHolder.currentUser().roleVos)

    fun saveUser(user: User) {
        DataStoreUtils.put(KEY_USER, JsonUtils.toJson(user))
        keep(user)
    }

    fun clearLogin(context: Context) {
        DataStoreUtils.put(KEY_USER, null)
        keep(User())
    }

    private fun keep(user: User) {
        ApiConfig.instance.token = user.token
        ApiConfig.instance.userId = user.id
        getKoin().setProperty(USER, user)
    }

    class UserHolder : KoinComponent {
        fun currentUser(): User = getKoin().getProperty<User>(USER) ?: User()
    }

    private const val KEY_USER = "KEY_USER"
    private const val USER = "user"
}
