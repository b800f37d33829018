/*
 * Follows a push message from delivery to the opened screen. After a signed-in TV launch reaches
 * MainTabbedActivity, a map keyed by PushNotificationData's keys goes to the push service stub.
 * The single posted notification's title is checked and its content intent is sent. The started
 * activity must be DeeplinkActivity marked as coming from a push, and after settling the top
 * activity must again be MainTabbedActivity, showing the show's text.
 */
package com.valsanor.philo.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.valsanor.philo.DeepLinkResolver
import com.valsanor.philo.DeeplinkActivity
import com.valsanor.philo.SignedIn
import com.valsanor.philo.notifications.push.PushNotificationData
import com.valsanor.philo.ui.activity.MainTabbedActivity
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.push.PushService

/** A message the push service hands the app becomes a notification whose tap opens its link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushNotificationTest {
    @Test
    fun pushedMessageIsPostedAndItsTapOpensTheLink() {
        StandIn.start()
        Screen.television()
        SignedIn.seed()
        Screen.launch(Screen.launcherIntent())
        assertEquals(MainTabbedActivity::class.java, Screen.settle().javaClass)
        val app = RuntimeEnvironment.getApplication()
        val message = mapOf(
            PushNotificationData.KEY_TITLE to "New episode",
            PushNotificationData.KEY_BODY to "The Evening Report is on",
            PushNotificationData.KEY_URL to DeepLinkResolver.createShowDeeplink("show-evening-report"),
            PushNotificationData.KEY_EXTERNAL_ID to "campaign-1",
        )
        // deliver must return true; the message names the app's registration with the push
        // service.
        assertTrue("the app registered with the push service", PushService.deliver(app, message))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single throws unless exactly one notification is posted, so a duplicate post also fails
        // here.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("New episode", shadowOf(posted).contentTitle)

        posted.contentIntent.send()
        // Sending the PendingIntent queues work on the main looper; idling it lets the activity
        // start be recorded.
        shadowOf(Looper.getMainLooper()).idle()
        // peek, unlike next, leaves the intent in Robolectric's queue of started activities.
        val opened = shadowOf(app).peekNextStartedActivity()
        assertEquals(DeeplinkActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getBooleanExtra(DeeplinkActivity.KEY_IS_FROM_PUSH_NOTIFICATION, false))
        val top = Screen.settle()
        // The deep link must end on MainTabbedActivity, not on DeeplinkActivity itself.
        assertEquals(MainTabbedActivity::class.java, top.javaClass)
        assertTrue("More on Northwind News" in Screen.texts(top.window.decorView))
    }
}
