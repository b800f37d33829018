/*
 * Sends the auth-credentials command broadcast to a registered NavigationReceiver and reads the
 * result from NavigationRepository's destination flow. The VerificationAction extra chooses
 * sign-up or sign-in whatever its letter case. After unregister, a broadcast no longer changes the
 * destination.
 */
package com.valsanor.core.shared

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.await
import com.valsanor.core.nav.AppNavDestination
import com.valsanor.core.shared.receiver.NavigationReceiver
import com.valsanor.core.shared.repo.NavigationRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The command broadcast that opens the sign-in (or sign-up) screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationReceiverTest {
    private val application: Application = ApplicationProvider.getApplicationContext()
    private val navigationRepository = NavigationRepository()
    private val receiver = NavigationReceiver().apply { navigationRepo = navigationRepository }

    /**
     * Builds the broadcast with a fixed action and command URI, and puts the action string as an
     * extra keyed by VerificationAction's canonical class name; null leaves the extra out.
     */
    private fun command(action: String?) = Intent("com.valsanor.action.COMMAND")
        .setData(Uri.parse("command://commands.example/auth_credentials"))
        .apply { action?.let { putExtra(VerificationAction::class.java.canonicalName, it) } }

    /**
     * Returns the last value in the flow's replay cache, or null before any destination has been
     * emitted.
     */
    private fun destination() = navigationRepository.navDestinationFlo.replayCache.lastOrNull()

    @Test
    fun authCredentialsCommandOpensSignUpOrSignIn() {
        receiver.register(application)

        application.sendBroadcast(command("REGISTER"))
        await("the sign-up screen") { destination() != null }
        assertEquals(AppNavDestination.AuthNavDestination.AuthCredentialsNavDestination(VerificationAction.Register()), destination())

        application.sendBroadcast(command("login"))
        await("the sign-in screen") {
            destination() == AppNavDestination.AuthNavDestination.AuthCredentialsNavDestination(VerificationAction.Login())
        }

        receiver.unregister(application)
        application.sendBroadcast(command("register"))
        await("nothing") { true }
        // The destination is still Login, so the unregistered receiver did not handle the final
        // register command.
        assertEquals(AppNavDestination.AuthNavDestination.AuthCredentialsNavDestination(VerificationAction.Login()), destination())
    }
}
