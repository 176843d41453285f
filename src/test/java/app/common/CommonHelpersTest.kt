/*
 * Checks the ClickGuard fast-click window on Robolectric's clock, which SystemClock.sleep
 * advances. The first call passes, a call 100 ms later is refused, and a call 500 ms after that
 * passes again.
 */
package app.common

import android.os.SystemClock
import app.common.utils.ClickGuard
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonHelpersTest {
    @Test
    fun clickGuardRefusesSecondClickInsideItsWindowOnly() {
        assertFalse(ClickGuard.isFastClick())
        SystemClock.sleep(100)
        assertTrue(ClickGuard.isFastClick())
        SystemClock.sleep(500)
        assertFalse(ClickGuard.isFastClick())
    }
}
