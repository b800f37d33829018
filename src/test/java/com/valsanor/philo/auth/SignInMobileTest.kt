/*
 * Drives phone sign-in end to end under Robolectric, from the launcher to home or back to
 * get-started. Every test starts StandIn first, and each Koin context is closed afterwards. submit
 * is the shared path: it opens the credentials screen from get-started, writes the text, waits for
 * the button to enable and then clicks it. It returns StandIn's log size from just before the
 * click, so the caller's awaitLog reads only lines the submit caused. The email test follows the
 * logged link, the phone test puts the logged code into the input, and the sign-out test seeds a
 * session instead.
 */
package com.valsanor.philo.auth

import android.content.pm.PackageManager
import android.widget.TextView
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.philo.click
import com.valsanor.philo.dismissNotifications
import com.valsanor.philo.shown
import com.valsanor.philo.ui.activity.MainTabbedActivity
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import java.net.URL
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Sign-in on a phone, signed out, from the launcher: get-started, credentials typed in the text field, the code or link. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInMobileTest {
    @Before
    fun start() = StandIn.start()

    @After
    fun release() = ClientCommonCoreKoinContext.close()

    @Test
    fun emailSignInByTheLinkReachesHome() {
        val after = submit("viewer@example.com")
        until("the link screen") { shown(R.id.verify_waiting_text_view) }
        // substringAfter(": ") keeps what follows the first colon and space in the matching log
        // line, and reading that URL makes the request the waiting screen needs before home can
        // appear.
        URL(StandIn.awaitLog(after) { "one-time-password link for viewer@example.com" in it }.substringAfter(": ")).readText()
        until("home") { Screen.top is MainTabbedActivity }
    }

    @Test
    fun phoneSignInTakesTheTextedCodeAndReachesHome() {
        // a phone that receives text messages is sent a code
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val after = submit("5555550100")
        // The code is the last six characters of the first log line after the submit that mentions
        // a login code.
        val code = StandIn.awaitLog(after) { "login code for" in it }.takeLast(6)
        until("the code input") { shown(R.id.verify_code_user_input_text_view) }
        // No button is pressed here, because setting the text is expected to send the code on its
        // own; the next wait is for home.
        Screen.top.findViewById<TextView>(R.id.verify_code_user_input_text_view).text = code
        until("home") { Screen.top is MainTabbedActivity }
    }

    @Test
    fun signOutFromSettingsReturnsToGetStarted() {
        SignedIn.seed()
        Screen.launch(Screen.launcherIntent())
        dismissNotifications(row = "Live now")
        click(R.id.tab_profile)
        until("settings") { shown(R.id.sign_out_button) }
        click(R.id.sign_out_button)
        until("get-started") { shown(R.id.get_started_sign_in_button) }
    }

    /** Launches the app, opens sign-in from get-started, types [text] and submits it; returns the stand-in's log size before. */
    private fun submit(text: String): Int {
        Screen.launch(Screen.launcherIntent())
        until("get-started") { shown(R.id.get_started_sign_in_button) }
        click(R.id.get_started_sign_in_button)
        until("the credentials screen") { shown(R.id.auth_credentials_text_input) }
        Screen.top.findViewById<TextView>(R.id.auth_credentials_text_input).text = text
        // the server knows the account: the button signs in to it
        until("the sign-in button") { Screen.top.findViewById<TextView>(R.id.action_button).isEnabled }
        // The size is read before the click, so every line the click causes lies past the returned
        // index.
        return StandIn.log.size.also { click(R.id.action_button) }
    }
}
