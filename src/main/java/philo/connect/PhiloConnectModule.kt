/*
 * Registers Philo Connect's Koin bindings for the auth, players and remote play state repositories
 * and the dispatcher in the shared client-common Koin context, and hands the dispatcher back to
 * callers. The public entry point checks the version and then delegates to the private builder.
 * The enhanced-player variant skips that check and builds the dispatcher lazily. The builder wires
 * caller-supplied handlers together with dependencies from the root scope, then adds the module
 * with a close hook that tears the dispatcher down. getPhiloConnectDispatcher only resolves once a
 * module has been added.
 */
package philo.connect

import com.valsanor.clientcommon.connect.buildkonfig.BuildKonfig
import com.valsanor.clientcommon.connect.repository.AuthRepository
import com.valsanor.clientcommon.connect.repository.AuthRepositoryImpl
import com.valsanor.clientcommon.connect.repository.PlayersRepository
import com.valsanor.clientcommon.connect.repository.PlayersRepositoryImpl
import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepository
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.clientcommon.koin.CoroutineContextQualifier
import com.valsanor.clientcommon.koin.LambdaQualifier
import com.valsanor.clientcommon.koin.checkVersion
import com.valsanor.clientcommon.player.repository.RemotePlayStateRepository
import com.valsanor.clientcommon.player.repository.RemotePlayStateRepositoryImpl
import org.koin.core.qualifier.qualifier
import philo.shared.PlayerEntryPoint

/**
 * Generated build constant; used for the version check and for the log line printed on install.
 */
internal val version = BuildKonfig.VERSION_PHILO_CONNECT

// Install the Philo Connect module
fun addPhiloConnectModule(
    config: PhiloConnectConfig,
    philoConnectStateHandler: (PhiloConnectUiState) -> Unit,
    launchDiscoveredPlayerEventHandler: (PhiloConnectEvent.LaunchDiscoveredPlayerEvent) -> Unit,
    playerEntryPointEventHandler: (PlayerEntryPoint) -> Unit,
    syntheticPlayerClickedEventHandler: () -> Unit,
    fatalExceptionHandler: (Throwable) -> Unit,
    expectedVersion: String? = null
) {
    // The module name labels the comparison; expectedVersion defaults to null when the caller
    // supplies none.
    checkVersion(
        expectedVersion,
        version,
        "Philo Connect"
    )
    // Eager creation means Koin builds the dispatcher as soon as the module loads, not on first
    // lookup.
    addPhiloConnectModuleInternal(
        config = config,
        philoConnectStateHandler = philoConnectStateHandler,
        launchDiscoveredPlayerEventHandler = launchDiscoveredPlayerEventHandler,
        playerEntryPointEventHandler = playerEntryPointEventHandler,
        syntheticPlayerClickedEventHandler = syntheticPlayerClickedEventHandler,
        fatalExceptionHandler = fatalExceptionHandler,
        createConnectDispatcherEagerly = true,
    )
}

/**
 * Differs from the public entry only in skipping checkVersion and deferring dispatcher creation
 * until it is first resolved.
 */
internal fun addPhiloConnectModuleForEnhancedPlayer(
    config: PhiloConnectConfig,
    philoConnectStateHandler: (PhiloConnectUiState) -> Unit,
    launchDiscoveredPlayerEventHandler: (PhiloConnectEvent.LaunchDiscoveredPlayerEvent) -> Unit,
    playerEntryPointEventHandler: (PlayerEntryPoint) -> Unit,
    syntheticPlayerClickedEventHandler: () -> Unit,
    fatalExceptionHandler: (Throwable) -> Unit
) {
    addPhiloConnectModuleInternal(
        config = config,
        philoConnectStateHandler = philoConnectStateHandler,
        launchDiscoveredPlayerEventHandler = launchDiscoveredPlayerEventHandler,
        playerEntryPointEventHandler = playerEntryPointEventHandler,
        syntheticPlayerClickedEventHandler = syntheticPlayerClickedEventHandler,
        fatalExceptionHandler = fatalExceptionHandler,
        createConnectDispatcherEagerly = false,
    )
}

private fun addPhiloConnectModuleInternal(
    config: PhiloConnectConfig,
    philoConnectStateHandler: (PhiloConnectUiState) -> Unit,
    launchDiscoveredPlayerEventHandler: (PhiloConnectEvent.LaunchDiscoveredPlayerEvent) -> Unit,
    playerEntryPointEventHandler: (PlayerEntryPoint) -> Unit,
    syntheticPlayerClickedEventHandler: () -> Unit,
    fatalExceptionHandler: (Throwable) -> Unit,
    createConnectDispatcherEagerly: Boolean,
) {
    println("Add Client Common Philo Connect Module Version: $version")

    val module = org.koin.dsl.module {
        single<AuthRepository> {
            AuthRepositoryImpl(
                httpClient = get()
            )
        }

        single<PlayersRepository> {
            PlayersRepositoryImpl(
                apolloClient = get(),
                jsonClient = get(),
                isConnectedFlow = get<ConnectivityStateRepository>().isConnectedFlow(),
                preferencesMonitor = get()
            )
        }

        // Only register a RemotePlayStateRepository when none is present yet
        if (ClientCommonCoreKoinContext
                .koin
                .scopeRegistry
                .rootScope
                .getOrNull<RemotePlayStateRepository>() == null
        ) {
            // The presence check runs once, while the module is being built, so a repository
            // registered earlier in the root scope is kept and this definition is not declared at
            // all.
            single<RemotePlayStateRepository> {
                RemotePlayStateRepositoryImpl(
                    graphQLApiService = get(),
                    jsonHttpClient = get()
                )
            }
        }

        // With createdAtStart false, nothing is constructed until getPhiloConnectDispatcher or the
        // close hook first asks for it.
        single<PhiloConnectDispatcher>(
            createdAtStart = createConnectDispatcherEagerly,
        ) {
            // Each get() resolves when the dispatcher is created; the segment-tracking lambda and
            // the MAIN and IO contexts must be registered under exactly these qualifiers.
            PhiloConnectDispatcherImpl(
                config = config,
                appConfig = get(),
                stateHandler = philoConnectStateHandler,
                launchDiscoveredPlayerEventHandler = launchDiscoveredPlayerEventHandler,
                playerEntryPointEventHandler = playerEntryPointEventHandler,
                segmentTrackActionEventHandler = get(qualifier(LambdaQualifier.SEGMENT_TRACK)),
                syntheticPlayerClickedEventHandler = syntheticPlayerClickedEventHandler,
                fatalExceptionHandler = fatalExceptionHandler,
                storeFactory = get(),
                mainContext = get(qualifier(CoroutineContextQualifier.MAIN)),
                ioContext = get(qualifier(CoroutineContextQualifier.IO)),
                authRepository = get(),
                playersRepository = get(),
                playStateRepository = get()
            )
        }
    }

    // The onClose lambda uses Koin as its receiver. With the lazy variant, if the dispatcher was
    // never requested, this get first creates it and then destroys it.
    ClientCommonCoreKoinContext.addModule(
        module = module,
        onClose = {
            scopeRegistry.rootScope.get<PhiloConnectDispatcher>().destroyPhiloConnect()
        }
    )
}

/**
 * Returns the [PhiloConnectDispatcher] registered in the root Koin scope.
 */
fun getPhiloConnectDispatcher() : PhiloConnectDispatcher {
    // Koin's get throws when no PhiloConnectDispatcher definition exists, so one of the add
    // functions must have run first.
    return ClientCommonCoreKoinContext.koin.scopeRegistry.rootScope.get()
}
