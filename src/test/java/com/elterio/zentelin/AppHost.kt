package com.elterio.zentelin

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elterio.zentelin.router.RouterInit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
    lateinit var current: Activity

    fun launch(): AppHost {
        // ARouter keeps its start in static fields, which outlive each test's Application: start
        // it again for this one, as the Application did
        forgetRouter()
        RouterInit.init(app)
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return settle()
    }

    /** As launch(), but opens the screen of [intent] (its own intent) in place of the launcher. */
    fun launch(intent: Intent): AppHost {
        forgetRouter()
        RouterInit.init(app)
        start(intent)
        return settle()
    }

    /** Opens a screen by its own intent, as the app's code would start it, and runs what it queues. */
    fun open(intent: Intent): AppHost {
        start(intent)
        return settle()
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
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
            val next = shadowOf(app).nextStartedActivity
            if (next != null) start(next) else Thread.sleep(10)
        }
        return this
    }

    /** The dialog in front, if one shows. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun tap(idName: String): AppHost {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        val view: View? = dialog()?.findViewById(id) ?: current.findViewById(id)
        checkNotNull(view) { "no view $idName on ${current.javaClass.simpleName}, dialog ${dialog()}, shown $shown" }.performClick()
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

        private fun forgetRouter() {
            for (name in listOf("com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter")) {
                Class.forName(name).getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
            }
            Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
        }
    }
}
