/*
 * Builds a client core for a device id and keeps it, with its own coroutine scope, while in the
 * Ready state. `setup` creates the core, marks it ready and starts three collectors in that scope.
 * They forward app foreground changes, handle launch requests for discovered players, and turn
 * each discovered-player list into update and delete actions. `destroy` waits until the player is
 * closed, then releases the core, cancels the scope and clears the ready flag and the UI state
 * replay cache. Calling `setup` twice in a row throws, and so does calling `destroy` without a
 * prior `setup`.
 */
package com.valsanor.core.playerPicker.interactor

import com.valsanor.core.data.repository.ApplicationLifecycleRepository
import com.valsanor.core.playerPicker.ClientCommonCoreBuilder
import com.valsanor.core.playerPicker.model.RemotePlayer
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import philo.connect.PhiloConnectEvent
import philo.connect.PhiloConnectUiAction
import philo.connect.PhiloConnectUiState
import philo.player.enhanced.getPlayerEnhancedDispatcher

@Singleton
class ClientCommonCoreManager @Inject constructor(
    private val coreBuilder: Provider<ClientCommonCoreBuilder>,
    val launchDiscoveredPlayerEventFlo: MutableSharedFlow<PhiloConnectEvent.LaunchDiscoveredPlayerEvent>,
    private val applicationLifecycleRepository: ApplicationLifecycleRepository,
    private val playerDiscoveryProviderProvider: Provider<PlayerDiscoveryProvider>,
    @Named("client_common_core_coroutine_dispatcher")
    private val coroutineDispatcher: CoroutineDispatcher,
    private val philoConnectUiStateFlo: MutableSharedFlow<PhiloConnectUiState>,
    @Named("isPlayerOpenFlo") private val isPlayerOpenFlo: MutableStateFlow<Boolean>
) {

    /**
     * Becomes true from a coroutine launched in `moveToReady` and false in `moveToUninitialized`.
     */
    val isClientCommonCoreReadyFlo = MutableStateFlow(false)

    val isClientCommonCoreReady: Boolean get() = isClientCommonCoreReadyFlo.value

    /**
     * The core and its scope exist only inside the Ready value, so both are dropped together on
     * teardown.
     */
    private var setupStatus: SetupStatus = SetupStatus.Uninitialized

    /**
     * Resolved on first use, which is the discovery collector or `launchReceiver`, both started by
     * `setup`.
     */
    private val playerDiscoveryProvider: PlayerDiscoveryProvider by lazy {
        playerDiscoveryProviderProvider.get()
    }

    fun dispatchPhiloConnectAction(action: PhiloConnectUiAction) {
        getPlayerEnhancedDispatcher().dispatchPhiloConnectAction(action)
    }

    /**
     * Throws IllegalStateException whenever the status is not Ready, for example when `destroy`
     * runs before `setup`.
     */
    private val readyStatus
        get(): SetupStatus.Ready =
            setupStatus as? SetupStatus.Ready
                ?: throw IllegalStateException("setupStatus is: $setupStatus")

    // Waits for the player to close before releasing the core
    suspend fun destroy() {
        // A StateFlow replays its current value, so this returns at once if the player is already
        // closed.
        isPlayerOpenFlo.filter { !it }.first()
        moveToUninitialized()
    }

    fun setup(deviceId: String) {
        // The Ready value is built first so the collectors start inside the newly created scope.
        moveToReady(deviceId).also(::initPlayerEnhancedDispatcherUpdates)
    }

    private fun moveToReady(uuid: String): SetupStatus.Ready {
        return when (val status = setupStatus) {
            is SetupStatus.Ready ->
                throw IllegalStateException("ClientCommonCoreManager is already ready: $setupStatus")

            SetupStatus.Uninitialized -> {
                val coroutineScope = CoroutineScope(coroutineDispatcher)
                val clientCommonCore = coreBuilder.get().buildWithUuid(uuid)
                SetupStatus.Ready(clientCommonCore, coroutineScope).also {
                    setupStatus = it
                    // The ready flag is set only when this coroutine runs on the dispatcher, so it
                    // may still read false just after `setup` returns.
                    coroutineScope.launch {
                        isClientCommonCoreReadyFlo.emit(true)
                    }
                }
            }
        }
    }

    private fun moveToUninitialized() {
        // Both reads need the status to still be Ready, so the status is reset only after release
        // and cancel. Cancelling the scope stops all three collectors.
        readyStatus.clientCommonCore.release()
        readyStatus.scope.cancel()
        setupStatus = SetupStatus.Uninitialized
        isClientCommonCoreReadyFlo.tryEmit(false)
        // Clears cached UI state so later subscribers do not receive state left over from the
        // released core.
        philoConnectUiStateFlo.resetReplayCache()
    }

    internal fun handleDiscoveredPlayers(
        newPlayersList: List<RemotePlayer>,
        prevPlayersList: List<RemotePlayer>
    ) {
        // Every player in the new list is sent as UPDATED, including players that did not change.
        newPlayersList.forEach { player ->
            getPlayerEnhancedDispatcher().dispatchPhiloConnectAction(
                PhiloConnectUiAction.DiscoveredPlayerChangedUiAction(
                    discoveredPlayer = player.toDiscoveredPlayer(),
                    changeType = PhiloConnectUiAction.PlayerChangeType.UPDATED
                )
            )
        }
        // dispatch delete for all that are not in new list
        val newListIds = newPlayersList.map { it.id }.toSet()
        // For prev [A, B] and new [B, C], this sends UPDATED for B and C, then DELETED for A.
        prevPlayersList.forEach {
            if (!newListIds.contains(it.id)) {
                getPlayerEnhancedDispatcher().dispatchPhiloConnectAction(
                    PhiloConnectUiAction.DiscoveredPlayerChangedUiAction(
                        discoveredPlayer = it.toDiscoveredPlayer(),
                        changeType = PhiloConnectUiAction.PlayerChangeType.DELETED
                    )
                )
            }
        }
    }

    internal suspend fun launchReceiver(playerEvent: PhiloConnectEvent.LaunchDiscoveredPlayerEvent) {
        // A failure is logged and reported as a failed-launch action instead of being thrown, so
        // the collector that calls this keeps running.
        try {
            playerDiscoveryProvider.connectAndLaunch(playerEvent.player.id, playerEvent.launchPayload)
        } catch (e: Exception) {
            Log.e(TAG, "error occurred while connecting to discovered player " +
                "${playerEvent.player}", e)
            getPlayerEnhancedDispatcher().dispatchPhiloConnectAction(
                PhiloConnectUiAction.LaunchDiscoveredPlayerFailedUiAction(playerEvent.player)
            )
        }
    }

    private fun initPlayerEnhancedDispatcherUpdates(setupStatus: SetupStatus.Ready) {
        setupStatus.scope.launch {
            // The flag is negated because the action carries "in background" while the flow
            // reports "in foreground".
            applicationLifecycleRepository.uniqueForegroundFlo.collect { onForeground ->
                getPlayerEnhancedDispatcher().dispatchPhiloConnectAction(
                    PhiloConnectUiAction.AppInBackgroundChanged(!onForeground))
            }
        }
        setupStatus.scope.launch {
            launchDiscoveredPlayerEventFlo.collect(::launchReceiver)
        }
        setupStatus.scope.launch {
            // Starts empty, so the first list produces no deletes. It is local to this coroutine
            // and is replaced after each list is handled.
            var prevPlayers: List<RemotePlayer> = emptyList()
            playerDiscoveryProvider.provideDiscoveredPlayers()
                .asFlow()
                .collect { players ->
                    handleDiscoveredPlayers(players, prevPlayers)
                    prevPlayers = players
                }
        }
    }
}
