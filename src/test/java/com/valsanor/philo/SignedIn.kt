package com.valsanor.philo

import android.view.KeyEvent
import com.valsanor.core.ApplicationStateRepository
import com.valsanor.core.login.cookiejar.WebkitSharedCookieJar
import com.valsanor.core.util.CookieUtil
import com.valsanor.philo.playerCranston.ui.PlayerActivity
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.robolectric.RuntimeEnvironment

/**
 * A signed-in start for the app's tests: stores the session of a device the stand-in's data file already
 * signed in (users[0].sessions) the way the app keeps it after a sign-in is verified, the server's
 * "session" and "hashed_session_id" cookies in the shared cookie jar and the signed-in flag. Call it
 * before the launch (it boots the app if it isn't yet).
 */
object SignedIn {
    const val SESSION = "dev-session-user-1"

    /** The signed-in start on a TV: the stand-in, the device, the session, the launcher's intent. */
    fun tv() {
        StandIn.start()
        Screen.television()
        seed()
        Screen.launch(Screen.launcherIntent())
    }

    /** Stores [session] (another of users[0].sessions for a test that ends it at the server). */
    fun seed(session: String = SESSION) {
        val app = RuntimeEnvironment.getApplication()
        val hashed = MessageDigest.getInstance("SHA-256").digest(session.toByteArray())
            .joinToString("") { "%02x".format(it) }.take(32)
        val url = CookieUtil.COOKIE_URL.toHttpUrl()
        WebkitSharedCookieJar().saveFromResponse(url, listOf(
            Cookie.Builder().domain(url.host).path("/").name("session").value(session).secure().httpOnly().build(),
            Cookie.Builder().domain(url.host).path("/").name(CookieUtil.HASHED_SESSION_ID_COOKIE_NAME).value(hashed).secure().build(),
        ))
        ApplicationStateRepository(app).isSignedIn = true
    }

    /**
     * Releases the client core that the signed-in start set up, as a sign-out does: its Koin context outlives
     * the test's app in the test JVM, and the next test's start sets it up again. Call it after each test.
     */
    fun end() {
        val manager = (RuntimeEnvironment.getApplication() as MainApplication).clientCommonCoreManager
        if (!manager.isClientCommonCoreReady) return
        val top = runCatching { Screen.top }.getOrNull() ?: return runBlocking { manager.destroy() }
        // the release waits for an open player to close: Back closes it, as the user would
        if (top is PlayerActivity && !top.isFinishing) {
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        val released = CoroutineScope(Dispatchers.Main).launch { manager.destroy() }
        until("the client core is released", 20) { released.isCompleted }
    }
}
