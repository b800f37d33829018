package com.valsanor.philo

import com.valsanor.core.ApplicationStateRepository
import com.valsanor.core.login.cookiejar.WebkitSharedCookieJar
import com.valsanor.core.util.CookieUtil
import java.security.MessageDigest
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

    fun seed() {
        val app = RuntimeEnvironment.getApplication()
        val hashed = MessageDigest.getInstance("SHA-256").digest(SESSION.toByteArray())
            .joinToString("") { "%02x".format(it) }.take(32)
        val url = CookieUtil.COOKIE_URL.toHttpUrl()
        WebkitSharedCookieJar().saveFromResponse(url, listOf(
            Cookie.Builder().domain(url.host).path("/").name("session").value(SESSION).secure().httpOnly().build(),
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
        if (manager.isClientCommonCoreReady) runBlocking { manager.destroy() }
    }
}
