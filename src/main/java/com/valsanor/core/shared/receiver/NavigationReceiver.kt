/*
 * Listens for in-app command broadcasts and turns the auth-credentials command into a navigation
 * request. register installs a non-exported receiver filtered on the command action and scheme.
 * onReceive matches the intent's URI against commandMatcher, reads the verification action extra
 * and passes Register or Login to NavigationRepository, whose destination flow navigationActions
 * exposes. navigationRepo must be injected before any broadcast arrives, and each unregister must
 * follow a matching register.
 */
package com.valsanor.core.shared.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.UriMatcher
import androidx.core.content.ContextCompat
import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.nav.AppNavDestination
import com.valsanor.core.shared.repo.NavigationRepository
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NavigationReceiver @Inject constructor() : BroadcastReceiver() {

    @Inject
    lateinit var navigationRepo: NavigationRepository

    private val disposable = CompositeDisposable()

    /** The destinations that commands ask for, as the app's navigation hands them on. */
    val navigationActions: Flow<AppNavDestination> get() = navigationRepo.navDestinationFlo

    private val commandMatcher =
        UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(
                Companion.authority,
                Companion.pathAuthCredentials,
                Companion.codeAuthCredentials
            )
        }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.data == null) return
        when (commandMatcher.match(intent.data)) {
            codeAuthCredentials -> {
                // The extra is keyed by VerificationAction's fully qualified class name; if the
                // extra is missing, no navigation happens.
                val action = intent.getStringExtra(VerificationAction::class.java.canonicalName)
                if (action != null) {
                    // Both sides are lowercased with Locale.ROOT, so "Register" or "REGISTER"
                    // gives Register, while "login" or any other text gives Login.
                    navigationRepo.launchAuthCredentials(
                        if (action.lowercase(Locale.ROOT) == REGISTER.lowercase(Locale.ROOT)) VerificationAction.Register() else VerificationAction.Login()
                    )
                }
            }

            else -> {
                // Unrecognised commands are ignored.
            }
        }
    }

    fun register(context: Context) {
        val broadCastIntentFilter =
            IntentFilter(Companion.action).apply {
                addDataScheme(Companion.dataScheme)
            }

        ContextCompat.registerReceiver(
            context,
            this,
            broadCastIntentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun unregister(context: Context) {
        disposable.clear()
        // unregisterReceiver throws IllegalArgumentException if this receiver is not currently
        // registered.
        context.unregisterReceiver(this)
    }

    companion object {
        private const val authority = "commands.example"
        private const val dataScheme = "command"
        private const val nameSpace = "com.valsanor"
        private const val action = "$nameSpace.action.COMMAND"
        private const val REGISTER = "register"
        private const val pathAuthCredentials = "auth_credentials"
        private const val codeAuthCredentials = 2002
        private const val pathGenerateOtp = "generate_otp"
    }
}
