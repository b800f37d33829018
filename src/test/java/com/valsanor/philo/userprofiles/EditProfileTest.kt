/*
 * Edits the profile in use on a TV. The form must open holding the signed-in name and refuse an
 * empty one with its error text. After that, a saved new name must show in the server's profile
 * list.
 */
package com.valsanor.philo.userprofiles

import android.view.View
import android.widget.EditText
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
class EditProfileTest {
    /**
     * JUnit runs this after each test, failed or not, so the sign-in ends before the next test.
     */
    @After
    fun end() = SignedIn.end()

    @Test
    fun editTheProfileInUseRefusingAnEmptyName() {
        Account.settings()
        Account.click(R.id.edit_profiles_button)
        val name = Screen.top.findViewById<EditText>(R.id.user_name)
        // The first argument is the message, so a failure shows the name the form actually held.
        assertTrue(name.text.toString(), name.text.toString() == "Alex")
        name.setText("")
        Account.click(R.id.button_primary)
        assertTrue(Screen.top.findViewById<View>(R.id.error_text).isShown)
        Screen.top.findViewById<EditText>(R.id.user_name).setText("Alexis")
        Account.click(R.id.button_primary)
        assertTrue(Account.profiles(), "\"name\":\"Alexis\"" in Account.profiles())
    }
}
