package com.valsanor.philo.notifications

import com.valsanor.philo.SignedIn
import com.valsanor.philo.click
import com.valsanor.philo.graphql
import com.valsanor.philo.texts
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The server's changes to the user's notifications reach the running app (a JVM of its own: the list's test acknowledges them all). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationChangesTest {
    @After
    fun end() = SignedIn.end()

    @Test
    fun aNotificationReadOnAnotherDeviceNoLongerComes() {
        SignedIn.tv()
        until("the oldest notification") { "Welcome" in texts() }
        until("the changes subscribed to") { StandIn.subscribed("notificationChanged") }
        // the next one is acknowledged on another device: the server's change takes it from those to come
        graphql("""mutation { acknowledgeNotifications(notificationIds: ["notif-new-season"]) { id } }""")
        Screen.settle(rounds = 20, steady = Int.MAX_VALUE)
        click("Dismiss")
        Screen.settle(rounds = 20, steady = Int.MAX_VALUE)
        assertFalse(texts().toString(), "New season" in texts())
    }
}
