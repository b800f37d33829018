/*
 * Connects a Connect store to UI callbacks. The store's main and IO contexts share a handler that
 * reports uncaught failures as fatal, and a renderer turns store states and labels into calls on
 * the given handlers. Two coroutines stream states and labels to the renderer until destroy
 * cancels them and then disposes the store.
 */
package philo.connect

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.connect.repository.AuthRepository
import com.valsanor.clientcommon.connect.repository.PlayersRepository
import com.valsanor.clientcommon.connect.store.PhiloConnectRenderer
import com.valsanor.clientcommon.connect.store.PhiloConnectStore
import com.valsanor.clientcommon.connect.store.PhiloConnectStoreFactory
import com.valsanor.clientcommon.connect.store.toPhiloConnectAction
import com.valsanor.clientcommon.player.repository.RemotePlayStateRepository
import com.valsanor.clientcommon.shared.mvi.acceptSafe
import com.valsanor.clientcommon.shared.mvi.labelsSafe
import com.valsanor.clientcommon.shared.mvi.statesSafe
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import philo.shared.AppConfig
import philo.shared.PlayerEntryPoint
import philo.shared.SegmentTrack

class PhiloConnectDispatcherImpl(
    config: PhiloConnectConfig,
    appConfig: AppConfig,
    stateHandler: (PhiloConnectUiState) -> Unit,
    launchDiscoveredPlayerEventHandler: (PhiloConnectEvent.LaunchDiscoveredPlayerEvent) -> Unit,
    playerEntryPointEventHandler: (PlayerEntryPoint) -> Unit,
    segmentTrackActionEventHandler: (SegmentTrack) -> Unit,
    syntheticPlayerClickedEventHandler: () -> Unit,
    fatalExceptionHandler: (Throwable) -> Unit,
    storeFactory: StoreFactory,
    mainContext: CoroutineContext,
    ioContext: CoroutineContext,
    authRepository: AuthRepository,
    playersRepository: PlayersRepository,
    playStateRepository: RemotePlayStateRepository
): PhiloConnectDispatcher {

    /**
     * MainScope pairs a supervisor job with the main dispatcher, so one failed collector does not
     * cancel the other.
     */
    private val scope = MainScope()
    private val store: PhiloConnectStore

    /**
     * The collectors read this field on each emission, so assigning a new renderer redirects later
     * states and labels.
     */
    internal var renderer: PhiloConnectRenderer

    init {
        // Uncaught coroutine failures in the store are reported as fatal
        val exceptionHandler =
            CoroutineExceptionHandler { _, throwable ->
                fatalExceptionHandler(throwable)
            }

        // Both contexts get the same exception handler, so failures on either side reach
        // fatalExceptionHandler.
        val philoConnectStoreFactory =
            PhiloConnectStoreFactory(
                storeFactory,
                mainContext + exceptionHandler,
                ioContext + exceptionHandler
            )

        store =
            philoConnectStoreFactory.create(
                config,
                appConfig,
                authRepository,
                playersRepository,
                playStateRepository
            )

        renderer =
            PhiloConnectRenderer(
                stateHandler,
                launchDiscoveredPlayerEventHandler,
                playerEntryPointEventHandler,
                segmentTrackActionEventHandler,
                syntheticPlayerClickedEventHandler
            )

        // Each store state is rendered in order on the main dispatcher until the scope is
        // cancelled.
        scope.launch {
            store.statesSafe.collect { state -> renderer.render(state) }
        }

        // Labels run in their own coroutine, so they are not ordered against states.
        scope.launch {
            store.labelsSafe.collect { label -> renderer.onLabel(label) }
        }
    }

    /**
     * The store receives the converted action before the renderer gets the original.
     */
    override fun dispatchAction(action: PhiloConnectUiAction) {
        store.acceptSafe(action.toPhiloConnectAction())
        renderer.dispatch(action)
    }

    /**
     * Cancelling first stops both collectors before the store is disposed.
     */
    override fun destroyPhiloConnect() {
        scope.cancel()
        store.dispose()
    }
}
