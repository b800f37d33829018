/*
 * Checks the start through the settled screen. Screen.settle returns the top activity, the nav
 * host's child fragment manager gives the shown destination, and Screen.texts gathers the visible
 * texts. The server starts before launch because the application loads lazily at that call.
 */
package com.valsanor.start

import androidx.fragment.app.FragmentActivity
import com.valsanor.philo.R
import com.valsanor.philo.app.activity.MainActivity
import com.valsanor.philo.auth.fragment.GetStartedMobileFragment
import com.valsanor.standin.StandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The start on a phone, signed out: the launcher's activity shows get-started's phone layout with the server's landing page. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    @Test
    fun signedOutOnAPhoneReachesTheMobileGetStarted() {
        StandIn.start()
        Screen.launch(Screen.launcherIntent())
        val activity = Screen.settle()
        assertTrue(activity.javaClass.name, activity is MainActivity)
        val shown = (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()
        assertTrue(shown.javaClass.name, shown is GetStartedMobileFragment)
        val texts = Screen.texts(activity.window.decorView)
        assertTrue(texts.toString(), "Live and on-demand TV, all in one place" in texts)
    }
}
