/*
 * Checks the forced-update path on a TV. openUpdateDialog raises StandIn's minimumVersion to
 * 9.0.0, seeds a signed-in session, launches and waits for the showing AlertDialog. One test
 * presses its positive button and checks that the next started activity carries the store link.
 * The other turns on Robolectric's activity checking so that no activity resolves the links, then
 * checks that the fallback dialog's positive button closes it.
 */
package com.valsanor.philo.billing

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** A server whose minimum version is past this app's asks for the update from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ForcedUpdateTest {
    @After
    fun end() = SignedIn.end()

    /** Starts the app signed in against the stand-in's data with its minimum version raised past the app's 8.4.3. */
    private fun openUpdateDialog(): AlertDialog {
        // The regex matches minimumVersion, optional whitespace, the colon and any quoted value,
        // so every such entry becomes 9.0.0 whatever it held.
        StandIn.startWithData { it.replace(Regex("\"minimumVersion\"\\s*:\\s*\"[^\"]*\""), "\"minimumVersion\": \"9.0.0\"") }
        Screen.television()
        SignedIn.seed()
        Screen.launch(Screen.launcherIntent())
        // as? keeps the wait going while no dialog, or a dialog that isn't an AlertDialog, is the
        // latest.
        until("the update dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun aMinimumVersionPastThisAppsShowsTheUpdateDialogThatOpensTheStore() {
        val dialog = openUpdateDialog()
        val texts = Screen.texts(dialog.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(Screen.top.getString(R.string.minimum_version_dialog_title),
            Screen.top.getString(R.string.minimum_version_dialog_message))))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper for 100 ms runs the posted work, so the started activity is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("amzn://apps/android?p=com.valsanor.philo",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString)
    }

    @Test
    fun onADeviceWithNoAppForLinksTheFallbackDialogsYesClosesIt() {
        val dialog = openUpdateDialog()
        // no app on the device opens the store's link or the browser's
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val title = Screen.top.getString(R.string.error_unable_to_open_link_title)
        // The title check keeps the update dialog, which stays latest until the fallback shows,
        // from passing the wait.
        until("the unable-to-open-link dialog") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { it.isShowing && title in Screen.texts(it.window!!.decorView) } == true
        }
        val fallback = ShadowDialog.getLatestDialog() as AlertDialog
        fallback.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(fallback.isShowing)
    }
}
