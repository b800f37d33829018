/*
 * Drives the review prompt on a TV from a signed-in launch with notifications dismissed. The home
 * activity, cast to NavigationListener, asks for a review, and the prompt's message must appear
 * among the window's texts. Clicking the action button must close the dialog, and a second request
 * for another episode must show none.
 */
package com.valsanor.philo.inAppReview

import android.view.View
import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.philo.dismissNotifications
import com.valsanor.philo.page.fragment.NavigationListener
import com.valsanor.philo.shown
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The review prompt that the home's navigation listener opens, answered once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InAppReviewTest {
    @After
    fun end() = SignedIn.end()

    @Test
    fun anAnsweredPromptClosesAndDoesNotComeAgain() {
        StandIn.start()
        Screen.television()
        SignedIn.seed()
        Screen.launch(Screen.launcherIntent())
        dismissNotifications()
        // The cast throws if the top activity after launch is not a NavigationListener.
        val home = Screen.top as NavigationListener
        home.startInAppReview("vod-salt-and-fire-1-1")
        Screen.settle(rounds = 10, steady = Int.MAX_VALUE)
        assertTrue(Screen.texts(Screen.top.window.decorView).contains(Screen.top.getString(R.string.in_app_review_message)))
        // yes: the store's review flow (the launcher) is started and the prompt closes
        Screen.top.findViewById<View>(R.id.dialog_action_button).performClick()
        Screen.settle(rounds = 10, steady = Int.MAX_VALUE)
        assertFalse(shown(R.id.dialog_message))
        // A different id from the first, so the check covers a new episode rather than a repeat of
        // the same one.
        home.startInAppReview("vod-salt-and-fire-1-2")
        Screen.settle(rounds = 10, steady = Int.MAX_VALUE)
        assertFalse(shown(R.id.dialog_message))
    }
}
