package com.valsanor.philo.billing

import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import com.amazon.device.iap.billingclient.a.b.PaidStore
import com.valsanor.core.ApplicationStateRepository
import com.valsanor.core.util.CookieUtil
import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A new account without a subscription, signed in on a TV: the paywall, and a purchase that the server claims. */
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
        Screen.top.findViewById<View>(R.id.primary_action_button).performClick()
        // the server sends the account's page link to the account's email
        StandIn.awaitLog(after) { "one-time-password link for paywall@example.com" in it }
    }

    @Test
    fun aPurchaseInTheStoreIsClaimedAtTheServerAndAccessFollows() {
        meetThePaywall("buyer@example.com")
        PaidStore.buy("subscription.monthly") { token ->
            assertTrue(post("billing/purchases", "token=$token&product_id=subscription.monthly", "session=$session").first.startsWith("{"))
        }
        until("the claim") { "\"state\":\"regular\"" in post("graphql", "", "session=$session", "{userSubscription{state hasContentAccess}}").first }
        until("the paywall to close") { !paywallShown() }
        assertTrue(post("graphql", "", "session=$session", "{userSubscription{state hasContentAccess}}").first.contains("\"hasContentAccess\":true"))
    }

    @Test
    fun aPurchaseOfAnotherAccountIsRefusedWithTheSwitchAccountOffer() {
        meetThePaywall("second@example.com")
        // the store's account bought the subscription for the data file's user (the other product: the store keeps its purchases)
        PaidStore.buy("subscription.monthly.trial") { token ->
            post("billing/purchases", "token=$token&product_id=subscription.monthly.trial", "session=${SignedIn.SESSION}")
        }
        until("the claim's refusal") { Screen.top.findViewById<View>(R.id.error_paywall)?.isShown == true }
        assertTrue(texts().toString(), "This subscription already belongs to viewer@example.com" in texts())
        assertEquals(Screen.top.getString(R.string.switch_account), Screen.top.findViewById<TextView>(R.id.switch_account_button).text)
        assertTrue(post("graphql", "", "session=$session", "{userSubscription{state hasContentAccess}}").first.contains("\"hasContentAccess\":false"))
    }

    /** Registers [email] (no subscription) with the stand-in as the sign-up does, keeps its session, and starts the app. */
    private fun meetThePaywall(email: String) {
        val logged = StandIn.log.size
        val init = post("auth/init/register", "ident=$email", null)
        val login = init.second.firstOrNull { it.startsWith("login_request=") } ?: error("$init")
        val code = StandIn.awaitLog(logged) { "login code for $email" in it }.takeLast(6)
        post("auth/update/register", "code=$code", login).second.filterNot { it.endsWith("=") }.forEach {
            CookieManager.getInstance().setCookie(CookieUtil.COOKIE_URL, it)
            if (it.startsWith("session=")) session = it.substringAfter("=")
        }
        ApplicationStateRepository(RuntimeEnvironment.getApplication()).isSignedIn = true
        Screen.launch(Screen.launcherIntent())
        until("the paywall") { paywallShown() }
    }

    private fun paywallShown() = Screen.top.findViewById<View>(R.id.primary_action_button)?.isShown == true

    private fun texts() = Screen.texts(Screen.top.window.decorView)

    /** Runs the app until [done], at most about a minute. */
    private fun until(what: String, done: () -> Boolean) {
        repeat(240) {
            Screen.settle(rounds = 5, steady = Int.MAX_VALUE)
            if (done()) return
        }
        fail("never reached $what; the screen shows ${texts()}; the stand-in: ${StandIn.log.takeLast(12)}")
    }

    /** POSTs [form] (or the GraphQL [query]) to the stand-in; its body and the cookies it set. */
    private fun post(path: String, form: String, cookie: String?, query: String? = null) =
        (URL("${CookieUtil.COOKIE_URL}$path").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            cookie?.let { setRequestProperty("Cookie", it) }
            setRequestProperty("Content-Type", if (query != null) "application/json" else "application/x-www-form-urlencoded")
            outputStream.use { it.write((query?.let { q -> "{\"query\":\"$q\"}" } ?: form).toByteArray()) }
            assertTrue("$path: $responseCode", responseCode in 200..299)
            inputStream.bufferedReader().readText() to
                headerFields.filterKeys { it.equals("Set-Cookie", true) }.values.flatten().map { it.substringBefore(';') }
        }
}
