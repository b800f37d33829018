package com.valsanor.philo.notifications

import com.valsanor.philo.SignedIn
import com.valsanor.philo.click
import com.valsanor.philo.graphql
import com.valsanor.philo.texts
import com.valsanor.philo.until
import com.valsanor.start.Screen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The server's notifications of the signed-in user open over the pages one at a time, each acknowledged as it closes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationListTest {
    @After
    fun end() = SignedIn.end()

    @Test
    fun notificationsShowInTurnAndEachCloseIsAcknowledged() {
        SignedIn.tv()
        until("the oldest notification") { "Welcome" in texts() }
        click("Dismiss")
        until("the next notification") { "New season" in texts() }
        assertFalse(unacknowledged(), "notif-welcome" in unacknowledged())
        // its button follows the notification's link: the show's page
        click("Watch now")
        until("the show's page") { "More on Harbor Kitchen" in texts() }
        assertFalse(unacknowledged(), "notif-" in unacknowledged())
    }

    private fun unacknowledged() = graphql("{ notifications(unacknowledgedOnly: true) { edges { node { id } } } }")
}
