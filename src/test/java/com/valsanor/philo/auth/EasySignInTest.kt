package com.valsanor.philo.auth

import android.webkit.CookieManager
import com.amazon.device.iap.billingclient.a.b.PaidStore
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.core.ApplicationStateRepository
import com.valsanor.core.util.CookieUtil
import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.philo.auth.activity.AuthCredentialsActivity
import com.valsanor.philo.click
import com.valsanor.philo.post
import com.valsanor.philo.shown
import com.valsanor.philo.ui.activity.MainTabbedActivity
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import java.net.URL
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Easy sign-in on a TV: a new account buys in the store a subscription that the server knows as another
 * account's, and the paywall's switch-account button signs in to that account with the token the claim gave.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EasySignInTest {
    @After
    fun end() {
        PaidStore.unpaid()
        ClientCommonCoreKoinContext.close()
    }

    @Test
    fun theSwitchAccountButtonSignsInToTheSubscriptionsAccount() {
        StandIn.start()
        Screen.television()
        // a new account, signed in, without a subscription
        var logged = StandIn.log.size
        val login = post("auth/init/register", "ident=newcomer@example.com").cookies.first { it.startsWith("login_request=") }
        val code = StandIn.awaitLog(logged) { "login code for newcomer@example.com" in it }.takeLast(6)
        post("auth/update/register", "code=$code", login).cookies.filterNot { it.endsWith("=") }
            .forEach { CookieManager.getInstance().setCookie(CookieUtil.COOKIE_URL, it) }
        ApplicationStateRepository(RuntimeEnvironment.getApplication()).isSignedIn = true
        Screen.launch(Screen.launcherIntent())
        until("the paywall") { shown(R.id.primary_action_button) }
        // the store's purchase is the data file's user's (viewer@example.com), so the claim is refused with a token
        PaidStore.buy("subscription.monthly") { post("billing/purchases", "token=$it&product_id=subscription.monthly", "session=${SignedIn.SESSION}") }
        until("the switch-account button") { shown(R.id.switch_account_button) }
        logged = StandIn.log.size
        click(R.id.switch_account_button)
        until("the easy sign-in") { Screen.top is AuthCredentialsActivity && shown(R.id.verify_waiting_text_view) }
        URL(StandIn.awaitLog(logged) { "one-time-password link for viewer@example.com" in it }.substringAfter(": ")).readText()
        until("home") { Screen.top is MainTabbedActivity && !shown(R.id.primary_action_button) }
    }
}
