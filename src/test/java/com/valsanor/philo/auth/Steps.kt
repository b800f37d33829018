package com.valsanor.philo.auth

import android.app.Service
import android.view.View
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/* The user's steps on the sign-in tests' screens: clicks, what the top activity shows, bounded waits. */

internal fun click(id: Int) {
    assertTrue(Screen.top.findViewById<View>(id).performClick())
}

internal fun shown(id: Int) = Screen.top.findViewById<View>(id)?.isShown == true

internal fun texts() = Screen.texts(Screen.top.window.decorView)

/**
 * Runs the app (and the services it starts, as the system would) round by round until [done], at most
 * [seconds] of real time however slowly the rounds go (a screen with images loading never idles).
 */
internal fun until(what: String, seconds: Long = 60, done: () -> Boolean) {
    val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
    while (System.nanoTime() < deadline) {
        Screen.settle(rounds = 1, steady = Int.MAX_VALUE)
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create().startCommand(0, 1)
        }
        if (done()) return
    }
    fail("never reached $what; the screen shows ${texts()}; the stand-in: ${StandIn.log.takeLast(12)}")
}
