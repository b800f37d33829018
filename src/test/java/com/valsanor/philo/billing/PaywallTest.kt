package com.valsanor.philo.billing

import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import com.amazon.device.iap.billingclient.a.b.PaidStore
import com.valsanor.core.ApplicationStateRepository
import com.valsanor.core.util.CookieUtil
import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.philo.click
import com.valsanor.philo.dismissNotifications
import com.valsanor.philo.graphql
import com.valsanor.philo.page.fragment.NavigationListener
import com.valsanor.philo.post
import com.valsanor.philo.shown
import com.valsanor.philo.texts
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog

/** A new account without a subscription, signed in on a TV: the paywall, and a purchase that the server claims; an upgrade that fails. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaywallTest {
    private lateinit var session: String

    @Before
    fun start() {
        StandIn.start()
        Screen.television()
    }

    @After
    fun end() {
        PaidStore.unpaid()
        SignedIn.end()
    }

    @Test
    fun aUserWithoutAccessMeetsThePaywallAndGetsTheAccountLink() {
        meetThePaywall("paywall@example.com")
        // the plan's prices come from the server's packages; in-app purchase needs content access, so the link is offered
        assertTrue(texts().toString(), texts().containsAll(listOf("$28*", "$33*")))
        val label = Screen.top.findViewById<TextView>(R.id.button_label)
        assertEquals(Screen.top.getString(R.string.billing_send_account_link_button_text), label.text)
        val after = StandIn.log.size
        click(R.id.primary_action_button)
        // the server sends the account's page link to the account's email
        StandIn.awaitLog(after) { "one-time-password link for paywall@example.com" in it }
    }

    @Test
    fun aPurchaseInTheStoreIsClaimedAtTheServerAndAccessFollows() {
        meetThePaywall("buyer@example.com")
        PaidStore.buy("subscription.monthly") { token ->
            assertTrue(post("billing/purchases", "token=$token&product_id=subscription.monthly", "session=$session").body.startsWith("{"))
        }
        until("the claim") { "\"state\":\"regular\"" in graphql("{userSubscription{state hasContentAccess}}", session) }
        until("the paywall to close") { !shown(R.id.primary_action_button) }
        assertTrue(graphql("{userSubscription{state hasContentAccess}}", session).contains("\"hasContentAccess\":true"))
    }

    @Test
    fun aPurchaseOfAnotherAccountIsRefusedWithTheSwitchAccountOffer() {
        meetThePaywall("second@example.com")
        // the store's account bought the subscription for the data file's user (the other product: the store keeps its purchases)
        PaidStore.buy("subscription.monthly.trial") { token ->
            post("billing/purchases", "token=$token&product_id=subscription.monthly.trial", "session=${SignedIn.SESSION}")
        }
        until("the claim's refusal") { shown(R.id.error_paywall) }
        assertTrue(texts().toString(), "This subscription already belongs to viewer@example.com" in texts())
        assertEquals(Screen.top.getString(R.string.switch_account), Screen.top.findViewById<TextView>(R.id.switch_account_button).text)
        assertTrue(graphql("{userSubscription{state hasContentAccess}}", session).contains("\"hasContentAccess\":false"))
    }

    @Test
    fun aPurchaseTheStoreRefusesOrTheServerCannotVerifyChangesNothing() {
        // the data file's user, with access and no store purchase, asks for the upgrade as a tile outside the plan does
        SignedIn.seed()
        Screen.launch(Screen.launcherIntent())
        dismissNotifications()
        (Screen.top as NavigationListener).onDisplayUpsellPaywall()
        val subscribe = Screen.top.getString(R.string.subscription_subscribe)
        until("the offer") { shown(R.id.primary_action_button) && Screen.top.findViewById<TextView>(R.id.button_label).text == subscribe }
        // the unpaid store refuses the purchase (3), which the app only logs: the offer stays as it was
        click(R.id.primary_action_button)
        until("the store's answer") { ShadowLog.getLogs().any { "BillingResult [3]" in it.msg } }
        Screen.settle(rounds = 10, steady = Int.MAX_VALUE)
        assertTrue(shown(R.id.primary_action_button))
        assertFalse(shown(R.id.validating_subscription_ui))
        // claim error 6001 (a purchase the server can't verify) shows no error: the purchase's check stays on screen
        val after = StandIn.log.size
        PaidStore.buy("subscription.monthly") {}
        until("the claim's answer") { StandIn.log.drop(after).any { "subscription_provider/amazon -> 200" in it } }
        Screen.settle(rounds = 10, steady = Int.MAX_VALUE)
        assertTrue(shown(R.id.validating_subscription_ui))
        assertFalse(shown(R.id.error_paywall))
        assertTrue(graphql("{userSubscription{subscriptionProvider}}").contains("stripe", ignoreCase = true))
    }

    /** Registers [email] (no subscription) with the stand-in as the sign-up does, keeps its session, and starts the app. */
    private fun meetThePaywall(email: String) {
        val logged = StandIn.log.size
        val init = post("auth/init/register", "ident=$email")
        val login = init.cookies.firstOrNull { it.startsWith("login_request=") } ?: error("${init.status}: ${init.body}")
        val code = StandIn.awaitLog(logged) { "login code for $email" in it }.takeLast(6)
        post("auth/update/register", "code=$code", login).cookies.filterNot { it.endsWith("=") }.forEach {
            CookieManager.getInstance().setCookie(CookieUtil.COOKIE_URL, it)
            if (it.startsWith("session=")) session = it.substringAfter("=")
        }
        ApplicationStateRepository(RuntimeEnvironment.getApplication()).isSignedIn = true
        Screen.launch(Screen.launcherIntent())
        until("the paywall") { shown(R.id.primary_action_button) }
    }
}
