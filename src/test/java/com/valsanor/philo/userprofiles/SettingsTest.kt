/*
 * Opens settings without TV mode. The user's name, email and sign-out label must show, and the
 * sign-in container must not. The account button and the contact-support button must each start
 * WebViewActivity with the expected URL.
 */
package com.valsanor.philo.userprofiles

import android.view.View
import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.philo.ui.activity.WebViewActivity
import com.valsanor.start.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Settings on a phone, whose layout links the account's page. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsTest {
    /**
     * Runs after every test, even a failed one, to end the sign-in.
     */
    @After
    fun end() = SignedIn.end()

    @Test
    fun settingsShowTheSignedInUserAndOpenTheAccountAndHelpPages() {
        val settings = Account.settings(tv = false)
        val signOut = Screen.top.getString(R.string.action_sign_out)
        assertTrue(settings.toString(), settings.containsAll(listOf("Alex", "viewer@example.com", signOut)))
        assertFalse(Screen.top.findViewById<View>(R.id.signin_container).isShown)
        Account.click(R.id.update_account)
        assertEquals(WebViewActivity::class.java, Screen.top.javaClass)
        assertTrue(Screen.top.intent.data.toString(), Screen.top.intent.data.toString().contains("/player/user/account"))
        // back at settings, contact support opens the help page
        Screen.top.finish()
        // With steady at Int.MAX_VALUE the screen can never count as settled, so exactly five
        // rounds run. That is enough for settle to drop the finishing WebViewActivity and resume
        // settings.
        Screen.settle(rounds = 5, steady = Int.MAX_VALUE)
        Account.click(R.id.contact_support)
        assertEquals(WebViewActivity::class.java, Screen.top.javaClass)
        assertTrue(Screen.top.intent.data.toString(), Screen.top.intent.data.toString().contains("help."))
    }
}
