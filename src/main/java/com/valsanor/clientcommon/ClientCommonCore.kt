/*
 * Builds the shared dependency graph for the client library: the constructor logs and checks the
 * library version, then registers a Koin module of configs, coroutine contexts, network clients,
 * repositories and store factories in ClientCommonCoreKoinContext, followed by the cache, identity
 * and preferences modules. The Ktor and JSON HTTP clients send response errors to
 * ConnectivityMonitor and unauthorized responses to AuthorizationStateRepository. Those two are
 * looked up in the graph only when such a response occurs. Calling release closes the shared
 * context, and the onClose block holds the teardown for the core module's clients, contexts and
 * scope.
 */
package com.valsanor.clientcommon

import com.apollographql.apollo3.ApolloClient
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.logging.store.LoggingStoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.valsanor.clientcommon.connectivity.ConnectivityMonitor
import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepository
import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepositoryImpl
import com.valsanor.clientcommon.buildkonfig.BuildKonfig
import com.valsanor.clientcommon.identity.addIdentityModule
import com.valsanor.clientcommon.identity.identityDispatcher
import com.valsanor.clientcommon.identity.repository.AuthorizationStateRepository
import com.valsanor.clientcommon.identity.repository.AuthorizationStateRepositoryImpl
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.clientcommon.koin.CoroutineContextQualifier
import com.valsanor.clientcommon.koin.LambdaQualifier
import com.valsanor.clientcommon.koin.checkVersion
import com.valsanor.clientcommon.shared.kextension.toApolloClient
import com.valsanor.clientcommon.shared.kextension.toJsonHttpClient
import com.valsanor.clientcommon.shared.kextension.toKtorHttpClient
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactory
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactoryImpl
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.user.repository.UserRepository
import com.valsanor.clientcommon.user.repository.UserRepositoryImpl
import io.ktor.client.HttpClient
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module
import philo.cache.ClientApplicationCache
import philo.cache.addCacheModule
import philo.identity.Identity
import philo.preferences.addPreferencesModule
import philo.shared.AppConfig
import philo.shared.BrowserNetworkConfig
import philo.shared.ExperimentationConfig
import philo.shared.LoggingConfig
import philo.shared.NetworkConfig
import philo.shared.PlatformNetworkConnectionStateProvider
import philo.shared.SegmentScreen
import philo.shared.SegmentTrack

/**
 * Read from the generated build configuration, printed on construction and compared with the
 * caller's expectedVersion.
 */
val version: String = BuildKonfig.VERSION_CLIENT_COMMON

class ClientCommonCore
    constructor(
        appConfig: AppConfig,
        networkConfig: NetworkConfig,
        loggingConfig: LoggingConfig,
        experimentationConfig: ExperimentationConfig,
        segmentTrackActionEventHandler: (SegmentTrack) -> Unit,
        segmentScreenEventHandler: (SegmentScreen) -> Unit,
        identityHandler: (Identity?) -> Unit,
        externalClientApplicationCache: ClientApplicationCache<String, Any>? = null,
        private val platformNetworkConnectionStateProvider: PlatformNetworkConnectionStateProvider? = null,
        expectedVersion: String? = null,
    ) {
        init {
            println("Instantiating Client Common Core Version: $version")
            // The version check runs before any module is registered, so whatever it does on a
            // mismatch happens before any dependency exists.
            checkVersion(
                expectedVersion,
                version,
                "Client Common Core",
            )
            // Each single block is a factory that runs when its type is first requested, so
            // constructor arguments are captured here but most objects are not built yet.
            ClientCommonCoreKoinContext.addModule(
                module {
                    single<AppConfig> { appConfig }
                    single<NetworkConfig> { networkConfig }
                    single<ExperimentationConfig> { experimentationConfig }
                    single<(SegmentTrack) -> Unit>(LambdaQualifier.SEGMENT_TRACK.qualifier) {
                        segmentTrackActionEventHandler
                    }
                    single<(SegmentScreen) -> Unit>(LambdaQualifier.SEGMENT_SCREEN.qualifier) {
                        segmentScreenEventHandler
                    }
                    single<CoroutineContext>(CoroutineContextQualifier.MAIN.qualifier) {
                        Dispatchers.Main.immediate
                    }
                    // Anything requesting the IO qualifier receives Dispatchers.Default.
                    single<CoroutineContext>(CoroutineContextQualifier.IO.qualifier) {
                        Dispatchers.Default
                    }
                    // SupervisorJob keeps one failed child coroutine from cancelling its siblings
                    // or the scope itself; this scope is passed to UserRepositoryImpl as
                    // clientCommonCoreScope and cancelled in onClose.
                    single<CoroutineScope> {
                        CoroutineScope(SupervisorJob())
                    }
                    single<ConnectivityStateRepository> {
                        ConnectivityStateRepositoryImpl()
                    }
                    single<AuthorizationStateRepository> {
                        AuthorizationStateRepositoryImpl()
                    }
                    // The ping client is built by a provider lambda from a BrowserNetworkConfig
                    // that shares only the base hostname, with a no-op unauthorized handler, so an
                    // unauthorized ping never changes authorization state.
                    single<ConnectivityMonitor> {
                        ConnectivityMonitor(
                            mainDispatcherContext = get(CoroutineContextQualifier.MAIN.qualifier),
                            connectivityStateRepository = get(),
                            pingRequestHttpClientProvider = {
                                BrowserNetworkConfig(baseHostname = networkConfig.baseHostname).toKtorHttpClient(
                                    false,
                                    onUnauthorizedRequestHandler = {},
                                )
                            },
                            platformNetworkConnectionStateProvider = platformNetworkConnectionStateProvider,
                        )
                    }
                    // The handlers call get inside the lambdas, so ConnectivityMonitor and
                    // AuthorizationStateRepository are resolved when an error or unauthorized
                    // response arrives, not when this client is built.
                    single<HttpClient> {
                        networkConfig.toKtorHttpClient(
                            responseExceptionHandler = { cause ->
                                get<ConnectivityMonitor>().handleHttpRequestError(cause)
                            },
                            onUnauthorizedRequestHandler = {
                                get<AuthorizationStateRepository>().markAsUnauthorized()
                            },
                        )
                    }
                    // Same error and unauthorized wiring as the Ktor client; the wrapped
                    // httpClient is closed on its own in onClose.
                    single<JsonHttpClient> {
                        networkConfig.toJsonHttpClient(
                            responseExceptionHandler = { cause ->
                                get<ConnectivityMonitor>().handleHttpRequestError(cause)
                            },
                            onUnauthorizedRequestHandler = {
                                get<AuthorizationStateRepository>().markAsUnauthorized()
                            },
                        )
                    }
                    // No handlers are passed here, so GraphQL failures are not reported to
                    // ConnectivityMonitor or AuthorizationStateRepository.
                    single<ApolloClient> {
                        networkConfig.toApolloClient()
                    }
                    // Marked createdAtStart, so Koin can build it eagerly instead of waiting for
                    // the first request, which in turn resolves the scope, IO context,
                    // NetworkConfig and HttpClient.
                    single<UserRepository>(createdAtStart = true) {
                        UserRepositoryImpl(
                            clientCommonCoreScope = get(),
                            ioContext = get(CoroutineContextQualifier.IO.qualifier),
                            networkConfig = get(),
                            httpClient = get(),
                        )
                    }
                    // For example, logLevel DEBUG wraps DefaultStoreFactory in
                    // LoggingStoreFactory, and every other level uses DefaultStoreFactory
                    // directly.
                    single<StoreFactory> {
                        if (loggingConfig.logLevel == LoggingConfig.LogLevel.DEBUG) {
                            LoggingStoreFactory(DefaultStoreFactory())
                        } else {
                            DefaultStoreFactory()
                        }
                    }
                    // The single positional get() resolves the StoreFactory chosen above.
                    single<SideEffectStoreFactory> {
                        SideEffectStoreFactoryImpl(
                            get(),
                        )
                    }
                },
                onClose = {
                    with(scopeRegistry.rootScope) {
                        // Each instance is looked up in the root scope. For a single that was
                        // never requested, get builds it at this point before it is closed.
                        get<HttpClient>().close()
                        get<JsonHttpClient>().httpClient.close()
                        get<ApolloClient>().close()
                        get<ConnectivityMonitor>().close()
                        get<CoroutineContext>(CoroutineContextQualifier.IO.qualifier).cancel()
                        get<CoroutineContext>(CoroutineContextQualifier.MAIN.qualifier).cancel()
                        // Cancelling the shared scope cancels any coroutine still launched in it,
                        // including any started by UserRepositoryImpl through
                        // clientCommonCoreScope.
                        get<CoroutineScope>().cancel()
                    }
                },
            )
            // The remaining modules are added after the core module and receive the same
            // expectedVersion. When no external cache is given, null is passed through.
            addCacheModule(
                clientApplicationCache = externalClientApplicationCache,
                expectedVersion = expectedVersion,
            )
            // identityHandler is handed on to the identity module instead of being bound in the
            // core module.
            addIdentityModule(identityHandler, expectedVersion)
            addPreferencesModule(expectedVersion)
            // Accessed for its initialization side effect
            identityDispatcher
        }

        // Closes the shared context filled by init. Any object obtained from it before this call
        // should not be used afterwards.
        fun release() {
            ClientCommonCoreKoinContext.close()
        }
    }
