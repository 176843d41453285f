package app.device.util

import com.elterio.enyamusic.common.event.PedalDeviceButtonEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** A key frame from the FS pedal becomes the app's pedal key event. */
@RunWith(RobolectricTestRunner::class)
class FSParseManagerTest {
    val keys = ArrayList<Int>()

    @Subscribe
    fun onKey(event: PedalDeviceButtonEvent) {
        keys.add(event.buttonStatus)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        stopKoin()
    }

    @Test
    fun key4PressFramePostsKey3Click() {
        EventBus.getDefault().register(this)
        // 22 01: key bits E = 1110 (fourth key down), pedal time 0x64, battery 0x50
        FSParseManager.instance.onMessageResponse("A55A0A00" + "2201" + "0E" + "00000064" + "50")
        assertEquals(listOf(3), keys)

        // all keys up (F = 1111); then C = 1100: the third and fourth keys down together, and all up
        FSParseManager.instance.onMessageResponse("A55A0A00" + "2201" + "0F" + "000000C8" + "50")
        keys.clear()
        FSParseManager.instance.onMessageResponse("A55A0A00" + "2201" + "0C" + "0000012C" + "50")
        FSParseManager.instance.onMessageResponse("A55A0A00" + "2201" + "0F" + "00000190" + "50")
        assertEquals(listOf(12), keys)
    }
}
