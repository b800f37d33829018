/*
 * Switches profiles on a TV by clicking another profile's tile in the switch list. The server's
 * profile JSON must then mark that profile as logged in.
 */
package com.valsanor.philo.userprofiles

import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.start.Screen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SwitchProfileTest {
    @After
    fun end() = SignedIn.end()

    @Test
    fun switchToAnotherProfileFromTheList() {
        Account.settings()
        Account.click(R.id.switch_profiles_button)
        // a profile's name shows while it has focus; each tile is described by it
        Account.click(text = "Sam")
        val profiles = Account.profiles()
        // [^}]* keeps the match within one profile object, so the loggedIn flag must belong to
        // profile-2 itself.
        assertTrue(profiles, Regex("\"id\":\"profile-2\"[^}]*\"loggedIn\":true").containsMatchIn(profiles))
    }
}
