/*
 * Builds the core's object graph by hand, calling Dagger-generated factory methods and module
 * providers directly, so tests get real repositories and interactors. Kotlin initializes the
 * properties from top to bottom, so each one may use only those above it. authInteractor is lazy,
 * and the session-check interceptor reaches it only through a Provider, which breaks the cycle
 * between it and the clients it depends on. Every HTTP client built from okHttpClientBuilder gets
 * StandIn.toStandIn, so their requests reach the StandIn server. signIn runs one email sign-in on
 * top of the graph for tests that only need a session.
 */
package com.valsanor.core.dagger

import android.app.Application
import android.text.SpannableStringBuilder
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.valsanor.core.ApplicationStateInitializer
import com.valsanor.core.ApplicationStateRepository
import com.valsanor.core.StandIn
import com.valsanor.core.analytics.Analytics
import com.valsanor.core.api.AppConstants
import com.valsanor.core.auth.AuthPreparationHandler
import com.valsanor.core.auth.EmailCredentials
import com.valsanor.core.auth.interactor.AuthAction
import com.valsanor.core.auth.interactor.AuthCredentialsInteractor
import com.valsanor.core.auth.interactor.AuthInteractor
import com.valsanor.core.auth.repository.AuthRepository
import com.valsanor.core.auth.repository.GeoStatusRepository
import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.auth.repository.VerifyCredentialsRepository
import com.valsanor.core.await
import com.valsanor.core.billing.repository.BillingPackagesRepository
import com.valsanor.core.data.apollo.ApolloAuthStateRepository
import com.valsanor.core.data.repository.ApplicationLifecycleRepository
import com.valsanor.core.data.repository.UserPreferencesRepository
import com.valsanor.core.data.repository.UserRepository
import com.valsanor.core.login.NoopSmsOtpExtractor
import com.valsanor.core.login.SessionInvalidDetectorInterceptor
import com.valsanor.core.login.api.UserPreferencesHelper
import com.valsanor.core.login.cookiejar.WebkitSharedCookieJar
import com.valsanor.core.playerPicker.interactor.ClientCommonCoreManager
import com.valsanor.core.playerPicker.interactor.PlayerDiscoveryProvider
import com.valsanor.core.userprofiles.api.UserProfilesApiService
import com.valsanor.core.userprofiles.repository.UserProfilesRepository
import com.valsanor.core.userprofiles.repository.UserProfilesSelectionRepository
import com.valsanor.core.util.AdvertisingIdInfo
import com.valsanor.core.util.AdvertisingIdRepository
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.EmptyRedirectInterceptor
import io.reactivex.Observable
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import philo.connect.PhiloConnectUiState

/**
 * The core's objects joined as the app's component joins them (the same modules, factories and
 * constructors), over the stand-in server. Each test builds its own graph.
 */
class CoreGraph {
    val application: Application = ApplicationProvider.getApplicationContext()
    val appConstants = AppConstants()
    val deviceInfo = DeviceInfo(application)
    val cookieJar = WebkitSharedCookieJar()

    /**
     * A function rather than a value, so each client gets a builder of its own. Reading
     * StandIn.toStandIn first initializes the StandIn object, whose url property starts the
     * server, so the clients built here trust the server's certificate. The interceptor is added
     * after those that provideOkHttpClientBuilder installs.
     */
    private fun okHttpClientBuilder() = OkHttpClientProviderModule_ProvideOkHttpClientBuilderFactory
        .provideOkHttpClientBuilder(appConstants, cookieJar, deviceInfo, EmptyRedirectInterceptor())
        .addInterceptor(StandIn.toStandIn)

    /**
     * Built without SessionInvalidDetectorInterceptor. The Apollo clients and the experiment API
     * service below use it.
     */
    val okHttpClient = OkHttpClientProviderModule.provideOkHttpClientWithoutSessionCheck(okHttpClientBuilder())
    /**
     * The REST services below use this client. Its interceptor reaches authInteractor through a
     * Provider, which reads the lazy property only when called. A direct reference here would
     * force authInteractor before authRepository and the other properties it needs have been set.
     */
    val okHttpClientWithSessionCheck = OkHttpClientProviderModule.provideOkHttpClient(
        okHttpClientBuilder(), SessionInvalidDetectorInterceptor(Provider { authInteractor })
    )

    val applicationLifecycleRepository = ApplicationLifecycleRepository()
    /**
     * Initialized at once and blocking, before any later property receives it. The advertising id
     * repository always returns null for the advertising id info.
     */
    val applicationStateRepository = ApplicationStateRepository(application).also {
        runBlocking {
            ApplicationStateInitializer(it, object : AdvertisingIdRepository {
                override suspend fun getAdvertisingIdInfo(): AdvertisingIdInfo? = null
            }).initialize()
        }
    }
    val analytics = Analytics(application)
    val authApiService = AuthApiProviderModule.provideAuthApiService(appConstants, okHttpClientWithSessionCheck)
    /**
     * Built through the generated factory classes of the module's companion. Both Apollo clients
     * use okHttpClient, the same four adapters and the shared lifecycle repository.
     */
    val railsApollo = ApolloProviderModule_Companion_ApolloRailsClientContextProviderImplFactory
        .apolloRailsClientContextProviderImpl(
            ApolloProviderModule_Companion_ApolloRailsClientBuilderFactory.apolloRailsClientBuilder(
                okHttpClient,
                ApolloProviderModule.customPosIntAdapter(),
                ApolloProviderModule.customPosFloatAdapter(),
                ApolloProviderModule.unitIntervalAdapter(),
                ApolloProviderModule.customSemanticVersionAdapter()
            ),
            applicationLifecycleRepository
        )
    val philoApollo = ApolloProviderModule.apolloPhiloClientContextProviderImpl(
        ApolloProviderModule.apolloPhiloClientBuilder(
            okHttpClient,
            ApolloProviderModule.customPosIntAdapter(),
            ApolloProviderModule.customPosFloatAdapter(),
            ApolloProviderModule.unitIntervalAdapter(),
            ApolloProviderModule.customSemanticVersionAdapter()
        ),
        applicationLifecycleRepository
    )
    val authRepository = AuthRepository(application, authApiService, railsApollo)
    val verifyCredentialsRepository =
        VerifyCredentialsRepository(authApiService, application.resources, deviceInfo, applicationStateRepository)
    val userProfilesApiService: UserProfilesApiService =
        AuthApiProviderModule.retrofit(appConstants.baseUrl, okHttpClientWithSessionCheck)
            .create(UserProfilesApiService::class.java)
    /**
     * The file name is made unique by the time, so each graph starts with empty preferences and no
     * two DataStore instances in the process open the same file, which DataStore does not allow.
     */
    val dataStore = PreferenceDataStoreFactory.create(
        produceFile = { File(application.filesDir, "core-test-${System.nanoTime()}.preferences_pb") }
    )
    val userRepository = UserRepository(philoApollo, userProfilesApiService, dataStore)
    val userProfilesRepository = UserProfilesRepository(userProfilesApiService)
    /**
     * Replays its latest value to new collectors. UserPreferencesRepository and
     * ClientCommonCoreManager share this one flow, and a test can emit into it directly; tryEmit
     * succeeds even with no collector because the replay buffer holds one value.
     */
    val philoConnectUiStateFlo = MutableSharedFlow<PhiloConnectUiState>(1)
    val apolloAuthStateRepository = ApolloAuthStateRepository(Provider { emptySet() }, philoApollo)
    val userPreferencesRepository = UserPreferencesRepository(
        UserPreferencesHelper(philoApollo),
        apolloAuthStateRepository,
        philoApollo,
        deviceInfo,
        ExperimentApiProviderModule.provideExperimentApiService(appConstants, okHttpClient),
        analytics,
        philoConnectUiStateFlo
    )
    /**
     * The first Provider fails with this message if anything asks for the shared client core, so a
     * test that reaches that path stops at once. Dispatchers.Main runs on the main looper, which
     * await idles.
     */
    val clientCommonCoreManager = ClientCommonCoreManager(
        Provider { error("the shared client core is not built in this graph") },
        MutableSharedFlow(),
        applicationLifecycleRepository,
        Provider { PlayerDiscoveryProvider() },
        Dispatchers.Main,
        philoConnectUiStateFlo,
        MutableStateFlow(false)
    )
    /**
     * Lazy so that the Provider in okHttpClientWithSessionCheck can refer to it. It is built the
     * first time a test reads it or that interceptor calls the Provider.
     */
    val authInteractor: AuthInteractor by lazy {
        AuthInteractor(
            object : AuthPreparationHandler {
                // Always reports that account creation is not required.
                override fun provideIsPhiloAccountCreationRequiredObservable() = Observable.just(false)
            },
            authRepository,
            setOf(userRepository, userProfilesRepository, userPreferencesRepository),
            userProfilesRepository,
            UserProfilesSelectionRepository(application),
            verifyCredentialsRepository,
            BillingPackagesRepository(
                BillingApiProviderModule.provideBillingApiService(appConstants, okHttpClientWithSessionCheck)
            ),
            applicationLifecycleRepository,
            analytics,
            clientCommonCoreManager,
            Provider { applicationStateRepository },
            userRepository
        )
    }
    /**
     * Receives the same analytics, authRepository, verifyCredentialsRepository and
     * applicationStateRepository instances as authInteractor, not separate ones.
     */
    val authCredentialsInteractor = AuthCredentialsInteractor(
        analytics,
        authRepository,
        deviceInfo,
        GeoStatusRepository(authApiService),
        NoopSmsOtpExtractor(),
        verifyCredentialsRepository,
        applicationStateRepository,
        userPreferencesRepository
    )

    /** Signs [email] in by the code the server sent, as the sign-in screens do. */
    fun signIn(email: String = "viewer@example.com") {
        // Subscribed before the flow starts, so NewLoginAction cannot be emitted before it is
        // observed.
        val actions = authInteractor.authActionsObservable.test()
        // The log position before the request, so the code that is read is the one this sign-in
        // caused.
        val logStart = StandIn.logSize()
        authCredentialsInteractor.initCredentialsState(VerificationAction.Login())
        authCredentialsInteractor.verifyCredentials(EmailCredentials(SpannableStringBuilder(email)))
        await("the code to be sent") { authCredentialsInteractor.isWaitingForVerification() }
        authCredentialsInteractor.verifyCode(StandIn.loginCode(email, logStart), false)
        // Returns as soon as the login action appears and checks no other sign-in state.
        await("the new login") { AuthAction.NewLoginAction in actions.values() }
    }
}
