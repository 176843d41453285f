/*
 * Calls the VIP gate twice. With no user it must ask for the VIP tips dialog; after a user is
 * parsed from JSON, marked as logged in and saved, it must let the user through. tearDown clears
 * the logged-in flag and stops Koin, so other tests start logged out.
 */
package app.util

import app.router.JsonUtils
import app.router.VipChecker
import com.elterio.enyamusic.common.model.User
import com.elterio.zentelin.config.AppConfig
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** ZenteLinUtils' VIP gate reads the flag HomeActivity sets when the user answer arrives. */
@RunWith(RobolectricTestRunner::class)
class VipGateTest {

    @After
    fun tearDown() {
        AppConfig.isLoggedIn = false
        stopKoin()
    }

    @Test
    fun guestIsBlockedSignedInUserGoesOn() {
        assertTrue(ZenteLinUtils.showVipTipsDialog())

        // HomeActivity.onPersonInfoResult with a user
        val user = JsonUtils.fromJson("""{"id":"10001","token":"t"}""", User::class.java)
        AppConfig.isLoggedIn = true
        VipChecker.saveUser(user)
        assertFalse(ZenteLinUtils.showVipTipsDialog())
    }
}
