package com.elterio.zentelin

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.app.Dialog
import android.app.Service
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.config.ApiConfig
import app.common.utils.ClickGuard
import app.koin.AppKoin
import com.elterio.zentelin.config.AppConfig
import com.elterio.zentelin.router.RouterInit
import com.google.gson.JsonParser
import com.haohan.android.common.utils.AppStatusManager
import com.haohan.android.common.utils.DataStoreUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowDialog
import standin.api.ApiStandInServer
import java.time.Duration

/**
 * Plays the Android host's part under Robolectric: starts the manifest's launcher activity with the
 * app's own Application, runs the main looper (and waits for work handed to other threads), starts
 * each activity the app asks for, and taps a view by its id name as a user would.
 */
class AppHost {
    private val app = RuntimeEnvironment.getApplication()
    val shown = mutableListOf<Activity>()
    private val services = mutableMapOf<Class<out Service>, Service>()
    lateinit var current: Activity

    fun launch(): AppHost = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * For a signed-in try (call before launch): stores the stand-in account's user with its token
     * where the app keeps the signed-in user (DataStore KEY_USER), as a sign-in on an earlier run
     * would have left it. Without it the app starts as a guest.
     */
    fun signIn(): AppHost {
        val account = javaClass.getResourceAsStream("/standin-data/account.json")!!.reader().use { it.readText() }
        DataStoreUtils.put("KEY_USER", JsonParser.parseString(account).asJsonObject["user"].toString())
        return this
    }

    /** Starts the app by [intent] as Android would: an implicit one opens the activity whose filter takes it. */
    fun open(intent: Intent): AppHost {
        bluetoothPhone()
        // ARouter keeps its start in static fields, which outlive each test's Application: start
        // it again for this one, as the Application did
        forgetRouter()
        forgetProcess()
        RouterInit.init(app)
        // so do the user's token and the user-loaded flag: clear the last test's, and restore the
        // stored user as the Application does at start
        ApiConfig.instance.token = ""
        ApiConfig.instance.userId = ""
        AppConfig.isLoggedIn = false
        AppKoin.initUser()
        playMedia()
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        start(Intent(intent).setClassName(info.packageName, info.name))
        return settle()
    }

    /** Creates each service the app starts (FileDownloader's) and hands it the start, as the system would. */
    private fun startService(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Service>
        val service = services.getOrPut(cls) { Robolectric.buildService(cls, intent).create().get() }
        service.onStartCommand(intent, 0, services.size)
    }

    /** Robolectric's media player plays no files: it takes each one as one second long. */
    private fun playMedia() {
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(1000, 0) }
    }

    /**
     * With stand-in Bluetooth devices in range (-Dble.device), the phone has Bluetooth LE switched
     * on, location on, and the user allows the scan permissions when asked.
     */
    private fun bluetoothPhone() {
        if (System.getProperty("ble.device").isNullOrEmpty()) return
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE
        )
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // a screen that the manifest holds in landscape turns the phone before it opens, as Android does
        val landscape = app.packageManager.getActivityInfo(intent.component!!, 0).screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        if (landscape && app.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) RuntimeEnvironment.setQualifiers("+land")
        current = Robolectric.buildActivity(cls, intent).setup().get()
        shown += current
    }

    /** Runs what the app has queued for about two seconds of its time, starting the activities it opens. */
    fun settle(): AppHost = settleUntil { true }

    /** As settle, but goes on (up to about ten seconds of real time) until [done] holds, as answers from the server may be slow. */
    fun settleUntil(done: () -> Boolean): AppHost {
        var steps = 0
        while (steps++ < 40 || (!done() && steps < 1000)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            frame()
            shadowOf(app).nextStartedService?.let { startService(it) }
            val next = shadowOf(app).nextStartedActivity
            if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) allow()
            else if (next != null) start(next) else Thread.sleep(10)
        }
        return this
    }

    /** Draws the screen in front as the display does at each frame: what moves as it draws (a drawer sliding open) moves on. */
    private fun frame() {
        val screen = current.window.decorView
        if (screen.width > 0 && screen.height > 0 && screen.isDirty) screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
    }

    /** Answers the system's permission request as a user who allows it. */
    private fun allow() {
        val asking = shown.last { shadowOf(it).lastRequestedPermission != null }
        val request = shadowOf(asking).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /** The dialog in front, if one shows. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Taps the view with that id name or, if there is none, the shown text that reads so (its row or button). */
    fun tap(idName: String): AppHost {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        if (id == 0) return tapText(idName)
        val view = inView(dialog()?.window?.decorView) { it.id == id } ?: inView(current.window.decorView) { it.id == id }
        return touch(checkNotNull(view) { "no view $idName on ${current.javaClass.simpleName}, dialog ${dialog()}, shown $shown" }, idName)
    }

    /** Taps the text where it shows, once it shows: its row or button takes the tap. */
    fun tapText(text: String): AppHost {
        fun find(root: View) = inView(root) { it.isShown && it is TextView && it.text.toString() == text }
        fun root() = dialog()?.window?.decorView ?: current.window.decorView
        settleUntil { find(root()) != null }
        return touch(checkNotNull(find(root())) { "no row $text on ${current.javaClass.simpleName}: ${texts()}" }, text)
    }

    /** The view under [root] that [match] takes, one in sight first (a pager keeps pages out of sight with the same ids). */
    private fun inView(root: View?, match: (View) -> Boolean): View? {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (match(v)) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        root?.let(::walk)
        return found.firstOrNull { it.isShown && it.getGlobalVisibleRect(Rect()) } ?: found.firstOrNull()
    }

    /**
     * Touches [view] as a finger does: a view in a list or scroll view is first scrolled into the
     * window; then a down and an up go to its window at the centre of the view's visible part, and
     * the view that the window hands them to takes the tap.
     */
    private fun touch(view: View, name: String): AppHost {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val seen = Rect()
        check(view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(seen)) {
            "can't tap $name on ${current.javaClass.simpleName}: it is ${view.width}x${view.height}${if (view.isShown) "" else ", hidden,"} with no visible part"
        }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, seen.exactCenterX(), seen.exactCenterY(), 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        return settle()
    }

    /** The texts a user sees: the dialog in front, else the current activity. */
    fun texts(): List<String> {
        val root = dialog()?.window?.decorView ?: current.window.decorView
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    companion object {
        /** The stand-in API server, one for the whole run; the app is pointed at it before its Application starts. */
        val server: ApiStandInServer by lazy {
            ApiStandInServer.start().also { System.setProperty(ZenteLinApplication.API_HOST_PROPERTY, it.baseUrl()) }
        }

        /**
         * A start is a new process, but the app's statics outlive each test's Application, and the
         * clock starts again: forget the last accepted tap and a home page left alive.
         */
        private fun forgetProcess() {
            ClickGuard::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
            AppStatusManager.getInstance().setHomeAlive(false)
        }

        private fun forgetRouter() {
            for (name in listOf("com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter")) {
                Class.forName(name).getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
            }
            Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
        }
    }
}
