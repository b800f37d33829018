package com.valsanor.philo.billing

import android.widget.TextView
import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.philo.shown
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A user whose subscription was cancelled meets the winback paywall: the date it ended and the price to come back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WinbackTest {
    @After
    fun end() = SignedIn.end()

    @Test
    fun aCancelledSubscriptionShowsTheDateItEndedWithThePrice() {
        // the stand-in's data with the data file's user cancelled: deactivated, no access, its end date at the server
        StandIn.startWithData {
            it.replaceFirst(
                Regex("\"state\": \"regular\", \"hasContentAccess\": true(.*?)\"cancellationDate\": null", RegexOption.DOT_MATCHES_ALL),
                "\"state\": \"deactivated\", \"hasContentAccess\": false$1\"cancellationDate\": \"2026-11-30T12:00:00Z\"")
        }
        Screen.television()
        SignedIn.seed()
        Screen.launch(Screen.launcherIntent())
        until("the winback text") { shown(R.id.primary_text) }
        // the date in the paywall's short form; the monthly price is the package's base price (the offer's is due today)
        assertEquals("Your subscription ended on 11/30/26. Come back for \$33 a month.",
            Screen.top.findViewById<TextView>(R.id.primary_text).text.toString())
    }
}
