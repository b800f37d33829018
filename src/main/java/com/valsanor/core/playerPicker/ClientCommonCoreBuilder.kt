/*
 * Builds a ClientCommonCore from injected configs and callbacks. buildWithUuid constructs the core
 * first. It then calls addPlayerEnhancedModule with a connect handler built for the given uuid,
 * then calls addTilesModule, and returns the core. Callbacks are passed through unchanged, except
 * the identity callback, which filters out nulls.
 */
package com.valsanor.core.playerPicker

import com.valsanor.clientcommon.ClientCommonCore

import javax.inject.Provider

import philo.addTilesModule
import philo.connect.PhiloConnectEvent
import philo.connect.PhiloConnectUiState
import philo.globalnavigation.GlobalNavigationState
import philo.identity.Identity
import philo.player.enhanced.PhiloConnectHandler
import philo.player.enhanced.addPlayerEnhancedModule
import philo.shared.AppConfig
import philo.shared.ExperimentationConfig
import philo.shared.LoggingConfig
import philo.shared.NetworkConfig
import philo.shared.PlatformNetworkConnectionStateProvider
import philo.shared.SegmentScreen
import philo.shared.SegmentTrack

class ClientCommonCoreBuilder(
    private val appConfig: AppConfig,
    private val networkConfig: NetworkConfig,
    private val loggingConfig: LoggingConfig,
    private val experimentationConfig: ExperimentationConfig,
    private val identityHandler: (identity: Identity) -> Unit,
    private val configBuilder: Provider<PlayerEnhancedConfigBuilder>,
    private val stateHandler: (PhiloConnectUiState) -> Unit,
    private val launchDiscoveredPlayerEventHandler: (PhiloConnectEvent.LaunchDiscoveredPlayerEvent) -> Unit,
    private val segmentScreenEventHandler: (SegmentScreen) -> Unit,
    private val segmentTrackActionEventHandler: (SegmentTrack) -> Unit,
    private val fatalExceptionHandler: (Throwable) -> Unit,
    private val createPlayerHandler: () -> Unit,
    private val globalNavigationStateHandler: (GlobalNavigationState) -> Unit,
    private val platformNetworkConnectionStateProvider: PlatformNetworkConnectionStateProvider,
) {
    fun buildWithUuid(uuid: String): ClientCommonCore {
        val clientCommonCore = ClientCommonCore(
            appConfig = appConfig,
            networkConfig = networkConfig,
            loggingConfig = loggingConfig,
            experimentationConfig = experimentationConfig,
            segmentTrackActionEventHandler = segmentTrackActionEventHandler,
            segmentScreenEventHandler = segmentScreenEventHandler,
            identityHandler = { identity -> identity?.let(identityHandler) },
            platformNetworkConnectionStateProvider = platformNetworkConnectionStateProvider,
        )
        // The module calls run after the core is constructed and before it is returned.
        addPlayerEnhancedModule(
            philoConnectHandler = buildPhiloConnectHandler(uuid),
            globalNavigationStateHandler = globalNavigationStateHandler,
        )
        addTilesModule()
        return clientCommonCore
    }

    /**
     * Each call fetches a config builder from the Provider and builds a config for the same uuid
     * that buildWithUuid received.
     */
    private fun buildPhiloConnectHandler(uuid: String): PhiloConnectHandler {
        return PhiloConnectHandler(
            config = configBuilder.get().buildWithUuid(uuid),
            stateHandler = stateHandler,
            launchDiscoveredPlayerEventHandler = launchDiscoveredPlayerEventHandler,
            {},
            fatalExceptionHandler = fatalExceptionHandler,
            createPlayerHandler = createPlayerHandler,
        )
    }
}
