/*
 * Exercises the mute guitar screens under Robolectric. Each test scans and connects the NEXG_ble
 * device over BLE, hands it to BleConnectManager.connectWith and opens the tone list, then taps
 * rows, dialogs, knobs and sliders. Once a test is ready to watch the guitar, the test object
 * subscribes to EventBus for NEXGResponseData. The parallel lists then collect, in arrival order,
 * each answer's instruct type plus instruct and its data. Assertions compare these with expected
 * frames and with the server's recorded requests. tearDown unregisters, destroys the message
 * queue, drains the main looper, clears the device property and stops Koin, so nothing from one
 * test reaches the next.
 */
package com.elterio.enyamusic.device

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elterio.enyamusic.common.view.MuteGuitarActiveBuySelectView
import com.elterio.enyamusic.device.activity.MuteGuitarActiveActivity
import com.elterio.enyamusic.device.activity.MuteGuitarAtmosphereLampActivity
import com.elterio.enyamusic.device.activity.MuteGuitarDetailActivity
import com.elterio.enyamusic.device.activity.MuteGuitarInternationActiveActivity
import com.elterio.enyamusic.common.model.AppSettingModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import java.io.File
import org.junit.Assert.assertFalse
import androidx.recyclerview.widget.RecyclerView
import app.device.adapter.MuteGuitarItemAdapter
import app.device.util.BleConnectManager
import app.device.util.DeviceMessageManager
import com.elterio.enyamusic.device.model.NEXGResponseData
import com.elterio.enyamusic.device.model.MuteGuitarStateData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import com.haohan.android.common.ui.view.CircleBarView
import android.bluetooth.BluetoothGatt
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.elterio.enyamusic.common.widget.DeviceSeekBar
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.elterio.enyamusic.common.model.trans.TransNEXGColorData
import com.elterio.enyamusic.device.activity.NEXGListActivity
import com.elterio.enyamusic.device.view.MuteGuitarKnobView
import com.elterio.zentelin.AppHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mute guitar (NEXG_ble stand-in): its tone list, tone detail, sync and activation. */
@RunWith(RobolectricTestRunner::class)
class MuteGuitarJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppHost.server
        }
    }

    /**
     * Kept in step with answerData: the same index is the same answer, e.g. "0010" here and its
     * data there.
     */
    private val answers = ArrayList<String>()
    private val answerData = ArrayList<String>()

    /**
     * Called only while the test object is registered; tests register after the list has loaded,
     * so only frames caused by the tested action are recorded.
     */
    @Subscribe
    fun onAnswer(data: NEXGResponseData) {
        // Instruct type and instruct joined as one hex string, such as "20" + "00" = "2000" for
        // the tone mode answer.
        answers.add(data.instructType + data.instruct)
        answerData.add(data.data)
    }

    @After
    fun tearDown() {
        // Some tests never register; greenrobot's unregister then only logs a warning.
        EventBus.getDefault().unregister(this)
        // Drops the message queue, so frames still queued for this test's guitar are not sent in
        // the next one.
        DeviceMessageManager.getInstance().destroy()
        // Runs callbacks already posted, before the device property is cleared and Koin is
        // stopped.
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("ble.device")
        stopKoin()
    }

    /** Scans and connects the stand-in mute guitar as the scan screen does. */
    private fun connectGuitar(): BleDevice {
        // The scan and connect below run with ble.device set to NEXG_ble; tearDown clears it
        // again.
        System.setProperty("ble.device", "NEXG_ble")
        var guitar: BleDevice? = null
        // onScanning keeps the last device reported; if none is reported, guitar stays null and
        // the !! at the end throws.
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {}
            override fun onScanning(bleDevice: BleDevice) {
                guitar = bleDevice
            }
            override fun onScanFinished(scanResultList: List<BleDevice>) {}
        })
        // Delivers the scan callbacks posted to the main looper, so guitar is set before the scan
        // is cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        BleManager.getInstance().cancelScan()
        // The callbacks are empty: the connection is judged only by what later steps see.
        BleManager.getInstance().connect(guitar, object : BleGattCallback() {
            override fun onStartConnect() {}
            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {}
            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) {}
            override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice, gatt: BluetoothGatt?, status: Int) {}
        })
        // Runs the connect callbacks before the device is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return guitar!!
    }

    /** The scanner's hand-over: connectWith points the message queue at the guitar (and opens its screen). */
    private fun openToneList(): AppHost {
        // Launches the app first, so connectWith has a current activity to open screens from.
        val host = AppHost().launch()
        val guitar = connectGuitar()
        BleConnectManager.connectWith(host.current, guitar)
        // the screen connectWith opens for the scanner's result, else (no route to it yet) its own intent
        host.current.startActivity(shadowOf(host.current).nextStartedActivityForResult?.intent
            ?: Intent(host.current, NEXGListActivity::class.java).putExtra("intentData", TransNEXGColorData("NEXG_ble")))
        // Waits for "Jazz", the second tone in the server's list, so every row is bound before
        // tests look up view holders.
        return host.settle().apply { settleUntil { texts().contains("Jazz") } }
    }

    @Test
    fun toneListShowsTheGuitarsTonesFromTheServer() {
        val host = openToneList()
        assertTrue("${host.shown} ${host.texts()}", host.current is NEXGListActivity)
        assertTrue("${host.texts()}", host.texts().containsAll(listOf("NEXG_ble", "Folk", "Jazz")))
        // The tone list is fetched for this guitar's device id, passed as deviceId=C0.
        assertTrue(AppHost.server.requests().any { it.path == "/api/hardware/mute/tone/list/v2" && it.query.contains("deviceId=C0") })
    }

    @Test
    fun tappedToneIsWrittenToTheGuitarInOrderAndBecomesTheToneInUse() {
        val host = openToneList()
        // Registered only now, so the tone list's own loading frames stay out of answers.
        EventBus.getDefault().register(this)
        val list = host.current.findViewById<RecyclerView>(R.id.rvTimBre)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.flCover).performClick()
        // The sync ends with a toast; waiting for any toast waits for every frame and answer.
        host.settleUntil { ShadowToast.getTextOfLatestToast() != null }

        // Jazz (m2): tone mode, the 7 mixer channels, 10 EQ bands, reverb, then the voice's two
        val expected = listOf("2000") + (0..6).map { "000$it" } + List(10) { "0010" } + listOf("0020", "0030", "0031")
        // 1 + 7 + 10 + 3 = 21 answers, and list equality checks their order as well as their
        // count.
        assertEquals(expected, answers)
        assertEquals("同步成功", ShadowToast.getTextOfLatestToast())
        // the sync's progress popup went to 100 % before it closed
        val ring = ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<CircleBarView>(R.id.circleBar) }
        assertEquals(100f, ring.progress)
        val jazz = (list.adapter as MuteGuitarItemAdapter).data[1]
        assertTrue(jazz.isUsing)
        // The server is told the tone in use, with m2 in the body.
        assertTrue(AppHost.server.requests().any { it.path == "/api/hardware/mute/tone/user/save/v2" && it.body.contains("m2") })
    }

    @Test
    fun oneKeyRecoverWritesTheFactoryTonesToTheGuitarAndListsThemAgain() {
        val host = openToneList()
        EventBus.getDefault().register(this)
        host.tap("llOneKeyRecover")
        host.settleUntil { ShadowToast.getTextOfLatestToast() != null }

        // the stand-in server's four factory tones, each written from its tone mode (20 00) on
        assertEquals(4, answers.count { it == "2000" })
        assertEquals("同步成功", ShadowToast.getTextOfLatestToast())
        val popup = ShadowDialog.getShownDialogs().first { it.findViewById<CircleBarView>(R.id.circleBar) != null }
        assertEquals(100f, popup.findViewById<CircleBarView>(R.id.circleBar).progress)
        assertEquals("恢复出厂设置", popup.findViewById<TextView>(R.id.tvTitle).text)
        val paths = AppHost.server.requests().map { it.path }
        // The reset request must come before the last list request: for paths [list, reset, list],
        // 1 lies in 0 until 2.
        assertTrue(paths.lastIndexOf("/api/hardware/mute/tone/reset") in 0 until paths.lastIndexOf("/api/hardware/mute/tone/list/v2"))
    }

    @Test
    fun selectedUserToneIsDeletedOnTheServerAndLeavesTheList() {
        // tvSelect puts the list into select mode, where a cover tap selects a row instead of
        // writing its tone.
        val host = openToneList().tap("tvSelect")
        fun list() = host.current.findViewById<RecyclerView>(R.id.rvTimBre)
        // Finds m4's position by id rather than assuming a fixed index.
        val crunch = (list().adapter as MuteGuitarItemAdapter).data.indexOfFirst { it.id == "m4" }
        // Scrolls and settles so m4's row is laid out and has a view holder.
        list().scrollToPosition(crunch)
        host.settle()
        list().findViewHolderForAdapterPosition(crunch)!!.itemView.findViewById<View>(R.id.flCover).performClick()
        // a finger takes longer than the app's guard against double taps (ClickGuard)
        host.settle().tap("tvDelete")
        // Waits until the adapter's data no longer holds m4, i.e. the delete answer has been
        // applied.
        host.settleUntil { (list().adapter as MuteGuitarItemAdapter).data.none { it.id == "m4" } }

        assertTrue(AppHost.server.requests().any { it.path == "/api/hardware/mute/tone/delete/v2" && it.body.contains("m4") })
        // no other tone was selected, and the screen left delete mode
        assertEquals(1, AppHost.server.requests().count { it.path == "/api/hardware/mute/tone/delete/v2" })
        // tvSelect shown again means the screen has left select mode.
        assertTrue(host.current.findViewById<View>(R.id.tvSelect).isShown)
    }

    @Test
    fun nameEditStoresTheNewNameOnTheServerAndTheListShowsIt() {
        val host = openToneList()
        host.current.findViewById<RecyclerView>(R.id.rvTimBre).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.flNameEdit).performClick()
        // The name popup opens on the edit tap; settle lets it show before it is read.
        val popup = host.settle().dialog()!!
        assertEquals("Folk", popup.findViewById<EditText>(R.id.etEngName).text.toString())
        // The padding checks that the saved name is trimmed.
        popup.findViewById<EditText>(R.id.etChName).setText(" Campfire ")
        host.tap("tvSave")

        val update = AppHost.server.requests().last { it.path == "/api/hardware/mute/tone/update" }
        // Both the tone id and the trimmed name must be in the update body.
        assertTrue(update.body, update.body.contains("\"id\":\"m1\"") && update.body.contains("\"name\":\"Campfire\""))
        assertTrue(host.texts().toString(), host.texts().contains("Campfire"))
    }

    @Test
    fun activationFormRefusesAWrongPhoneLengthAsksForConfirmationAndTheServerRefusesTheGuitar() {
        // Activation state, then the activate button, which opens the form dialog read below.
        val host = openToneList().tap("btActiveState").tap("tvActive")
        assertTrue(host.current is MuteGuitarActiveActivity)
        val form = host.dialog()!!
        // Opens a select view's shop list and taps the given row, then settles so the form sees
        // the choice.
        fun pick(selectView: Int, row: Int) {
            val rows = form.findViewById<MuteGuitarActiveBuySelectView>(selectView).findViewById<RecyclerView>(R.id.rvShop)
            rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            host.settle()
        }
        val save = form.findViewById<TextView>(R.id.tvSave)
        form.findViewById<EditText>(R.id.etName).setText("Li Lei")
        // Ten digits, one short, so save must stay disabled once the other fields are filled.
        form.findViewById<EditText>(R.id.etPhone).setText("1380013800")
        host.tap("llBuySelect")
        pick(R.id.buySelectView, 1)
        host.tap("llShopSelect")
        pick(R.id.shopSelectView, 0)
        // ten digits: the China number needs eleven
        assertFalse(save.isEnabled)
        assertTrue(form.findViewById<View>(R.id.ivPhoneError).isShown)
        // Opening the shop selection loads merchants with type=2.
        assertTrue(AppHost.server.requests().any { it.path == "/api/hardware/device/user/merchant/list" && it.query == "type=2" })

        // Eleven digits: with name, purchase and shop chosen, save becomes enabled.
        form.findViewById<EditText>(R.id.etPhone).setText("13800138000")
        assertTrue(save.isEnabled)
        // the activation goes to the server only once the user confirms it
        host.tap("tvSave").tap("tvCancel")
        // Cancelling the confirmation sends no activation request.
        assertFalse(AppHost.server.requests().any { it.path == "/api/hardware/device/user/activate/v2" })
        save.performClick()
        // Saving again and confirming with tvSure sends the activation.
        host.settle().tap("tvSure")
        val commit = AppHost.server.requests().last { it.path == "/api/hardware/device/user/activate/v2" }
        // imgPath is empty because no picture was added to the form.
        assertTrue(commit.body.contains("13800138000") && commit.body.contains("\"merchantId\":\"2\"") && commit.body.contains("\"imgPath\":\"\""))
        assertEquals("This device cannot be activated here", ShadowToast.getTextOfLatestToast())
        // After the refusal the activate button stays enabled, so the user can try again.
        assertTrue(host.current.findViewById<View>(R.id.tvActive).isEnabled)
    }

    @Test
    fun blockedGuitarShowsTheServiceNumberWhichOpensTheDialer() {
        val host = openToneList()
        // the server's state "3" (a blocked guitar) with its service number
        (host.current as NEXGListActivity).onGetGuitarStateSuccess(MuteGuitarStateData("3", "400-000-0000"))
        // The state callback alone shows the blocked popup; no server call is needed.
        val popup = host.settle().dialog()!!
        assertEquals("400-000-0000", popup.findViewById<TextView>(R.id.tvPhone).text)
        popup.findViewById<View>(R.id.tvPhone).performClick()
        // Tapping the number starts a dial intent rather than calling directly.
        val dial = shadowOf(host.current).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.dataString)
        host.tap("tvKnow")
        // Passes whether the popup is gone or merely hidden.
        assertFalse(host.dialog()?.isShowing == true)
    }

    @Test
    fun eqPresetIsWrittenBandByBandTheAnswersMoveTheSlidersAndSaveStoresThem() {
        val host = openToneList()
        val list = host.current.findViewById<RecyclerView>(R.id.rvTimBre)
        // Row 0 is Folk (m1); its edit button opens the tone detail screen.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.flEdit).performClick()
        host.settle()
        val detail = host.current as MuteGuitarDetailActivity
        // the bluetooth tab shows the bluetooth page (eqType 1, frames 0010)
        host.tap("EQ").tap("tabBluetooth")
        // Climbs three parents from the bluetooth tab to the container that holds this tab bar's
        // pager.
        val pager = (detail.findViewById<View>(R.id.tabBluetooth).parent.parent.parent as View).findViewById<ViewPager>(R.id.viewPager)
        // ViewPager lays pages side by side, so the current page starts at item × width: item 1 of
        // a 1080 px pager has left 1080.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.currentItem * pager.width }
        // The EQ view is the parent of the line chart, which holds the presets and band sliders.
        val eq = page.findViewById<View>(R.id.lineChartView).parent as View
        // Waits until the presets have loaded from the tone detail request.
        host.settleUntil { (eq.findViewById<RecyclerView>(R.id.rvPre).adapter?.itemCount ?: 0) > 0 }
        assertTrue(AppHost.server.requests().any { it.path == "/api/hardware/mute/tone/detail" && it.query == "id=m1" })
        EventBus.getDefault().register(this)
        // Preset row 1 ("Bucket") writes all ten bands.
        eq.findViewById<RecyclerView>(R.id.rvPre).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        host.settle()

        // "Bucket": -2 dB at 31 Hz is step 10: 0010 + 001F 0A, one frame a band, each answered
        assertEquals(List(10) { "0010" }, answers)
        assertTrue(answerData[0].startsWith("001F0A"))
        // Sliders 1 and 6 show the preset's values only after the guitar's answers.
        assertEquals("-2", eq.findViewById<TextView>(R.id.tvSoundTrack1).text)
        assertEquals("-6", eq.findViewById<TextView>(R.id.tvSoundTrack6).text)
        // the 31 Hz band dragged from its middle to the top: the value at release (+12, step 24) is written
        val band = eq.findViewById<View>(R.id.seekSoundTrack1).apply { layout(0, 0, 40, 100) }
        listOf(MotionEvent.ACTION_DOWN to 50f, MotionEvent.ACTION_MOVE to 0f, MotionEvent.ACTION_UP to 0f).forEach { (action, y) ->
            band.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 20f, y, 0))
        }
        // Lets the released value be written and answered.
        host.settle()
        assertTrue(answerData.last(), answerData.last().startsWith("001F18"))
        assertEquals("12", eq.findViewById<TextView>(R.id.tvSoundTrack1).text)

        host.tap("llSave").tap("tvSave")
        val update = AppHost.server.requests().last { it.path == "/api/hardware/mute/tone/update" }
        // The saved EQ lists each band's frequency with its step, such as 31 Hz at 24.
        assertTrue(update.body.contains("\"id\":\"m1\"") && update.body.contains("{\"frequency\":\"1000\",\"scope\":\"6\"}") && update.body.contains("{\"frequency\":\"31\",\"scope\":\"24\"}"))
        // Saving closes the detail screen.
        assertTrue(detail.isFinishing)
    }

    /** Opens Jazz's detail (its mixer, effects and voice from the server) from its edit button. */
    private fun openJazzDetail(host: AppHost): MuteGuitarDetailActivity {
        val list = host.current.findViewById<RecyclerView>(R.id.rvTimBre)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.flEdit).performClick()
        // Jazz's detail is ready once tvBluetooth shows the server's 12.
        host.settleUntil { (host.current as? MuteGuitarDetailActivity)?.findViewById<TextView>(R.id.tvBluetooth)?.text == "12" }
        // Registered after the detail's own loading frames.
        EventBus.getDefault().register(this)
        return host.current as MuteGuitarDetailActivity
    }

    /** Turns a knob as a finger does: down at its top, around to the share of its arc, up. */
    private fun turn(knob: View, share: Double) {
        val bar = knob.findViewById<DeviceSeekBar>(R.id.seekBar)
        fun touch(action: Int, at: Double): Boolean {
            // The arc runs from 135° to 405° with y growing downward: 0 is lower left, 0.5 is the
            // top (270°), 1 is lower right.
            val angle = Math.toRadians(135 + 270 * at)
            // Touches on a ring a third of the size from the centre: on a 100 x 100 bar, share 0.5
            // is (50, 16.7).
            val x = bar.width / 2f + bar.width / 3f * Math.cos(angle).toFloat()
            val y = bar.height / 2f + bar.height / 3f * Math.sin(angle).toFloat()
            return bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
        }
        // Always starts at the arc's top and moves to the target share.
        touch(MotionEvent.ACTION_DOWN, 0.5)
        touch(MotionEvent.ACTION_MOVE, share)
        touch(MotionEvent.ACTION_UP, share)
        // Delivers the written frame's answer, which moves the knob.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun turnedMixerKnobWritesItsChannelAndTheAnswerSetsIt() {
        val host = openToneList()
        val detail = openJazzDetail(host)
        val knob = detail.findViewById<MuteGuitarKnobView>(R.id.seekSoundTrack)
        // Jazz's sound track starts at 8.
        assertEquals("8", detail.findViewById<TextView>(R.id.tvSoundTrack).text)

        // 0.7 of the arc is 112 of 0..160: 11 is written on the sound track channel (00 00)
        turn(knob, 0.7)
        assertEquals(listOf("0000"), answers)
        assertTrue(answerData[0].startsWith("0B"))
        // the guitar took 11: the knob stands at 110
        assertEquals(110, knob.progress)
        assertEquals("11", detail.findViewById<TextView>(R.id.tvSoundTrack).text)
    }

    @Test
    fun turnedEffectKnobWritesTheEffectWithTheTonesSettings() {
        val host = openToneList()
        val detail = openJazzDetail(host)
        // Taps the tab by its string resource, so the label matches any locale.
        host.tapText(detail.getString(R.string.mute_guitar_detail_tab_effects))
        // the musical page (the voice page has a reverb knob too)
        val musical = detail.findViewById<View>(R.id.ivChorusAdd).parent as View
        val reverb = musical.findViewById<MuteGuitarKnobView>(R.id.seekReverb)
        // Jazz's reverb starts at 40.
        assertEquals(40, reverb.progress)

        // 0.25 of 0..100: reverb 25 (0020) with Jazz's 90, 1500 ms, 50 and 30
        turn(reverb, 0.25)
        assertEquals(listOf("0020"), answers)
        assertTrue(answerData[0], answerData[0].startsWith("195A05DC321E"))
        // The knob follows the guitar's answer: 25.
        assertEquals(25, reverb.progress)
        assertEquals("25", musical.findViewById<TextView>(R.id.tvReverb).text)
    }

    @Test
    fun lampShowsTheGuitarsLampAndWritesTheChosenColour() {
        val host = openToneList()
        EventBus.getDefault().register(this)
        host.tap("llLight")
        // the route table (/device/nexg_lamp) is the device core's: without it, open the route's target
        if (host.current !is MuteGuitarAtmosphereLampActivity) {
            host.current.startActivity(Intent(host.current, MuteGuitarAtmosphereLampActivity::class.java)
                .putExtra("intentData", TransNEXGColorData("NEXG_ble")))
            host.settle()
        }
        // the guitar's lamp (10 04): single colour in 23 CD B6, the first chip
        assertEquals("1004", answers.first())
        val chips = host.current.findViewById<RecyclerView>(R.id.rvSelect)

        // Chip 1 is a colour other than the current one.
        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        host.settle().tap("tvSure")
        // Confirming writes the lamp mode (20 03); only the first eight hex digits of its data are
        // checked.
        assertEquals("2003", answers.last())
        assertEquals("018EE5D5", answerData.last().take(8))
        assertEquals("灯光模式设置成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun auditionDownloadsTheTonesFileAndPlaysIt() {
        val host = openToneList()
        val list = host.current.findViewById<RecyclerView>(R.id.rvTimBre)
        // Keeps the item object, whose isAuditionPlaying flag is polled below.
        val studio = (list.adapter as MuteGuitarItemAdapter).data[2]
        // Scrolls and settles so row 2 is bound before its view holder is looked up.
        list.scrollToPosition(2)
        host.settle()
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.flAudition).performClick()
        host.settleUntil { studio.isAuditionPlaying }

        assertTrue(AppHost.server.requests().any { it.path == "/files/tone/track.mp3" })
        // The file is cached under cacheDir/audition as the tone id, an underscore and the file's
        // name: m3_track.mp3.
        assertTrue(File(host.current.cacheDir, "audition/m3_track.mp3").length() > 0)
        // While it plays, the row's button shows its stop label.
        assertEquals("停止", list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.tvAudition).text)
        // No progress dialog is left open after the download.
        assertFalse(host.dialog()?.isShowing == true)
    }

    @Test
    fun savePopupTakesNoCoverThePickerDoesNotGiveAndSavesTheTrimmedNames() {
        val host = openToneList()
        host.current.findViewById<RecyclerView>(R.id.rvTimBre).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.flEdit).performClick()
        // The save popup needs the tone detail loaded first.
        host.settleUntil { AppHost.server.requests().any { it.path == "/api/hardware/mute/tone/detail" } }
        val popup = host.tap("llSave").dialog()!!
        assertEquals("Folk", popup.findViewById<EditText>(R.id.etEngName).text.toString())

        // the picker stand-in picks nothing: no cover is uploaded
        host.tap("ivCover")
        // No request path contains "upload", because no cover was picked.
        assertFalse(AppHost.server.requests().any { it.path.contains("upload") })
        popup.findViewById<EditText>(R.id.etChName).setText("  Warm folk ")
        host.tap("tvSave")
        val update = AppHost.server.requests().last { it.path == "/api/hardware/mute/tone/update" }
        // The Chinese name is trimmed and the English name keeps the server's value.
        assertTrue(update.body, update.body.contains("\"name\":\"Warm folk\"") && update.body.contains("\"engName\":\"Folk\""))
        // A successful save closes the popup.
        assertFalse(popup.isShowing)
    }

    @Test
    fun internationalActivationAsksTheGuitarAndBlinksItsLampWhenItIsNotActivated() {
        val host = openToneList()
        // Overrides AppSettingModel after the tone list is open and before the activation button
        // is tapped, so the international activation screen opens.
        loadKoinModules(module(override = true) {
            single<AppSettingModel> { object : AppSettingModel() { override fun isInternationApp() = true } }
        })
        // Registered before the tap, so the guitar's activation answers are recorded.
        EventBus.getDefault().register(this)
        host.tap("btActiveState")
        assertTrue(host.current is MuteGuitarInternationActiveActivity)

        host.tap("tvActive")
        // the stand-in guitar answers its activation query (20 04) with state 0: not activated
        assertEquals("2004", answers.first())
        // State 0 makes the screen write the lamp blink (20 03); only the first eight hex digits
        // of its data are checked.
        assertEquals("2003", answers[1])
        assertEquals("01835AF1", answerData[1].take(8))
        // The button asks the user to activate the guitar.
        assertTrue(host.texts().toString(), host.texts().contains("激活吉他"))
        // Robolectric does not destroy the screen: it would go on hearing the next test's guitar
        EventBus.getDefault().unregister(host.current)
    }
}
