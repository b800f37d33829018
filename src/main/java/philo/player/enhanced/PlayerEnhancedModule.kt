/*
 * Registers the enhanced player in the shared Koin context by checking its version, installing the
 * player, Philo Connect and global navigation modules, and then binding one
 * PlayerEnhancedDispatcher. Connect UI state, player entry points and navigation state are each
 * pushed into a MutableSharedFlow that the dispatcher receives. Connect UI state and navigation
 * state also go straight to the caller's handlers. addPlayerEnhancedModule has to run before
 * getPlayerEnhancedDispatcher, which resolves the binding from the root scope. Closing the module
 * destroys the dispatcher only when it is a PlayerEnhancedDispatcherImpl.
 */
package philo.player.enhanced

import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.clientcommon.koin.CoroutineContextQualifier
import com.valsanor.clientcommon.koin.checkVersion
import com.valsanor.clientcommon.player.enhanced.PlayerEnhancedDispatcherImpl
import com.valsanor.clientcommon.playerenhanced.buildkonfig.BuildKonfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module
import philo.connect.PhiloConnectDispatcher
import philo.connect.PhiloConnectUiState
import philo.connect.addPhiloConnectModuleForEnhancedPlayer
import philo.globalnavigation.GlobalNavigationDispatcher
import philo.globalnavigation.GlobalNavigationState
import philo.globalnavigation.addGlobalNavigationModule
import philo.player.addPlayerModule
import philo.player.createPlayerDispatcher
import philo.player.createPlayerV2Dispatcher
import philo.shared.PlayerEntryPoint

/**
 * Built-in version string for this module; it is printed and passed to checkVersion as the actual
 * version.
 */
val version = BuildKonfig.VERSION_PLAYER_ENHANCED

fun addPlayerEnhancedModule(
    philoConnectHandler: PhiloConnectHandler,
    globalNavigationStateHandler: (GlobalNavigationState) -> Unit,
    expectedVersion: String? = null
) {
    println("Add Client Common Player Enhanced Module Version: $version")
    // expectedVersion defaults to null; what a null or mismatched value leads to is decided by
    // checkVersion.
    checkVersion(expectedVersion, version, "Player Enhanced")

    // These flows have no replay and no extra buffer, so a value emitted while nothing collects is
    // dropped. With collectors present, emit suspends until every collector has taken the value.
    // That is why each emit below runs in its own launched coroutine instead of inside the
    // callback.
    val philoConnectUiStateFlow = MutableSharedFlow<PhiloConnectUiState>()
    val playerEntryPointFlow = MutableSharedFlow<PlayerEntryPoint>()
    val globalNavigationFlow = MutableSharedFlow<GlobalNavigationState>()

    addPlayerModule()

    // Arguments are positional: config, UI state handler, discovered-player launch handler, entry
    // point handler, synthetic click handler and fatal exception handler. Only the UI state and
    // entry point callbacks are wrapped here; the rest come unchanged from philoConnectHandler.
    addPhiloConnectModuleForEnhancedPlayer(
        philoConnectHandler.config,
        { philoConnectUiState ->
            ClientCommonCoreKoinContext.koin.scopeRegistry.rootScope.get<CoroutineScope>()
                .launch(Dispatchers.Main) {
                    // Launched on Dispatchers.Main from the root-scope CoroutineScope, so the
                    // callback does not wait for flow collectors.
                    philoConnectUiStateFlow.emit(philoConnectUiState)
                }

            // The direct handler call does not wait for the launched emission, so the flow and
            // stateHandler may see a given state in either order.
            philoConnectHandler.stateHandler.invoke(philoConnectUiState)
        },
        philoConnectHandler.launchDiscoveredPlayerEventHandler,
        {
            // Entry points only reach the dispatcher through playerEntryPointFlow; no caller
            // handler is invoked.
            ClientCommonCoreKoinContext.koin.scopeRegistry.rootScope.get<CoroutineScope>()
                .launch(Dispatchers.Main) {
                    playerEntryPointFlow.emit(it)
                }
        },
        philoConnectHandler.syntheticPlayerClickedEventHandler,
        philoConnectHandler.fatalExceptionHandler,
    )

    // The same expectedVersion is passed on, so one string is checked against both this module and
    // global navigation.
    addGlobalNavigationModule(
        {
            ClientCommonCoreKoinContext.koin.scopeRegistry.rootScope.get<CoroutineScope>()
                .launch(Dispatchers.Main) {
                    globalNavigationFlow.emit(it)
                }

            // Like the Connect state, navigation state goes both to globalNavigationFlow and
            // directly to the caller's handler, with no ordering guarantee between them.
            globalNavigationStateHandler.invoke(it)
        },
        expectedVersion
    )

    ClientCommonCoreKoinContext.addModule(
        module = module {
            // single means Koin builds the dispatcher once, on first lookup, and every later get
            // returns that instance. The get calls inside resolve PhiloConnectDispatcher and
            // GlobalNavigationDispatcher at that moment, which relies on the modules registered
            // above.
            single<PlayerEnhancedDispatcher> {
                // Both lambdas share the signature (playerHandler, playerTempEntryPoint,
                // navigationStateHandler) and the Impl receives both. The second one maps V2
                // handlers such as the controls overlay, more-info panel, config panel, V2 loading
                // overlay, toast and user-data events. It leaves out the seek overlay, config
                // overlay and non-V2 seek bar handlers that the first one passes.
                PlayerEnhancedDispatcherImpl(
                    { playerHandler, playerTempEntryPoint, navigationStateHandler ->
                        createPlayerDispatcher(
                            config = playerHandler.playerConfig,
                            entryPoint = playerTempEntryPoint,
                            systemPlaybackStateHandler = playerHandler.systemPlaybackStateHandler,
                            navigationStateHandler = navigationStateHandler,
                            playerEngineActiveStateHandler = playerHandler.playerEngineActiveStateHandler,
                            playerEngineInactiveStateHandler = playerHandler.playerEngineInactiveStateHandler,
                            adsOverlayStateHandler = playerHandler.adsOverlayStateHandler,
                            controlsOverlayStateHandler = playerHandler.controlsOverlayStateHandler,
                            autoPlayOverlayStateHandler = playerHandler.autoPlayOverlayStateHandler,
                            seekOverlayStateHandler = playerHandler.seekOverlayStateHandler,
                            seekBarStateHandler = playerHandler.seekBarStateHandler,
                            configOverlayStateHandler = playerHandler.configOverlayStateHandler,
                            errorOverlayStateHandler = playerHandler.errorOverlayStateHandler,
                            errorOverlayDetailedStateHandler = playerHandler.errorOverlayDetailedStateHandler,
                            loadingOverlayStateHandler = playerHandler.loadingOverlayStateHandler,
                            thumbnailStateHandler = playerHandler.thumbnailStateHandler,
                            currentEntryPointStateHandler = playerHandler.currentEntryPointStateHandler,
                            seekRequestEventHandler = playerHandler.seekRequestEventHandler,
                            playbackStateUpdateRequestEventHandler = playerHandler.playbackStateUpdateRequestEventHandler,
                            playPauseEventHandler = playerHandler.playPauseEventHandler,
                            clientErrorHandler = playerHandler.clientErrorHandler,
                            fatalExceptionHandler = playerHandler.fatalExceptionHandler,
                            convivaPlaybackAnalyticsHandler = playerHandler.convivaPlaybackAnalyticsHandler,
                            convivaAdAnalyticsHandler = playerHandler.convivaAdAnalyticsHandler
                        )
                    },
                    { playerHandler, playerTempEntryPoint, navigationStateHandler ->
                        createPlayerV2Dispatcher(
                            config = playerHandler.playerConfig,
                            entryPoint = playerTempEntryPoint,
                            systemPlaybackStateHandler = playerHandler.systemPlaybackStateHandler,
                            navigationStateV2Handler = navigationStateHandler,
                            playerEngineActiveStateHandler = playerHandler.playerEngineActiveStateHandler,
                            playerEngineInactiveStateHandler = playerHandler.playerEngineInactiveStateHandler,
                            adsOverlayStateHandler = playerHandler.adsOverlayStateHandler,
                            controlsOverlayV2StateHandler = playerHandler.controlsOverlayStateV2Handler,
                            autoPlayOverlayStateHandler = playerHandler.autoPlayOverlayStateHandler,
                            moreInfoPanelStateHandler = playerHandler.moreInfoPanelStateHandler,
                            seekBarStateV2Handler = playerHandler.seekBarStateV2Handler,
                            configPanelStateHandler = playerHandler.configPanelStateHandler,
                            errorOverlayStateHandler = playerHandler.errorOverlayStateHandler,
                            errorOverlayDetailedStateHandler = playerHandler.errorOverlayDetailedStateHandler,
                            loadingOverlayStateV2Handler = playerHandler.loadingOverlayStateV2Handler,
                            thumbnailStateHandler = playerHandler.thumbnailStateHandler,
                            currentEntryPointStateHandler = playerHandler.currentEntryPointStateHandler,
                            seekRequestEventHandler = playerHandler.seekRequestEventHandler,
                            playbackStateUpdateRequestEventHandler = playerHandler.playbackStateUpdateRequestEventHandler,
                            clientErrorHandler = playerHandler.clientErrorHandler,
                            playPauseEventHandler = playerHandler.playPauseEventHandler,
                            displayToastEventHandler = playerHandler.displayToastEventHandler,
                            userDataChangedEventHandler = playerHandler.userDataChangedEventHandler,
                            fatalExceptionHandler = playerHandler.fatalExceptionHandler,
                            convivaPlaybackAnalyticsHandler = playerHandler.convivaPlaybackAnalyticsHandler,
                            convivaAdAnalyticsHandler = playerHandler.convivaAdAnalyticsHandler
                        )
                    },
                    philoConnectHandler,
                    get<PhiloConnectDispatcher>(),
                    philoConnectUiStateFlow,
                    playerEntryPointFlow,
                    get<GlobalNavigationDispatcher>(),
                    globalNavigationFlow,
                    get<CoroutineScope>(),
                    get<CoroutineContext>(CoroutineContextQualifier.MAIN.qualifier),
                )
            }
        },
        onClose = {
            (scopeRegistry.rootScope.get<PlayerEnhancedDispatcher>() as? PlayerEnhancedDispatcherImpl)
                ?.also {
                    // The safe cast skips destroy for any other PlayerEnhancedDispatcher
                    // implementation bound under this type.
                    it.destroy()
                }
        },
    )
}

/**
 * Returns the single instance bound above; before addPlayerEnhancedModule has run, the root scope
 * has no definition and Koin throws.
 */
fun getPlayerEnhancedDispatcher() =
    ClientCommonCoreKoinContext.koin.scopeRegistry.rootScope.get<PlayerEnhancedDispatcher>()
