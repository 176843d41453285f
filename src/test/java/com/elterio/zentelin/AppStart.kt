package com.elterio.zentelin

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): starts the stand-in API server, launches the app from its launcher
 * activity as a user would, taps the ids given in -Dstart.taps (default: agree to the terms, pick
 * the guitar) and prints each shown activity and its visible texts.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppHost.server
        }
    }

    @Test
    fun start() {
        val host = AppHost().launch()
        show(host)
        for (id in System.getProperty("start.taps", "btn_agree,selectMusicGuitarBtn").split(',').filter { it.isNotBlank() }) {
            println("== tap $id")
            host.tap(id)
            show(host)
        }
        println("== the server received:")
        AppHost.server.requests().forEach { println("   $it") }
    }

    private fun show(host: AppHost) {
        println("== ${host.current.javaClass.simpleName}${if (host.current.isFinishing) " (finished)" else ""}")
        host.texts().forEach { println("   $it") }
    }
}
