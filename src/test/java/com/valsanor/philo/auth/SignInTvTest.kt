package com.valsanor.philo.auth

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.philo.auth.activity.OneTimePasswordActivity
import com.valsanor.philo.click
import com.valsanor.philo.dismissNotifications
import com.valsanor.philo.post
import com.valsanor.philo.shown
import com.valsanor.philo.texts
import com.valsanor.philo.ui.activity.MainTabbedActivity
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Sign-in on a TV, signed out, from the launcher: get-started, credentials typed on the keypad, the code or link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInTvTest {
    @Before
    fun start() {
        StandIn.start()
        Screen.television()
    }

    /** A sign-in readies the client core in this JVM's shared Koin context: release it for the next test's app. */
    @After
    fun release() = ClientCommonCoreKoinContext.close()

    @Test
    fun getStartedShowsTheLandingPageAndSignInOpensTheCredentials() {
        Screen.launch(Screen.launcherIntent())
        until("get-started") { shown(R.id.get_started_sign_in_button) && "Live and on-demand TV, all in one place" in texts() }
        assertTrue(texts().containsAll(listOf("Get started", "Dozens of channels")))
        click(R.id.get_started_sign_in_button)
        until("the credentials screen") { shown(R.id.auth_credentials_keypad) }
    }

    @Test
    fun emailSignInByTheLinkReachesHome() {
        credentials("viewer@example.com")
        val after = submit()
        until("the link screen") { shown(R.id.verify_waiting_text_view) }
        assertEquals("To sign in, click the link we sent to viewer@example.com.", Screen.top.findViewById<TextView>(R.id.verify_waiting_text_view).text.toString())
        // the link is followed on another device, and the polling screen learns of it
        val link = StandIn.awaitLog(after) { "one-time-password link for viewer@example.com" in it }.substringAfter(": ")
        URL(link).readText()
        until("home") { Screen.top is MainTabbedActivity }
    }

    @Test
    fun phoneSignInTakesTheCalledCodeAndReachesHome() {
        enterCode(calledCode())
        until("home") { Screen.top is MainTabbedActivity }
    }

    @Test
    fun aWrongCodeIsRefusedWithItsMessage() {
        calledCode()
        enterCode("000000")
        until("the error") { "That code is not right" in texts() }
        assertFalse(Screen.top is MainTabbedActivity)
    }

    @Test
    fun anEmptyOrMalformedEntryIsRefused() {
        credentials("")
        assertFalse(Screen.top.findViewById<View>(R.id.auth_credentials_submit_button).isEnabled)
        type("viewer@example")
        val after = submit()
        Screen.settle(rounds = 20, steady = Int.MAX_VALUE)
        assertTrue(shown(R.id.auth_credentials_keypad))
        assertFalse(StandIn.log.drop(after).any { "/auth/init" in it })
    }

    @Test
    fun resendSendsANewCode() {
        val first = calledCode()
        val after = StandIn.log.size
        click(R.id.verify_resend_button)
        val second = StandIn.awaitLog(after) { "login code for" in it }.takeLast(6)
        assertNotEquals(first, second)
        until("the resent message") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_resent_by_sms), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun oneTimePasswordLinkSignsIn() {
        // the link sent when signing in is opened on this device
        val after = StandIn.log.size
        assertEquals(200, post("auth/init/login_code", "ident=viewer@example.com&send_code=false").status)
        val link = StandIn.awaitLog(after) { "one-time-password link for viewer@example.com" in it }.substringAfter(": ")
        val app = RuntimeEnvironment.getApplication()
        Screen.launch(Intent(app, OneTimePasswordActivity::class.java).putExtra(OneTimePasswordActivity.ONE_TIME_PASSWORD_LINK, link))
        until("home") { Screen.top is MainTabbedActivity }
    }

    @Test
    fun aSessionTheServerNoLongerKnowsEndsAtGetStarted() {
        // a session of its own: the data file's shared one stays signed in for the tests after this one
        SignedIn.seed("dev-session-user-1-tv")
        Screen.launch(Screen.launcherIntent())
        dismissNotifications()
        // the account signs out everywhere on the web: the server forgets this device's session
        assertEquals(200, post("auth/logout", cookie = "session=dev-session-user-1-tv").status)
        // a show's details are asked for by the client layer with the session, and refused: its identity check fails
        click("Ridge Line", last = true)
        until("the signed-out message") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until("get-started") { shown(R.id.get_started_sign_in_button) }
    }

    /** Signs in with the phone number as far as the code screen, asking for the code by a call; returns the code. */
    private fun calledCode(): String {
        credentials("")
        click(R.id.auth_credentials_switch_input_type_button)
        type("5555550100")
        submit()
        until("the verification screen") { shown(R.id.verify_call_with_code_button) }
        val after = StandIn.log.size
        click(R.id.verify_call_with_code_button)
        val code = StandIn.awaitLog(after) { "login code for" in it && "called" in it }.takeLast(6)
        until("the code input") { shown(R.id.verify_code_user_input_text_view) }
        return code
    }

    private fun enterCode(code: String) {
        Screen.top.findViewById<TextView>(R.id.verify_code_user_input_text_view).text = code
    }

    /** Launches the app and opens sign-in from get-started, then types [text]. */
    private fun credentials(text: String) {
        Screen.launch(Screen.launcherIntent())
        until("get-started") { shown(R.id.get_started_sign_in_button) }
        click(R.id.get_started_sign_in_button)
        until("the credentials screen") { shown(R.id.auth_credentials_keypad) }
        type(text)
    }

    /** Presses the keypad's keys for [text]. */
    private fun type(text: String) {
        val keypad = Screen.top.findViewById<ViewGroup>(R.id.auth_credentials_keypad)
        text.forEach { c -> keypad.touchables.filterIsInstance<Button>().first { it.text == c.toString() }.performClick() }
        Screen.settle(rounds = 5, steady = Int.MAX_VALUE)
    }

    /** Presses submit; returns the stand-in's log size before. */
    private fun submit(): Int = StandIn.log.size.also { click(R.id.auth_credentials_submit_button) }
}
