/*
 * Starts the app process, wires injected collaborators together, and reacts to session, identity
 * and initialization events. onCreate registers lifecycle callbacks and launches three coroutines
 * on one supervisor scope: one turns session-state changes into Apollo sign-in or sign-out, one
 * forwards identity checks, and one on Default sets up analytics and error reporting, runs the
 * state initializer, then waits for the Initialized status. Once initialized, it creates
 * notification channels, gets Glide ready, starts Nielsen, installs a global RxJava error handler
 * and subscribes to auth actions. onTerminate disposes that subscription and cancels the scope.
 */
package com.valsanor.philo

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.apollographql.apollo3.exception.ApolloException
import com.bumptech.glide.load.engine.GlideException
import com.valsanor.core.ApplicationStateInitializer
import com.valsanor.core.ApplicationStateRepository
import com.valsanor.core.InitStatus
import com.valsanor.core.Philo
import com.valsanor.core.analytics.SentryInteractor
import com.valsanor.core.analytics.nielsen.NielsenAnalyticsManager
import com.valsanor.core.auth.interactor.AuthInteractor
import com.valsanor.core.auth.interactor.InitializationState
import com.valsanor.core.auth.interactor.SessionState
import com.valsanor.core.data.apollo.ApolloAuthStateRepository
import com.valsanor.core.data.repository.ApplicationLifecycleRepository
import com.valsanor.core.image.GlideApp
import com.valsanor.core.playerCranston.IdentityCheck
import com.valsanor.core.playerPicker.interactor.ClientCommonCoreManager
import com.valsanor.philo.auth.AuthActionHandler
import com.valsanor.philo.util.NotificationChannelHelper
import dagger.hilt.android.HiltAndroidApp
import io.ktor.client.HttpClient
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

@HiltAndroidApp(Application::class)
class MainApplication : Hilt_MainApplication(), Configuration.Provider {

    @Inject
    lateinit var applicationLifecycleRepository: ApplicationLifecycleRepository

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var authInteractor: Provider<AuthInteractor>
    @Inject
    lateinit var authActionHandler: AuthActionHandler

    @Inject
    lateinit var nielsenAnalyticsManager: NielsenAnalyticsManager

    @Inject
    lateinit var sentryInteractor: Provider<SentryInteractor>

    @Inject
    lateinit var philo: Philo

    @Inject
    lateinit var applicationStateRepository: Provider<ApplicationStateRepository>

    @Inject
    lateinit var apolloAuthStateRepository: Provider<ApolloAuthStateRepository>

    @Inject
    lateinit var applicationStateInitializer: Provider<ApplicationStateInitializer>

    @Inject
    lateinit var clientCommonCoreManager: ClientCommonCoreManager

    @Inject
    lateinit var identityCheckFlo: MutableSharedFlow<IdentityCheck>

    private val compositeDisposable = CompositeDisposable()
    /**
     * SupervisorJob keeps a failure in one launched collector from cancelling the others; each
     * launch below names its own dispatcher anyway.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(applicationLifecycleRepository)

        // Collects for the life of the scope, so every session-state emission reaches
        // handleSessionStateChanged on the main thread.
        coroutineScope.launch(Dispatchers.Main) {
            authInteractor.get()
                .deferredSessionStateFlo
                .collect { handleSessionStateChanged(it) }
        }

        coroutineScope.launch(Dispatchers.Main) {
            identityCheckFlo.collect { handleIdentityCheck(it) }
        }

        coroutineScope.launch(Dispatchers.Default) {
            HttpClient().close()

            nielsenAnalyticsManager.onAppCreated(
                context = this@MainApplication, coroutineScope = this
            )
            sentryInteractor.get()
                .setup(context = applicationContext)

            applicationStateInitializer.get()
                .initialize()

            // The filter passes only Initialized, and collect runs handleAppIsInitialized for
            // every such emission, not just the first, so a repeated Initialized repeats the
            // startup steps.
            applicationStateRepository.get()
                .appInitializationStatusFlow
                .filter { it is InitStatus.Initialized }
                .collect { handleAppIsInitialized() }
        }
    }

    @VisibleForTesting
    internal fun handleIdentityCheck(identityCheck: IdentityCheck) {
        // Authorized checks are ignored; only an unauthorized one reports its session id as
        // invalid.
        if (!identityCheck.isAuthorized) {
            authInteractor.get().onInvalidSessionDetected(identityCheck.sessionId)
        }
    }

    /**
     * Called from the Default-dispatcher coroutine in onCreate, so these steps run off the main
     * thread except trackAuthStatus, which switches to Main itself.
     */
    @VisibleForTesting
    internal suspend fun handleAppIsInitialized() {
        NotificationChannelHelper.createOrUpdateChannels(this)

        // The returned instance is not used; the call is made so Glide's singleton is built now.
        GlideApp.get(applicationContext)

        initializeSDKs()

        nielsenAnalyticsManager.onAppInitialized(
            context = this,
            coroutineScope = coroutineScope
        )
        // Installed before trackAuthStatus subscribes, so errors from that subscription already
        // reach this handler.
        setupRxJava()
        trackAuthStatus()
    }

    @VisibleForTesting
    internal fun handleSessionStateChanged(initializationState: InitializationState) {
        // VALID signs Apollo in and sets up the client core only if it is not ready yet, so
        // repeated VALID emissions do not set it up twice; FINALIZED signs Apollo out; every other
        // state is ignored.
        when (initializationState.sessionState) {
            SessionState.VALID -> {
                apolloAuthStateRepository.get().handleSignIn()
                if (!clientCommonCoreManager.isClientCommonCoreReady) {
                    clientCommonCoreManager.setup(
                        deviceId = initializationState.deviceId
                    )
                }
            }

            SessionState.FINALIZED -> {
                apolloAuthStateRepository.get().handleSignOut()
            }

            else -> {
                // no-op
            }
        }
    }

    private suspend fun initializeSDKs() {
    }

    private suspend fun trackAuthStatus() {
        withContext(Dispatchers.Main) {
            // The subscribe call has no error callback, so an error from the stream arrives at the
            // RxJava handler wrapped in OnErrorNotImplementedException, which setupRxJava unwraps.
            compositeDisposable.add(
                authInteractor.get().authActionsObservable
                    .subscribe { authActionHandler.handleAuthAction(it) }
            )
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Disposing the Rx subscription and cancelling the scope stops every collector started in
        // onCreate.
        compositeDisposable.dispose()
        coroutineScope.cancel()
    }

    /**
     * WorkManager builds workers through Hilt's factory, so workers can receive injected
     * dependencies.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    private fun setupRxJava() {
        // Wrapper exceptions are replaced by their cause; checkNotNull throws
        // IllegalStateException if a wrapper has no cause.
        RxJavaPlugins.setErrorHandler { throwable ->
            val e = when (throwable) {
                is OnErrorNotImplementedException -> checkNotNull(throwable.cause)
                is UndeliverableException -> checkNotNull(throwable.cause)
                else -> throwable
            }

            // IO, Glide, Apollo and timeout errors count as connection errors; they are only
            // printed, not forwarded.
            val isConnectionExceptions = when (e) {
                is IOException -> true
                is GlideException -> true
                is ApolloException -> true
                is TimeoutException -> true

                else -> false
            }

            // Prints the original throwable, wrapper included, whereas forwarding uses the
            // unwrapped e.
            throwable.printStackTrace()
            if (!isConnectionExceptions) {
                // Forward exception to the uncaughtExceptionHandler if it's not a connection exception.
                Thread.currentThread().apply {
                    // With no handler set on the current thread, a non-connection error is only
                    // printed.
                    uncaughtExceptionHandler?.uncaughtException(this, e)
                }
            }
        }
    }
}
