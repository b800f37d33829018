/*
 * Sends links to the app as browsable ACTION_VIEW intents after starting StandIn and seeding a
 * session. open settles until DeeplinkActivity hands off, asserts that MainTabbedActivity is on
 * top and returns its texts, which each test searches for one phrase of the screen it expects.
 */
package com.valsanor.philo.deeplink

import android.content.Intent
import android.net.Uri
import com.valsanor.philo.DeepLinkResolver
import com.valsanor.philo.DeeplinkActivity
import com.valsanor.philo.SignedIn
import com.valsanor.philo.ui.activity.MainTabbedActivity
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A link the system hands the app (ACTION_VIEW) opens its screen through DeeplinkActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeepLinkTest {
    private fun open(link: String): List<String> {
        StandIn.start()
        Screen.television()
        SignedIn.seed()
        Screen.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE))
        // DeeplinkActivity shows nothing while the session's client starts: settle until it hands on
        var top = Screen.settle()
        // It settles at most five more times while DeeplinkActivity is still on top; if it never
        // hands on, the class assertion fails.
        repeat(5) { if (top is DeeplinkActivity) top = Screen.settle() }
        assertEquals(MainTabbedActivity::class.java, top.javaClass)
        return Screen.texts(top.window.decorView)
    }

    @Test
    fun showLinkOpensTheShow() {
        // The link is built by the app's own resolver from a show id, so it matches the form the
        // app parses.
        val texts = open(DeepLinkResolver.createShowDeeplink("show-evening-report"))
        assertTrue(texts.toString(), "More on Northwind News" in texts)
    }

    @Test
    fun unknownLinkOpensHome() {
        // A path the app doesn't recognise is expected to end on home, which is known here by its
        // "Keep watching" text.
        val texts = open("https://www.tv-service.example/player/nowhere/x")
        assertTrue(texts.toString(), "Keep watching" in texts)
    }
}
