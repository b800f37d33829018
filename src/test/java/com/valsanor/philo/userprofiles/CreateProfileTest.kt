/*
 * Drives the add-profile form on a TV. First an empty name must bring up the error text and must
 * not appear in the server's profile JSON. Then a typed name must appear there. Account.settings
 * starts the server and signs in, so it comes first.
 */
package com.valsanor.philo.userprofiles

import android.view.View
import android.widget.EditText
import com.valsanor.philo.R
import com.valsanor.start.Screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CreateProfileTest {
    @Test
    fun createProfileRefusingAnEmptyName() {
        Account.settings()
        Account.click(R.id.switch_profiles_button)
        Account.click(text = Screen.top.getString(R.string.msg_add_new_profile))
        Account.click(R.id.button_primary)
        assertTrue(Screen.top.findViewById<View>(R.id.error_text).isShown)
        assertFalse(Account.profiles().contains("\"name\":\"\""))
        Screen.top.findViewById<EditText>(R.id.user_name).setText("Kim")
        Account.click(R.id.button_primary)
        // The profiles are fetched again for the check, and the first fetch serves as the failure
        // message.
        assertTrue(Account.profiles(), "\"name\":\"Kim\"" in Account.profiles())
    }
}
