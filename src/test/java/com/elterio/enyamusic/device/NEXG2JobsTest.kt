/*
 * Drives the NEXG2 guitar's landscape screens end to end under Robolectric, each opened from an
 * intent that carries its transfer object under "intentData". Device tests first scan and connect
 * a simulated NEXG2 and route the message manager to it, while the EventBus subscribers collect
 * every echoed frame into answers and note activation events. Each test then acts on views through
 * shared helpers, settles the host, and checks the frames the guitar echoed, the requests
 * AppHost.server logged, and toasts or dialogs. tearDown resets the EventBus registration, the
 * message manager, the system property, deviceId and Koin, so later tests start clean.
 */
package com.elterio.enyamusic.device

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import android.view.MotionEvent
import com.elterio.enyamusic.common.model.trans.TransNEXG2EqData
import com.elterio.enyamusic.common.widget.rangeseekbar.VerticalRangeSeekBar
import com.elterio.enyamusic.device.activity.NEXG2EqActivity
import com.elterio.enyamusic.device.activity.NEXG2ListLandActivity
import com.elterio.enyamusic.device.activity.NEXG2DetailLandActivity
import com.elterio.enyamusic.common.model.trans.TransNEXG2DetailData
import com.elterio.enyamusic.common.widget.ArcSeekBar
import com.elterio.enyamusic.device.view.NEXG2EffectKnobView
import com.elterio.enyamusic.device.view.Nexg2SoundConsoleItemView
import android.widget.EditText
import android.widget.TextView
import com.elterio.enyamusic.common.model.trans.TransNEXG2ActiveData
import com.elterio.enyamusic.device.activity.NEXG2ActiveLandActivity
import com.elterio.enyamusic.device.event.NEXG2ActiveSuccessEvent
import org.robolectric.Shadows
import com.elterio.enyamusic.device.view.NEXG2EqSlideView
import app.device.util.DeviceConstantUtils
import app.device.util.DeviceMessageManager
import app.device.util.NEXG2ConstantUtil
import app.shared.core.device.ble.BleScanManager
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.elterio.enyamusic.common.model.trans.TransNEXGColorData
import com.elterio.enyamusic.device.activity.Nexg2LandLampActivity
import com.elterio.enyamusic.device.model.NEXG2ResponseData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.elterio.enyamusic.common.model.trans.TransNEXG2AddData
import com.elterio.enyamusic.device.activity.NEXG2AddLandActivity
import com.elterio.zentelin.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The NEXG2 guitar's screens, started by the intents their routes give. */
@RunWith(RobolectricTestRunner::class)
class NEXG2JobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            // The value is discarded; only the read matters, and it runs once before the first
            // test of the class.
            AppHost.server
        }
    }

    /**
     * Shared by the intent builder, string lookups and the popup lookup; Robolectric gives a fresh
     * application for each test.
     */
    private val app = RuntimeEnvironment.getApplication()
    /** What the guitar answered: it echoes each frame written to it as type 2x (00 22 -> 20 22). */
    private val answers = ArrayList<NEXG2ResponseData>()

    @Subscribe
    fun onAnswer(event: NEXG2ResponseData) {
        // With EventBus's default posting mode this runs on the poster's thread, so frames appear
        // here as soon as the echo is posted and a settle or idle has run.
        answers.add(event)
    }

    private var activated = false

    @Subscribe
    fun onActivated(event: NEXG2ActiveSuccessEvent) {
        // Only one test reads this flag; it stays false unless an activation success event is
        // posted.
        activated = true
    }

    /** The console as the scanner's tap on the stand-in NEXG2 opens it, through connectWith. */
    private fun openConsole(): AppHost {
        // EventBus throws if this test is already registered, so a test must use only one of
        // openConsole, connectNexg2 or its own register call.
        EventBus.getDefault().register(this)
        return openConnected("NEXG2 System", NEXG2ListLandActivity::class.java)
    }

    /** A stand-in NEXG2 in range, connected, with the queue pointed at it and its notifications on. */
    private fun connectNexg2() {
        EventBus.getDefault().register(this)
        // Set before scanning and cleared in tearDown so it cannot leak into the next test.
        System.setProperty("ble.device", "NEXG2 System")
        // Holds the last device reported by onScanning; it stays null if the scan reports nothing,
        // and connect then receives null.
        var guitar: BleDevice? = null
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {}
            override fun onScanning(bleDevice: BleDevice) { guitar = bleDevice }
            override fun onScanFinished(scanResultList: List<BleDevice>) {}
        })
        // Idling the main looper runs the queued scan callbacks, so guitar is set before connect
        // is called.
        shadowOf(Looper.getMainLooper()).idle()
        BleScanManager.connect(guitar, object : BleScanManager.ConnectCallback {
            override fun onStartConnect() {}
            override fun onConnectSuccess(device: BleDevice?) {}
            override fun onConnectFail(device: BleDevice?) {}
            override fun onDisConnected(device: BleDevice?) {}
        })
        // The connection must finish before getCharacteristic can look up the write and notify
        // characteristics.
        shadowOf(Looper.getMainLooper()).idle()
        DeviceMessageManager.getInstance().apply {
            setWriteCharacter(BleScanManager.getCharacteristic(guitar, DeviceConstantUtils.BLE_DEVICE_NEXG2_UUID_WRITE))
            setNotifyCharacter(BleScanManager.getCharacteristic(guitar, DeviceConstantUtils.BLE_DEVICE_NEXG2_UUID_NOTIFY))
            // Notifications must be on before any screen writes, because the echoed frames only
            // reach answers through them.
            openNotify()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        // Unregistering a subscriber that was never registered only logs a warning in EventBus, so
        // tests that skip registration still tear down.
        EventBus.getDefault().unregister(this)
        DeviceMessageManager.getInstance().destroy()
        System.clearProperty("ble.device")
        // Several tests and helpers set deviceId, and it would otherwise carry into the next test.
        NEXG2ConstantUtil.deviceId = ""
        // Koin refuses a second startKoin while one is running, so each test's app must stop it
        // before the next one starts.
        stopKoin()
    }

    private fun intent(cls: Class<*>, data: java.io.Serializable) =
        Intent(app, cls).putExtra("intentData", data)

    /** The row at this position, once the list has laid it out. */
    private fun RecyclerView.row(position: Int): View {
        // Scroll first so the target position falls within the laid-out window; the exact 1200 by
        // 600 measure and layout then bind its holder without a real frame.
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1200, 600)
        // The force-unwrap throws if the position is outside the adapter or not laid out in the
        // 1200 by 600 area.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps a row (or a view in it) as a user would. */
    private fun RecyclerView.clickRow(position: Int, id: Int = View.NO_ID) {
        // With the default NO_ID the whole row is clicked; otherwise the child with that id is
        // clicked, and a missing id fails on the null view.
        val row = row(position)
        (if (id == View.NO_ID) row else row.findViewById(id)).performClick()
    }

    @Test
    fun buyingAPricedPresetToneIsRefusedAsUnpaidAndReplacesNothing() {
        NEXG2ConstantUtil.deviceId = "NX2-0001"
        // Counting requests up front lets the later check look only at requests this test caused.
        val before = AppHost.server.requests().size
        val host = AppHost().signIn().open(intent(NEXG2AddLandActivity::class.java, TransNEXG2AddData("2", "1", "x1")))
        val activity = host.current as NEXG2AddLandActivity
        // The wait for two tab rows makes sure the preset groups are loaded before the second one
        // is tapped.
        host.settleUntil { activity.findViewById<RecyclerView>(R.id.rvToneTab).adapter!!.itemCount == 2 }
        // the second preset group holds the priced tone "Lead" (6 coins, not bought)
        activity.findViewById<RecyclerView>(R.id.rvToneTab).clickRow(1)
        host.settle()
        activity.findViewById<RecyclerView>(R.id.rvTone1).clickRow(0, R.id.tvReplace)
        host.settleUntil { host.dialog() != null }

        // The order names the clicked tone x3, not x1 from the intent, and uses order type 1; the
        // premium test's order uses type 2.
        val order = AppHost.server.requests().last { it.path == "/api/order/save" }
        // Passing the body as the message prints the whole request when the check fails.
        assertTrue(order.body, order.body.contains("\"productId\":\"x3\"") && order.body.contains("\"deviceOrderType\":\"1\""))
        assertFalse(AppHost.server.requests().drop(before).any { it.path.endsWith("replaceTone") })
        assertTrue(host.texts().contains(app.getString(R.string.nexg2_list_land_add_money_etc)))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun lampColourIsWrittenAndTheGuitarsAnswerConfirmsIt() {
        connectNexg2()
        val host = AppHost().open(intent(Nexg2LandLampActivity::class.java, TransNEXGColorData("NEXG2 System")))
        val activity = host.current as Nexg2LandLampActivity
        // the lamp query 10 22 was answered
        assertEquals("20", answers.first { it.instructLow == "22" }.instructHigh)
        // the third colour of the guitar (94 FB F0), in the single-colour mode (01)
        activity.findViewById<RecyclerView>(R.id.rvSelect).clickRow(2)
        // Settling lets the write go out and the notified echo arrive before the last answer is
        // read.
        host.settle()
        assertEquals("AA55000620220194FBF0C8", answers.last().response)
        assertEquals(app.getString(R.string.mute_guitar_lamp_mode_set_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun guitarEqBandMovedIsWrittenAndShownFromTheGuitarNextTime() {
        connectNexg2()
        val page = intent(NEXG2EqActivity::class.java, TransNEXG2EqData("1"))
        val host = AppHost().open(page)
        // the user pulls the first band (31 Hz) to the top: +12
        val band = host.current.findViewById<View>(R.id.seek1).findViewById<VerticalRangeSeekBar>(R.id.seekBar)
        band.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        band.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // A press and release at the same point makes the tap that the inline comment describes as
        // pulling the band to the top.
        host.settle()
        val set = answers.last()
        assertEquals("2011", set.instructHigh + set.instructLow)
        // Band one carries 0x18 (24) and the other nine carry 0x0C (12), which match the progress
        // values 24 and 12 asserted on the reopened page.
        assertEquals("18" + "0C".repeat(9), set.data)

        // the page opened again asks the guitar (10 11) and shows its EQ
        val again = host.open(page).current.findViewById<NEXG2EqSlideView>(R.id.slideView)
        assertEquals(24f, again.getProgress1())
        assertEquals(12f, again.getProgress2())
    }

    @Test
    fun consoleIsFilledFromTheGuitarsAnswers() {
        val host = openConsole()
        // The extra settle lets the work queued after the tone list request finish before the
        // console is read.
        host.settleUntil { AppHost.server.requests().any { it.path.endsWith("hardwareTone/list") } }.settle()
        val console = host.current

        // The device id comes from the guitar's answers during connection, not from a value set in
        // the test.
        assertEquals("4E58320000000001", NEXG2ConstantUtil.deviceId)
        // sound console 50 3C ..: the guitar channel at 80; looper: bpm 80 + 40
        assertEquals(80, console.findViewById<Nexg2SoundConsoleItemView>(R.id.seekGuitarVolume).getValue())
        assertEquals("120", console.findViewById<TextView>(R.id.etBpm).text.toString())
        // bank 1 plays its preset 1: the server's tone "Clean" (bank 1, sort 1) is the one in use
        val clean = console.findViewById<RecyclerView>(R.id.rvTone).row(0)
        assertEquals("Clean", clean.findViewById<TextView>(R.id.tvToneName).text)
        assertEquals(View.VISIBLE, clean.findViewById<View>(R.id.tvUsing).visibility)
    }

    @Test
    fun consoleOffersThePremiumUpgradeAndItsOrderStaysUnpaid() {
        // Signing in first gives the detail and order requests a user.
        AppHost().signIn()
        val host = openConsole()
        // Waiting for the detail request with this device id makes sure the server's premium level
        // has been applied before the tile is looked up.
        host.settleUntil { AppHost.server.requests().any { it.query == "deviceId=4E58320000000001" && it.path.endsWith("device/user/detail") } }.settle()
        // the settings page's tile that the server's level 0 (not premium) shows
        fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())
        val label = all(host.current.window.decorView).first { it is TextView && it.text == "高级版" }
        // Climbs parents until it finds a clickable ancestor; it throws NoSuchElementException if
        // none is clickable before the chain leaves the view hierarchy.
        val tile = generateSequence(label.parent as View) { it.parent as? View }.first { it.isClickable }
        assertEquals(View.VISIBLE, tile.visibility)
        tile.performClick()
        val buy = host.settle().dialog()!!.findViewById<TextView>(R.id.upgrdeBuyBtn)
        assertEquals("30乐币 升级", buy.text.toString())
        buy.performClick()
        host.settle()

        val order = AppHost.server.requests().last { it.path == "/api/order/save" }
        assertTrue(order.body, order.body.contains("\"deviceOrderType\":\"2\"") && order.body.contains("4E58320000000001"))
        // The order was saved, but the success toast must not have appeared, because the order
        // stays unpaid.
        assertTrue(ShadowToast.getTextOfLatestToast() != "升级成功")
        // The tile stays visible because the level never changed.
        assertEquals(View.VISIBLE, tile.visibility)
    }

    /** Picks the first entry of the drop-down list that the form shows last. */
    private fun pickFromLatestList(host: AppHost) {
        // The popup comes from the application shadow, so this is whichever popup the form opened
        // most recently.
        val list = Shadows.shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvShop)
        list.clickRow(0)
        host.settle()
    }

    @Test
    fun activationFormIsSentAndTheServersRefusalKeepsTheGuitarInactive() {
        NEXG2ConstantUtil.deviceId = "NX2-0001"
        EventBus.getDefault().register(this)
        val host = AppHost().signIn().open(intent(NEXG2ActiveLandActivity::class.java, TransNEXG2ActiveData()))
        // The check is repeated as an assertion so that a wait which ends without the name still
        // fails the test.
        host.settleUntil { host.texts().contains("Lin") }
        assertTrue(host.texts().contains("Lin"))
        host.tap("tvActive")
        val form = host.dialog()!!
        form.findViewById<EditText>(R.id.etName).setText("Kai")
        form.findViewById<EditText>(R.id.etPhone).setText("13800000000")
        host.tap("llBuySelect")
        pickFromLatestList(host)
        // The shop list is only opened after the type 1 merchant request was seen, so it can show
        // shops for the chosen buy option.
        host.settleUntil { AppHost.server.requests().any { it.path.endsWith("merchant/list") && it.query == "type=1" } }
        host.tap("llShopSelect")
        pickFromLatestList(host)
        host.tap("tvSave")
        host.settleUntil { AppHost.server.requests().any { it.path.endsWith("activate/v2") } }

        val sent = AppHost.server.requests().last { it.path.endsWith("activate/v2") }
        assertTrue(sent.body, sent.body.contains("\"deviceId\":\"NX2-0001\"") && sent.body.contains("\"merchantId\":\"1\""))
        // The server's refusal message appears as the toast, no activation event fires, and the
        // page stays open.
        assertEquals("This device cannot be activated here", ShadowToast.getTextOfLatestToast())
        assertFalse(activated)
        assertFalse(host.current.isFinishing)
    }

    @Test
    fun replacingTheToneInUseWritesTheServersToneIntoItsSlot() {
        val host = openConsole()
        host.settleUntil { AppHost.server.requests().any { it.path.endsWith("hardwareTone/list") } }.settle()
        // the tone in use (bank 1, preset 1) is replaced by the free preset tone "Clean"
        val add = host.open(intent(NEXG2AddLandActivity::class.java, TransNEXG2AddData("1", "1", "x1"))).current
        // Waits for the preset tones to load before tapping Replace on the first one.
        host.settleUntil { add.findViewById<RecyclerView>(R.id.rvTone1).adapter!!.itemCount > 0 }
        add.findViewById<RecyclerView>(R.id.rvTone1).clickRow(0, R.id.tvReplace)
        // The 32 frame whose data begins 000101 belongs to bank 1, preset 1, and ends the wait
        // once the replacement was written.
        host.settleUntil { answers.any { it.instructLow == "32" && it.data.startsWith("000101") } }

        assertTrue(AppHost.server.requests().any { it.path.endsWith("replaceTone") && it.body.contains("\"id\":\"x1\"") })
        // The page closes after a successful replace.
        assertTrue(add.isFinishing)
        val name = answers.last { it.instructLow == "32" }.data
        // padEnd makes the name field 32 hex characters, 16 bytes, filled with zeros after the
        // given characters.
        assertEquals("000101" + "436C65616E".padEnd(32, '0'), name)
        assertEquals(app.getString(R.string.mute_guitar_list_sync_success), ShadowToast.getTextOfLatestToast())
    }

    /** Opens the tone detail of bank 1 preset 2 and turns the first knob of an effect to the top of its arc (half way). */
    private fun openDetailAndTurnKnob(effect: String, check: (NEXG2EffectKnobView) -> Unit = {}): AppHost {
        connectNexg2()
        NEXG2ConstantUtil.deviceId = "NX2-0001"
        val host = AppHost().open(intent(NEXG2DetailLandActivity::class.java, TransNEXG2DetailData("t1", "1", "2", "Clean", "")))
        // The second tab holds the effect buttons, and each effect's button id is its name plus
        // "_btn".
        host.tap("tab2").tap("${effect}_btn")
        // The panel id is resolved by name; getIdentifier gives 0 when no such id exists, and the
        // lookup after it then fails.
        val panel = app.resources.getIdentifier("${effect}_view", "id", app.packageName)
        val knob = host.current.findViewById<View>(panel).findViewById<NEXG2EffectKnobView>(R.id.knob_1)
        // check runs before the touch, so it sees the value read from the guitar, not the value
        // after the turn.
        check(knob)
        val arc = knob.findViewById<ArcSeekBar>(R.id.knobSeekbar)
        // The touch is at the horizontal centre and 10 px above the vertical centre; for an arc
        // 200 px high that is y = 90.
        val top = arc.height / 2f - 10f
        arc.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, arc.width / 2f, top, 0))
        arc.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, arc.width / 2f, top, 0))
        // Settling lets the written effect frame and its echo arrive before the caller reads
        // answers.
        return host.settle()
    }

    /** Taps the button of the dialog in front that reads this text. */
    private fun tapDialogButton(host: AppHost, text: Int) {
        // Depth-first search that returns the first TextView whose text equals the string
        // resource.
        fun find(v: View): View? = if (v is TextView && v.text == app.getString(text)) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The force-unwraps fail the test if no dialog is showing or no view carries that text.
        find(host.dialog()!!.window!!.decorView)!!.performClick()
        host.settle()
    }

    @Test
    fun effectChangeIsWrittenAndBackWithoutSaveWritesTheGuitarsToneBack() {
        // the guitar's tone was read: its dry level (on, 90) shows on the dry knob
        val host = openDetailAndTurnKnob("dry") { assertEquals(90, it.curEffectValue) }
        val page = host.current
        val set = answers.last()
        assertEquals("2016", set.instructHigh + set.instructLow)
        // This is the frame written after the knob turn, not the tone read at the start.
        assertEquals("01000032", set.data)

        // back, and "cancel" in the question: the tone read at the start goes back to the guitar
        host.tap("flBack")
        tapDialogButton(host, R.string.mute_guitar_list_view_active_cancel)
        // 0x5A is 90, the dry level asserted at the start, so the written-back frame restores the
        // level read before the turn.
        assertEquals("015A", answers.last { it.instructLow == "16" }.data)
        assertTrue(page.isFinishing)
    }

    @Test
    fun toneChangedAndSavedOnLeavingIsStoredOnTheServerAndNotWrittenBack() {
        // No check is passed, so the comp knob's starting value is not asserted.
        val host = openDetailAndTurnKnob("comp")
        val page = host.current
        val change = answers.last()
        assertEquals("12", change.instructLow)
        host.tap("flBack")
        tapDialogButton(host, R.string.nova_rename_sure2)
        // Saving goes through the server first, so the wait lasts until the page actually closes.
        host.settleUntil { page.isFinishing }

        val save = AppHost.server.requests().last { it.path.endsWith("hardwareTone/save") }
        assertTrue(save.body, save.body.contains("\"id\":\"t1\"") && save.body.contains("\"sort\":\"2\"")
            && save.body.contains("\"isChange\":\"1\""))
        // The last 12 frame still carries the changed data, so no frame restoring the old tone was
        // written after the save.
        assertEquals(change.data, answers.last { it.instructLow == "12" }.data)
        assertTrue(page.isFinishing)
    }
}
