package app.common

import android.os.SystemClock
import app.common.utils.ClickGuard
import app.common.util.event.EventBus as AppEventBus
import app.common.util.event.EventBus as EventBusManager
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonHelpersTest {
    class Ping(val text: String)

    class Listener {
        val received = mutableListOf<String>()

        @Subscribe
        fun onPing(ping: Ping) {
            received += ping.text
        }
    }

    @Test
    fun eventPostedThroughOneFacadeNameReachesSubscriberOfAnother() {
        val listener = Listener()
        EventBusManager.getInstance().register(listener)
        try {
            assertTrue(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(listener))
            AppEventBus.getDefault().post(Ping("hello"))
            assertEquals(listOf("hello"), listener.received)
        } finally {
            EventBusManager.getInstance().unregister(listener)
        }
    }

    @Test
    fun clickGuardRefusesSecondClickInsideItsWindowOnly() {
        assertFalse(ClickGuard.isFastClick())
        SystemClock.sleep(100)
        assertTrue(ClickGuard.isFastClick())
        SystemClock.sleep(500)
        assertFalse(ClickGuard.isFastClick())
    }
}
