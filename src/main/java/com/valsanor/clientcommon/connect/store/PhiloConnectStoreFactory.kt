/*
 * Runs the Philo Connect state machine as an MVIKotlin store, tracking this device's own player,
 * remote players from a server subscription, locally discovered players, short-lived error
 * players, a pending targeting request and a pending playback request. The bootstrapper registers
 * the self player, replays the remote player list and then streams changes as Actions. The
 * executor turns those Actions and the UI Intents into Msgs, which the reducer applies by copying
 * State, and publishes PhiloConnectEvents telling the player to create, join or fail a playback
 * session. Coroutine timers hold the request object they started with and act only if state still
 * holds an equal object, so replaced or finished requests make them do nothing. The
 * foreground/background flag is a flow shared by the executor, which writes it, and the
 * bootstrapper, which reads it.
 */
package com.valsanor.clientcommon.connect.store

import com.valsanor.clientcommon.connect.model.Player
import com.valsanor.clientcommon.connect.model.Player.ErrorPlayer
import com.valsanor.clientcommon.connect.model.Player.ExternalDiscoveredPlayer
import com.valsanor.clientcommon.connect.model.Player.RemotePlayer
import com.valsanor.clientcommon.connect.model.Player.SelfPlayer
import com.valsanor.clientcommon.connect.repository.fromGql
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.State
import java.util.UUID
import kotlinx.datetime.Clock
import philo.connect.PhiloConnectConfig
import philo.connect.PhiloConnectUiAction
import philo.shared.PlayerEntryPoint.CreatePlaybackSession
import philo.shared.TargetingMode
import philo.shared.TargetingMode.LocalOnly
import philo.shared.TargetingMode.Receiver
import philo.shared.TargetingMode.Sender
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.valsanor.clientcommon.connect.model.Player.DiscoveredPlayer
import com.valsanor.clientcommon.connect.model.Player.SyntheticPlayer
import com.valsanor.clientcommon.connect.repository.AuthRepository
import com.valsanor.clientcommon.connect.repository.PlayersRepository
import com.valsanor.clientcommon.connect.repository.toGql
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent.AcknowledgeError
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent.AcknowledgePlaybackRequestError
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent.AddSyntheticPlayer
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent.AppInBackgroundChanged
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent.BackToPlayerClicked
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent.DiscoveredPlayerChanged
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent.DismissPlayerList
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent.ExternalDiscoveredPlayerActive
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent.ExternalDiscoveredPlayerClicked
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent.LaunchDiscoveredPlayerFailed
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent.PhiloConnectButtonClicked
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent.PlaybackRequested
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent.PlayerClicked
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent.PlayerInFullScreen
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent.PlayerInMiniPlayer
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent.RemoveSyntheticPlayer
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent.StopPlayerClicked
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.State.PlaybackRequestState
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.State.PlaybackRequestState.PlaybackRequestErred
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.State.PlaybackRequestState.WaitingForSelfPlayer
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.State.PlaybackRequestState.WaitingForTargetPlayer
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.State.TargetPlayerRequest
import com.valsanor.clientcommon.player.repository.RemotePlayStateRepository
import com.valsanor.clientcommon.shared.util.ApolloResult
import com.valsanor.clientcommon.shared.util.TimeHelper
import com.valsanor.gql.type.ChangeType
import com.valsanor.gql.type.DeviceType
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import philo.connect.PhiloConnectEvent
import philo.connect.PhiloConnectEvent.SyntheticPlayerClicked
import philo.connect.PhiloConnectUiAction.PlayerChangeType
import philo.shared.AppConfig
import philo.shared.AssetMetadata
import philo.shared.PlayerEntryPoint.JoinPlaybackSession
import philo.shared.PlayerEntryPoint.LoadingPlaybackSession
import philo.shared.PlayerEntryPoint.LoadingPlaybackSessionErred

/**
 * The caller supplies the request time, so a request that had to wait keeps the time it was first
 * made rather than the time it was released. The mini-player flag is derived from the given state
 * and targeting mode.
 */
internal fun Intent.PlaybackRequested.toCreatePlaybackSession(
    targetingMode: TargetingMode,
    requestTimeMillis: Double,
    state: State,
    config: PhiloConnectConfig,
) = CreatePlaybackSession(
    assetId = assetId,
    targetingMode = targetingMode,
    tileGroupId = tileGroupId,
    assetMetadata = assetMetadata,
    requestTime = requestTimeMillis,
    isMiniPlayer = state.isMiniPlayer(config, targetingMode),
)

/**
 * All three conditions must hold. For example, a Receiver or LocalOnly mode gives false even when
 * the config supports a mini player and the UI last reported PlayerInMiniPlayer.
 */
internal fun State.isMiniPlayer(
    config: PhiloConnectConfig,
    targetingMode: TargetingMode,
) = config.isMiniPlayerSupported &&
    targetingMode is Sender &&
    useMiniPlayerIfSupported

/**
 * A player matches when its uuid equals the requested player's uuid. An ExternalDiscoveredPlayer
 * can also match through the remotePlayerId it was given once it reported itself active. For any
 * other target type the right side of the second comparison is null.
 */
internal fun State.TargetPlayerRequest.isTargetPlayer(remotePlayer: RemotePlayer): Boolean {
    return (remotePlayer.uuid == targetPlayer.uuid) ||
        remotePlayer.id == (targetPlayer as? ExternalDiscoveredPlayer)?.remotePlayerId
}

/**
 * Lookup order is remote, discovered, error, self, then synthetic, and the first hit wins. An id
 * that is both a live remote player and a recent error player therefore resolves to the
 * RemotePlayer. Null means the id is unknown.
 */
fun State.getPlayerById(playerId: String): Player? =
    remotePlayers[playerId]
        ?: discoveredPlayers[playerId]
        ?: errorPlayers[playerId]
        ?: selfPlayer.takeIf { selfPlayer.id == playerId }
        ?: syntheticPlayer.takeIf { syntheticPlayer?.id == playerId }

/**
 * Carries only the name and id the UI action needs.
 */
internal fun Player.toUiDiscoveredPlayer() =
    PhiloConnectUiAction.DiscoveredPlayer(name, id)

/**
 * Stamps the current instant and a fresh random UUID, so two error entries made for the same
 * player are unequal values.
 */
internal fun Player.toErrorPlayer() =
    ErrorPlayer(id, name, uuid, Clock.System.now(), UUID.randomUUID())

/**
 * Used when the subscription reports this device's own record, so the self player takes the
 * server's session, asset and targeting fields.
 */
internal fun RemotePlayer.toSelfPlayer() =
    SelfPlayer(
        id = id,
        name = name,
        uuid = uuid,
        sharedPlaybackSessionId = sharedPlaybackSessionId,
        playingAssetId = playingAssetId,
        isTargetable = isTargetable,
        deviceType = deviceType,
        targetPlayerId = targetPlayerId,
    )

/**
 * True only when the remote player's targetPlayerId is this device's id.
 */
internal fun SelfPlayer.isTargetedBy(remote: RemotePlayer): Boolean =
    id == remote.targetPlayerId

/**
 * Detects another player that targets this device and has moved to a session this device is not
 * in. Example: self in session "a" and a sender targeting self with "b" gives true; with "a" or
 * null it gives false. The self player's own record never counts.
 */
internal fun State.sharedPlaybackSessionChangedBySender(
    playerUpdate: RemotePlayer,
): Boolean {
    if (playerUpdate.id == selfPlayer.id) return false
    if (playerUpdate.targetPlayerId != selfPlayer.id) return false
    if (playerUpdate.sharedPlaybackSessionId == null) return false
    if (playerUpdate.sharedPlaybackSessionId == selfPlayer.sharedPlaybackSessionId) return false
    return true
}

/**
 * True only on the transition from no players targeting this device to at least one, with a
 * session id present both before and after. For example, an empty set with session "s" going to
 * {"p1"} with session "s" gives true.
 */
internal fun State.switchedFromLocalToReceiverMode(oldState: State): Boolean {
    if (oldState.targetedByPlayerIds.isNotEmpty()) return false
    if (targetedByPlayerIds.isEmpty()) return false
    if (oldState.selfPlayer.sharedPlaybackSessionId == null) return false
    if (selfPlayer.sharedPlaybackSessionId == null) return false
    return true
}

/**
 * Returns the waiting request only once its wait condition is met. WaitingForSelfPlayer waits
 * until player updates are being received. WaitingForTargetPlayer waits until the target is active
 * and no targeting request is outstanding. An errored or absent request state yields null.
 */
internal fun State.readyPendingPlaybackRequest(): Intent.PlaybackRequested? =
    when (val state = playbackRequestState) {
        is State.PlaybackRequestState.PlaybackRequestErred,
        null,
        -> null

        is State.PlaybackRequestState.WaitingForSelfPlayer -> {
            state.pendingPlaybackRequest.takeIf { isReceivingPlayerUpdates }
        }

        is State.PlaybackRequestState.WaitingForTargetPlayer -> {
            state.pendingPlaybackRequest.takeIf {
                targetPlayer?.isActive == true && targetPlayerRequest == null
            }
        }
    }

/**
 * Null when nothing is targeted or when the targeted id is not in remotePlayers yet, for example
 * before the initial load.
 */
val State.targetPlayer: RemotePlayer?
    get() = selfPlayer.targetPlayerId?.let { remotePlayers[it] }

/**
 * Sender takes priority over Receiver: a device that targets an active player and is itself
 * targeted reports Sender. An inactive target falls through to the Receiver or LocalOnly checks.
 */
internal val State.targetingMode: TargetingMode
    get() = if (targetPlayer?.isActive == true) {
        // targetPlayer is a getter recomputed from state on each read, so the same map lookup that
        // passed the check above also satisfies the non-null assertions here.
        Sender(selfPlayer.id, targetPlayer!!.id, targetPlayer!!.deviceType.fromGql())
    } else if (targetedByPlayerIds.isNotEmpty()) {
        Receiver(selfPlayer.id)
    } else {
        LocalOnly(selfPlayer.id)
    }

/**
 * mainContext drives the executor, and ioContext runs repository and network calls. ioContext is
 * internal so that extension functions on ExecutorImpl can switch to it.
 */
class PhiloConnectStoreFactory(
    private val storeFactory: StoreFactory,
    internal val mainContext: CoroutineContext,
    internal val ioContext: CoroutineContext,
) {

    /**
     * The default initial state names the self player after appConfig.deviceName and uses
     * config.uuid as its id, with no target, no session and inactive. The server's registration
     * result replaces it later.
     */
    fun create(
        config: PhiloConnectConfig,
        appConfig: AppConfig,
        authRepository: AuthRepository,
        playersRepository: PlayersRepository,
        remotePlayStateRepository: RemotePlayStateRepository,
        initialState: PhiloConnectStore.State = PhiloConnectStore.State(
            selfPlayer = Player.SelfPlayer(
                name = appConfig.deviceName,
                id = config.uuid,
                targetPlayerId = null,
                sharedPlaybackSessionId = null,
                isActive = false,
                deviceType = appConfig.deviceType.toGql(),
            )
        ),
    ): PhiloConnectStore {
        // The flag starts as false, meaning foreground, so the bootstrapper starts the
        // subscription immediately. Because it is a StateFlow, emitting the value it already holds
        // does not restart the subscription.
        val appIsBackgroundedFlow = MutableStateFlow(false)

        // The returned object forwards every Store member to the store built by storeFactory. The
        // executorFactory lambda builds a new ExecutorImpl each time it is invoked.
        return object : PhiloConnectStore, Store<Intent, State, PhiloConnectEvent> by storeFactory.create(
            name = "PhiloConnectStore",
            initialState = initialState,
            bootstrapper = BootstrapperImpl(
                config,
                appConfig,
                playersRepository,
                appIsBackgroundedFlow,
            ),
            executorFactory = {
                ExecutorImpl(
                    config,
                    authRepository,
                    playersRepository,
                    remotePlayStateRepository,
                    appIsBackgroundedFlow,
                )
            },
            reducer = ReducerImpl,
        ) {}
    }

    /**
     * Produced only by BootstrapperImpl and consumed by ExecutorImpl.executeAction.
     */
    internal sealed interface Action : JvmSerializable {
        data class RemotePlayerChanged(
            val remotePlayerChange: RemotePlayer.PlayerChange,
        ) : Action

        /**
         * Sent after every initially loaded player has been dispatched. The executor maps it to
         * PlayerUpdatesActive.
         */
        object RemotePlayersLoadComplete : Action

        data class RegisterPlayerComplete(
            val selfPlayer: SelfPlayer,
        ) : Action

        /**
         * Sent when the app is backgrounded and before each subscription retry. It clears
         * isReceivingPlayerUpdates.
         */
        object PlayersSubscriptionInactive : Action
    }

    /**
     * Every Msg is handled by ReducerImpl, which is the only place State changes.
     */
    internal sealed interface Msg : JvmSerializable {
        data class RequestError(val message: String?) : Msg
        object ClearRequestError : Msg
        object PlayerUpdatesInactive : Msg
        object PlayerUpdatesActive : Msg
        data class UpdateSelfPlayer(val selfPlayer: SelfPlayer) : Msg
        data class AddErrorPlayer(val player: ErrorPlayer) : Msg
        data class RemoveErrorPlayer(val player: Player) : Msg
        data class UpdateRemotePlayer(val player: RemotePlayer) : Msg
        data class UpdateDiscoveredPlayer(val player: DiscoveredPlayer) : Msg
        data class RemoveDiscoveredPlayer(val player: DiscoveredPlayer) : Msg
        data class AddTargetPlayerRequest(val targetPlayerRequest: TargetPlayerRequest) : Msg
        object TargetPlayerRequestComplete : Msg
        object ExpandPlayerPickerList : Msg
        object DismissPlayerPickerList : Msg
        data class TargetedBy(val playerId: String) : Msg
        data class UntargetedBy(val playerId: String) : Msg
        data class UpdatePlaybackRequestState(val playbackRequestState: PlaybackRequestState?) : Msg
        data class AddSyntheticPlayer(
            val name: String,
            val subtitle: String,
            val deviceType: DeviceType,
        ) : Msg

        object RemoveSyntheticPlayer : Msg
        data class UpdateUseMiniPlayer(val useMiniPlayerIfSupported: Boolean) : Msg
        /**
         * Has no effect when there is no synthetic player, because the reducer applies it through
         * a null-safe copy.
         */
        data class UpdateSyntheticPlayerId(val id: String) : Msg

    }

    /**
     * Keeps the server subscription alive while the app is in the foreground and turns its output
     * into Actions.
     */
    internal inner class BootstrapperImpl(
        internal val config: PhiloConnectConfig,
        internal val appConfig: AppConfig,
        internal val playersRepository: PlayersRepository,
        private val appIsBackgroundedFlow: Flow<Boolean>,
    ) : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // collectLatest cancels the previous block whenever the flag changes. Backgrounding
            // therefore tears down the running subscription and marks updates inactive. Returning
            // to the foreground starts a fresh subscription, which registers again and reloads all
            // players.
            scope.launch {
                // Player updates are only received while the app is in the foreground
                appIsBackgroundedFlow.collectLatest { isBackgrounded ->
                    if (isBackgrounded) {
                        dispatch(Action.PlayersSubscriptionInactive)
                    } else {
                        startPlayerChangedSubscription().collect { action -> dispatch(action) }
                    }
                }
            }
        }

        /**
         * One pass of the returned flow registers the self player, emits RegisterPlayerComplete,
         * replays the current remote players, and then streams changes for the registered id. Any
         * exception in these steps sends the pass to retryWhen, which starts it again from
         * registration.
         */
        suspend fun startPlayerChangedSubscription(): Flow<Action> {
            val subscriptionFlow = flow<Action> {
                // The registration is performed on ioContext. An Error result is rethrown so that
                // retryWhen sees it.
                val result = withContext(ioContext) { registerSelfPlayer(this@BootstrapperImpl, config) }
                when (result) {
                    is ApolloResult.Success -> emit(Action.RegisterPlayerComplete(result.data))
                    is ApolloResult.Error -> throw result.exception
                }
                // Initial players are dispatched directly, not emitted. They reach the executor
                // before any subscription change does.
                loadRemotePlayers()
                emitAll(
                    playersRepository.playerChangedSubscription((result as ApolloResult.Success).data.id)
                        .map { playerChange -> Action.RemotePlayerChanged(playerChange) }
                )
            }
            // Retries without limit until the collecting coroutine is cancelled. Each retry first
            // marks updates inactive and then waits attempt + 1 seconds, capped at
            // MAX_RETRY_DELAY. For example, attempt 0 waits 1s, attempt 4 waits 5s, and attempt 12
            // waits 10s.
            return subscriptionFlow.retryWhen { _, attempt ->
                emit(Action.PlayersSubscriptionInactive)
                delay(minOf((attempt + 1).toDuration(DurationUnit.SECONDS), MAX_RETRY_DELAY))
                true
            }
        }

        /**
         * Each loaded player is replayed as a CREATED change, so the executor handles the initial
         * list exactly as it handles subscription updates. A failure throws, which fails the
         * enclosing flow pass and triggers a retry.
         */
        private suspend fun loadRemotePlayers() {
            val result = withContext(ioContext) { loadRemotePlayersResult(this@BootstrapperImpl) }
            when (result) {
                is ApolloResult.Success -> {
                    result.data.forEach { player ->
                        dispatch(Action.RemotePlayerChanged(RemotePlayer.PlayerChange(player, ChangeType.CREATED)))
                    }
                    dispatch(Action.RemotePlayersLoadComplete)
                }

                is ApolloResult.Error -> throw result.exception
            }
        }
    }

    /**
     * Handlers mostly receive a getState lambda rather than a State value, so code that runs after
     * a dispatch or after a suspension reads the current state. A captured State is only a
     * snapshot from before those changes.
     */
    internal inner class ExecutorImpl(
        private val config: PhiloConnectConfig,
        private val authRepository: AuthRepository,
        private val playersRepository: PlayersRepository,
        internal val remotePlayStateRepository: RemotePlayStateRepository,
        private val appIsBackgroundedFlow: MutableSharedFlow<Boolean>,
    ) : CoroutineExecutor<Intent, Action, State, Msg, PhiloConnectEvent>(mainContext) {

        /**
         * Routes each Intent to a handler. Most branches pass ::state so the handler can re-read
         * state after its own dispatches.
         */
        override fun executeIntent(intent: Intent) {
            when (intent) {
                is PlayerClicked -> handlePlayerClicked(intent.playerId, ::state)
                is DiscoveredPlayerChanged -> handleDiscoveredPlayerChanged(
                    intent.changeType,
                    intent.discoveredPlayer
                )

                // Toggles the picker list using the expanded flag from the state at click time.
                PhiloConnectButtonClicked -> handlePhiloConnectButtonClicked(
                    isListExpanded = state().isListExpanded
                )

                DismissPlayerList -> dispatch(Msg.DismissPlayerPickerList)
                is LaunchDiscoveredPlayerFailed -> handleLaunchDiscoverPlayerFailed(
                    intent.player,
                    ::state
                )

                is ExternalDiscoveredPlayerClicked -> handleExternalDiscoveredPlayerClicked(
                    intent.player, ::state
                )

                is ExternalDiscoveredPlayerActive -> handleExternalDiscoveredPlayerActive(
                    intent.player, intent.remotePlayerId, ::state
                )

                is PlaybackRequested -> handlePlaybackRequest(intent, ::state)
                is AppInBackgroundChanged -> handleAppBackgroundedChanged(intent.isBackgrounded)
                AcknowledgeError -> dispatch(Msg.ClearRequestError)
                // Clears only an errored playback request and leaves a waiting request untouched.
                AcknowledgePlaybackRequestError -> acknowledgePlaybackRequestError(::state)
                is StopPlayerClicked -> handleStopPlayerClicked(
                    { state() }, intent.playerId
                )

                is BackToPlayerClicked -> handleBackToPlayerClicked(state())
                is AddSyntheticPlayer -> handleAddSyntheticPlayer(
                    name = intent.name,
                    subtitle = intent.subtitle,
                    deviceType = intent.deviceType,
                )

                RemoveSyntheticPlayer -> handleRemoveSyntheticPlayer()
                PlayerInMiniPlayer -> dispatch(Msg.UpdateUseMiniPlayer(true))
                PlayerInFullScreen -> dispatch(Msg.UpdateUseMiniPlayer(false))
            }
        }

        private fun handleAddSyntheticPlayer(name: String, subtitle: String, deviceType: DeviceType) {
            dispatch(
                Msg.AddSyntheticPlayer(
                    name,
                    subtitle,
                    deviceType,
                )
            )
        }

        private fun handleRemoveSyntheticPlayer() {
            dispatch(Msg.RemoveSyntheticPlayer)
        }

        /**
         * Acts only when the clicked id is the current target. It stops remote playback through
         * ensureRemotePlaybackStopped but keeps the target in place.
         */
        private fun handleStopPlayerClicked(getState: () -> State, playerId: String) {
            val state = getState()
            if (playerId == state.selfPlayer.targetPlayerId) {
                scope.launch {
                    ensureRemotePlaybackStopped(state.selfPlayer, getState)
                }
            }
        }

        /**
         * A WaitingForSelfPlayer or WaitingForTargetPlayer state is left unchanged, so
         * acknowledging cannot cancel a request that is still pending.
         */
        private fun acknowledgePlaybackRequestError(getState: () -> State) {
            val state = getState()
            if (state.playbackRequestState is PlaybackRequestErred) {
                dispatch(Msg.UpdatePlaybackRequestState(null))
            }
        }

        /**
         * Maps bootstrapper Actions to Msgs. Remote player changes get the full diffing logic in
         * handleRemotePlayerChanged.
         */
        override fun executeAction(action: Action) {
            when (action) {
                is Action.RegisterPlayerComplete -> dispatch(Msg.UpdateSelfPlayer(action.selfPlayer))
                is Action.RemotePlayerChanged -> handleRemotePlayerChanged(
                    action.remotePlayerChange.player,
                    action.remotePlayerChange.type
                ) { state() }

                Action.PlayersSubscriptionInactive -> dispatch(Msg.PlayerUpdatesInactive)
                Action.RemotePlayersLoadComplete -> dispatch(Msg.PlayerUpdatesActive)
            }
        }

        /**
         * emit suspends, so it runs in a launched coroutine. The bootstrapper's collectLatest
         * reacts to the emitted value.
         */
        private fun handleAppBackgroundedChanged(isBackgrounded: Boolean) {
            scope.launch {
                appIsBackgroundedFlow.emit(isBackgrounded)
            }
        }

        /**
         * Clicking the current target untargets it, and clicking another remote player retargets
         * to it. Clicking self untargets only when a target exists, which returns playback to this
         * device. Discovered players are launched. The picker closes for every case except a
         * synthetic player, including an unknown id.
         */
        private fun handlePlayerClicked(
            playerId: String,
            getState: () -> State,
        ) {
            val state = getState()
            val player = state.getPlayerById(playerId)
            when (player) {
                is RemotePlayer -> when (state.targetPlayer?.id) {
                    // This untargets only when the clicked id equals the current target's id. A
                    // null target falls into the else branch.
                    player.id -> untargetRemotePlayer(state.selfPlayer, getState)
                    else -> targetRemotePlayer(state.selfPlayer, player, false, getState)
                }

                is DiscoveredPlayer -> launchDiscoveredPlayer(player, getState)
                is SelfPlayer -> {
                    if (state.targetPlayer != null) {
                        untargetRemotePlayer(state.selfPlayer, getState)
                    }
                }
                is SyntheticPlayer -> {
                    // The synthetic player is handled outside the store through this event.
                    publish(SyntheticPlayerClicked)
                }

                is ErrorPlayer -> {} // no-op
                is ExternalDiscoveredPlayer -> {} // no-op
                null -> {}
            }

            if (player is SyntheticPlayer) {
                // do not dismiss
            } else {
                dispatch(Msg.DismissPlayerPickerList)
            }
        }

        private fun handlePhiloConnectButtonClicked(isListExpanded: Boolean) {
            if (isListExpanded) {
                dispatch(Msg.DismissPlayerPickerList)
            } else {
                dispatch(Msg.ExpandPlayerPickerList)
            }
        }

        /**
         * Publishes a loading event at the start of each playback request, using the targeting
         * mode and mini-player flag from the state at that moment.
         */
        private fun handlePlayerLoading(
            getState: () -> State,
            time: Double,
            assetMetadata: AssetMetadata?,
        ) {
            val state = getState()
            val targetingMode = state.targetingMode
            publish(
                PhiloConnectEvent.LoadingPlaybackSessionEvent(
                    LoadingPlaybackSession(
                        targetingMode,
                        assetMetadata,
                        isMiniPlayer = state.isMiniPlayer(config, targetingMode),
                        requestTime = time,
                    ),
                )
            )
        }

        /**
         * Does nothing when no playback request is tracked. The timeout path sets
         * PlaybackRequestErred before calling this, so the check passes there.
         */
        private fun handlePlayerLoadingErred(
            description: String,
            philoCode: String,
            getState: () -> State
        ) {
            val state = getState()
            if (state.playbackRequestState != null) {
                // Stores the description as the request error in addition to publishing the erred
                // event.
                dispatch(Msg.RequestError(description))
                val targetingMode = state.targetingMode
                publish(
                    PhiloConnectEvent.LoadingPlaybackSessionErredEvent(
                        LoadingPlaybackSessionErred(
                            philoCode,
                            description,
                            targetingMode,
                            null,
                            isMiniPlayer = state.isMiniPlayer(config, targetingMode),
                        ),
                    )
                )
            }
        }

        /**
         * Handles every remote player change. The order is fixed: stale versions are dropped, the
         * stored player is updated, the targeted-by set is updated, deleted or active handling
         * runs, and then event decisions compare newState with the snapshot state. Because
         * dispatch applies each Msg before returning, getState() after these steps sees the
         * reduced state while state keeps the previous one.
         */
        private fun handleRemotePlayerChanged(
            player: RemotePlayer,
            changeType: ChangeType,
            getState: () -> State,
        ) {
            val state = getState()
            // An update is skipped when isNewerThanVersionIn does not report it as newer than the
            // copy in remotePlayers, so late duplicates change nothing.
            if (!player.isNewerThanVersionIn(state.remotePlayers)) return

            // Update self player or remote player repository
            if (player.id == state.selfPlayer.id) {
                // Updates to this device's own record replace selfPlayer and are not added to
                // remotePlayers.
                dispatch(Msg.UpdateSelfPlayer(player.toSelfPlayer()))
            } else {
                dispatch(Msg.UpdateRemotePlayer(player))
            }

            // Handle untargeting by other player
            if (state.targetedByPlayerIds.contains(player.id) && !state.selfPlayer.isTargetedBy(player)) {
                dispatch(Msg.UntargetedBy(playerId = player.id))
            }

            // Handle targeting by another player
            if (state.selfPlayer.isTargetedBy(player) && !state.targetedByPlayerIds.contains(player.id)) {
                dispatch(Msg.TargetedBy(playerId = player.id))
            }

            // A deletion only triggers error-player handling. The active-player and mini-player
            // paths run for every other change type.
            if (changeType == ChangeType.DELETED) {
                handleInactiveRemotePlayerUpdate(player, state)
            } else {
                handleActiveRemotePlayerUpdate(player, getState)
                handleMiniPlayerUpdate(player, state, getState)
            }

            // This re-read picks up every Msg dispatched above, including the targeted-by changes
            // that affect targetingMode.
            val newState = getState()

            // Handling cases where the self player can initiate but not consume playback
            if (newState.sharedPlaybackSessionChangedBySender(player)) {
                // The request time comes from the pending playback request when one exists,
                // otherwise from the current time. The same rule applies to the other join events
                // below.
                val targetingMode = newState.targetingMode
                publish(
                    PhiloConnectEvent.JoinPlaybackSessionEvent(
                        JoinPlaybackSession(
                            sharedPlaybackSessionId = player.sharedPlaybackSessionId!!,
                            isMiniPlayer = newState.isMiniPlayer(config, targetingMode),
                            targetingMode = targetingMode,
                            assetMetadata = null,
                            requestTime = state.playbackRequestState?.requestTimeMillis
                                ?: TimeHelper.nowAsDouble,
                        ),
                    )
                )
            }

            // Handling cases where the self player can consume but not initiate playback
            if (newState.switchedFromLocalToReceiverMode(state)) {
                // The self player's own session id is joined here, not the sender's, because this
                // case is triggered by a change in the targeted-by set.
                val targetingMode = newState.targetingMode
                publish(
                    PhiloConnectEvent.JoinPlaybackSessionEvent(
                        JoinPlaybackSession(
                            sharedPlaybackSessionId = newState.selfPlayer.sharedPlaybackSessionId!!,
                            isMiniPlayer = newState.isMiniPlayer(config, targetingMode),
                            targetingMode = targetingMode,
                            assetMetadata = null,
                            requestTime = state.playbackRequestState?.requestTimeMillis
                                ?: TimeHelper.nowAsDouble,
                        ),
                    )
                )
            }

            // Handling case where we need to create a new playback session based on playback request
            newState.readyPendingPlaybackRequest()?.let { playbackRequest ->
                val targetingMode = newState.targetingMode
                // The pending request is built against newState, so a target that has just become
                // active produces a Sender mode.
                publish(
                    PhiloConnectEvent.CreatePlaybackSessionEvent(
                        playbackRequest.toCreatePlaybackSession(
                            targetingMode = targetingMode,
                            requestTimeMillis = state.playbackRequestState?.requestTimeMillis
                                ?: TimeHelper.nowAsDouble,
                            state = newState,
                            config = config,
                        ),
                    )
                )
                // Clearing the request state stops the same pending request from being published
                // again on the next player update.
                dispatch(Msg.UpdatePlaybackRequestState(null))
            }

            // Handling case where targeted player is playing a different sharedPlaybackSession and self player is receiver
            if (player.id == state.targetPlayer?.id &&
                newState.selfPlayer.sharedPlaybackSessionId != player.sharedPlaybackSessionId &&
                newState.selfPlayer.sharedPlaybackSessionId != null &&
                player.sharedPlaybackSessionId != null
            ) {
                // This case applies when this device already has a session and its current target
                // reports a different non-null one. The device then joins the target's session.
                // For example, self in "a" with the target moving to "b" publishes a join for "b".
                val targetingMode = newState.targetingMode
                publish(
                    PhiloConnectEvent.JoinPlaybackSessionEvent(
                        JoinPlaybackSession(
                            sharedPlaybackSessionId = player.sharedPlaybackSessionId,
                            isMiniPlayer = newState.isMiniPlayer(config, targetingMode),
                            targetingMode = targetingMode,
                            assetMetadata = null,
                            requestTime = state.playbackRequestState?.requestTimeMillis
                                ?: TimeHelper.nowAsDouble,
                        ),
                    )
                )
            }
        }

        /**
         * Only deletion of the current target has an effect: it becomes an error player shown for
         * ERROR_PLAYER_TIMEOUT. Deletions of other players change nothing here.
         */
        private fun handleInactiveRemotePlayerUpdate(
            player: RemotePlayer,
            state: State,
        ) {
            val targetPlayer = state.targetPlayer ?: return
            if (player.id == targetPlayer.id) {
                addErrorPlayer(targetPlayer)
            }
        }

        /**
         * All three checks read the state as it was on entry to this method, which already
         * includes the player update dispatched by the caller.
         */
        private fun handleActiveRemotePlayerUpdate(
            player: RemotePlayer,
            getState: () -> State,
        ) {
            val state = getState()
            // Check for active remote player that's in the error player list and remove it if present
            if (state.errorPlayers.containsKey(player.id)) {
                dispatch(Msg.RemoveErrorPlayer(player))
            }

            // Check if active remote player matches target player request and send play message if present
            if (state.targetPlayerRequest != null &&
                state.targetPlayerRequest.isTargetPlayer(player)
            ) {
                // The requested player has now appeared online, so the targeting call is issued.
                // The external flag is passed when the request came from an external discovered
                // player.
                targetRemotePlayer(
                    state.selfPlayer,
                    player,
                    state.targetPlayerRequest.targetPlayer is ExternalDiscoveredPlayer,
                    getState,
                )
            }

            // Send completed target player request message once server confirms that targeting is complete
            if (player.id == state.selfPlayer.id &&
                player.targetPlayerId != null &&
                player.targetPlayerId == state.targetPlayerRequest?.targetPlayer?.id
            ) {
                // The request is complete only when the server echoes this device's record with
                // the requested target id. A successful targeting call on its own does not clear
                // the request.
                dispatch(Msg.TargetPlayerRequestComplete)
            }
        }

        /**
         * Runs only when the config supports a mini player and this device had no session before
         * the update. If there was a target, a join is published when that target goes from no
         * session to a session. If there was no target and now there is one that already has a
         * session, that session is joined.
         */
        private fun handleMiniPlayerUpdate(
            updatedPlayer: RemotePlayer,
            previousState: State,
            getState: () -> State,
        ) {
            if (config.isMiniPlayerSupported &&
                previousState.selfPlayer.sharedPlaybackSessionId == null
            ) {
                val previousTargetPlayer = previousState.targetPlayer
                val newTargetPlayer = getState().targetPlayer
                if (previousTargetPlayer != null) {
                    if (updatedPlayer.id == previousTargetPlayer.id &&
                        previousTargetPlayer.sharedPlaybackSessionId == null &&
                        updatedPlayer.sharedPlaybackSessionId != null
                    ) {
                        publish(
                            PhiloConnectEvent.JoinPlaybackSessionEvent(
                                updatedPlayer.createJoinPlaybackSession(
                                    previousState.selfPlayer.id,
                                    getState(),
                                )
                            )
                        )
                    }
                } else if (newTargetPlayer != null &&
                    newTargetPlayer.sharedPlaybackSessionId != null
                ) {
                    publish(
                        PhiloConnectEvent.JoinPlaybackSessionEvent(
                            newTargetPlayer.createJoinPlaybackSession(
                                previousState.selfPlayer.id,
                                getState(),
                            )
                        )
                    )
                }
            }
        }

        /**
         * Requires a non-null sharedPlaybackSessionId, which both callers check first. The request
         * time is the player's lastTargetedAt in epoch milliseconds, or the current time when that
         * is absent.
         */
        private fun RemotePlayer.createJoinPlaybackSession(
            selfPlayerId: String,
            state: State
        ): JoinPlaybackSession {
            val targetingMode = TargetingMode.Sender(
                selfPlayerId = selfPlayerId,
                targetPlayerId = id,
                targetDeviceType = deviceType.fromGql()
            )
            return JoinPlaybackSession(
                sharedPlaybackSessionId = sharedPlaybackSessionId!!,
                isMiniPlayer = state.isMiniPlayer(config, targetingMode),
                targetingMode = targetingMode,
                assetMetadata = null,
                requestTime = lastTargetedAt?.toEpochMilliseconds()?.toDouble()
                    ?: TimeHelper.nowAsDouble,
            )
        }

        /**
         * Every change type other than DELETED inserts or overwrites the entry under the player's
         * id.
         */
        private fun handleDiscoveredPlayerChanged(
            changeType: PlayerChangeType,
            discoveredPlayer: DiscoveredPlayer,
        ) {
            if (changeType == PlayerChangeType.DELETED) {
                dispatch(Msg.RemoveDiscoveredPlayer(discoveredPlayer))
            } else {
                dispatch(Msg.UpdateDiscoveredPlayer(discoveredPlayer))
            }
        }

        /**
         * Returns without effect when there is no target or the target has no session. Full-screen
         * mode is set before the join is published, and the join itself always requests a
         * full-screen player.
         */
        private fun handleBackToPlayerClicked(state: State) {
            val targetPlayer = state.targetPlayer ?: return
            val sharedPlaybackSessionId = targetPlayer.sharedPlaybackSessionId ?: return
            val joinPlaybackSession = JoinPlaybackSession(
                sharedPlaybackSessionId = sharedPlaybackSessionId,
                isMiniPlayer = false,
                targetingMode = state.targetingMode,
                assetMetadata = null,
            )
            dispatch(Msg.UpdateUseMiniPlayer(false))
            publish(PhiloConnectEvent.JoinPlaybackSessionEvent(joinPlaybackSession))
        }

        /**
         * If the remote record already exists, the player is targeted at once. Otherwise, when the
         * pending request is for this same external player, it is replaced by one carrying
         * remotePlayerId so isTargetPlayer can match the record when it arrives. The replacement
         * also starts a new timeout, and the old timer then finds its request no longer current.
         */
        private fun handleExternalDiscoveredPlayerActive(
            player: DiscoveredPlayer,
            remotePlayerId: String,
            getState: () -> State,
        ) {
            val state = getState()
            val remotePlayer = state.remotePlayers[remotePlayerId]
            if (remotePlayer != null) {
                targetRemotePlayer(state.selfPlayer, remotePlayer, true, getState)
                dispatch(Msg.DismissPlayerPickerList)
            } else if (state.targetPlayerRequest?.targetPlayer is ExternalDiscoveredPlayer &&
                state.targetPlayerRequest.targetPlayer.id == player.id
            ) {
                addTargetPlayerRequestWithTimeout(
                    ExternalDiscoveredPlayer(player.id, player.name, remotePlayerId),
                    getState,
                )
                dispatch(Msg.DismissPlayerPickerList)
            }
        }

        /**
         * The discovered player is wrapped as an ExternalDiscoveredPlayer without a
         * remotePlayerId. That id is filled in later by handleExternalDiscoveredPlayerActive.
         */
        private fun handleExternalDiscoveredPlayerClicked(
            player: DiscoveredPlayer,
            getState: () -> State,
        ) {
            launchDiscoveredPlayer(
                ExternalDiscoveredPlayer(player.id, player.name),
                getState,
            )
        }

        /**
         * The launch failure is ignored unless the pending request is for the same player id.
         */
        private fun handleLaunchDiscoverPlayerFailed(
            player: PhiloConnectUiAction.DiscoveredPlayer,
            getState: () -> State,
        ) {
            val targetPlayerRequest =
                getState().targetPlayerRequest.takeIf { it?.targetPlayer?.id == player.id }
            if (targetPlayerRequest != null) {
                targetPlayerRequestFailed(targetPlayerRequest, getState)
            }
        }

        /**
         * Besides adding the entry, this always sets the synthetic player's id to a fixed value.
         * The entry is removed by id after ERROR_PLAYER_TIMEOUT.
         */
        private fun addErrorPlayer(targetPlayer: Player) {
            val errorPlayer = targetPlayer.toErrorPlayer()
            dispatch(Msg.AddErrorPlayer(errorPlayer))
            dispatch(Msg.UpdateSyntheticPlayerId("SYNTHETIC_PLAYER_ID"))
            scope.launch {
                // Error players are only shown for a limited time
                delay(ERROR_PLAYER_TIMEOUT)
                dispatch(Msg.RemoveErrorPlayer(errorPlayer))
            }
        }

        /**
         * The request is recorded before the coroutine starts, so its timeout runs even while
         * remote playback is being stopped or the password is being fetched.
         */
        private fun launchDiscoveredPlayer(
            targetPlayer: Player,
            getState: () -> State,
        ) {
            val targetPlayerRequest = addTargetPlayerRequestWithTimeout(targetPlayer, getState)
            scope.launch {
                ensureRemotePlaybackStopped(getState().selfPlayer, getState)
                launchDiscoveredPlayer(targetPlayer, getState, targetPlayerRequest)
            }
        }

        /**
         * The launch event is published only if this request is still the current one; a request
         * that timed out or was replaced publishes nothing. On failure the exception message
         * becomes the request error and the request is failed, unless the coroutine itself was
         * cancelled.
         */
        private suspend fun launchDiscoveredPlayer(
            targetPlayer: Player,
            getState: () -> PhiloConnectStore.State,
            targetPlayerRequest: PhiloConnectStore.State.TargetPlayerRequest
        ) {
            try {
                val otp = withContext(ioContext) {
                    authRepository.fetchOneTimePasswordLink()
                }

                val otpMessage = DiscoveredPlayerMessage(
                    messageType = DiscoveredPlayerMessage.DiscoveredPlayerMessageType.OTP,
                    data = DiscoveredPlayerMessage.DiscoveredPlayerMessageData.OtpPlayerMessageData(
                        cdhToken = otp,
                        botName = targetPlayer.name
                    )
                )
                // The payload sent to the discovered player is this JSON text, which carries the
                // one-time password and the player name.
                val message = Json.encodeToString(otpMessage)

                if (getState().targetPlayerRequest == targetPlayerRequest) {
                    publish(
                        PhiloConnectEvent.LaunchDiscoveredPlayerEvent(
                            player = targetPlayer.toUiDiscoveredPlayer(),
                            launchPayload = message
                        )
                    )
                }
            } catch (exception: Exception) {
                // Rethrows if the coroutine itself was cancelled
                coroutineContext.ensureActive()
                dispatch(
                    PhiloConnectStoreFactory.Msg.RequestError(
                        exception.message
                    )
                )
                targetPlayerRequestFailed(targetPlayerRequest, getState)
            }
        }

        /**
         * Reads the target at call time, not from the given self player. No stop request is sent
         * when there is no target or the target has no session.
         */
        private suspend fun ensureRemotePlaybackStopped(
            selfPlayer: SelfPlayer,
            getState: () -> State,
        ) {
            val targetPlayer = getState().targetPlayer

            if (targetPlayer?.sharedPlaybackSessionId != null) {
                withContext(ioContext) {
                    requestRemotePlaybackStopped(selfPlayer, targetPlayer)
                }
            }
        }

        /**
         * Playback on the target is stopped before untargeting. A failed untarget result is not
         * inspected here.
         */
        private fun untargetRemotePlayer(
            selfPlayer: SelfPlayer,
            getState: () -> State,
        ) {
            scope.launch {
                ensureRemotePlaybackStopped(selfPlayer, getState)
                withContext(ioContext) {
                    playersRepository.untargetPlayer(selfPlayer.id)
                }
            }
        }

        /**
         * Records a request with a timeout, stops any current remote playback, and then asks the
         * server to target. An Error result fails the request right away. On success the request
         * stays pending until the server echoes this device's record.
         */
        fun targetRemotePlayer(
            selfPlayer: SelfPlayer,
            targetPlayer: RemotePlayer,
            isExternalPlayer: Boolean,
            getState: () -> State
        ) {
            val targetPlayerRequest = addTargetPlayerRequestWithTimeout(targetPlayer, getState)
            scope.launch {
                ensureRemotePlaybackStopped(selfPlayer, getState)
                val result = withContext(ioContext) {
                    playersRepository.targetPlayer(selfPlayer.id, targetPlayer.id)
                }
                if (result is ApolloResult.Error) {
                    targetPlayerRequestFailed(targetPlayerRequest, getState)
                }
            }
        }

        /**
         * A fresh UUID makes each request unequal to every earlier one, even for the same player.
         * That lets the timeout fail only the request it was started for.
         */
        private fun addTargetPlayerRequestWithTimeout(
            targetPlayer: Player,
            getState: () -> State,
        ): TargetPlayerRequest {
            val targetPlayerRequest =
                TargetPlayerRequest(
                    UUID.randomUUID(),
                    targetPlayer,
                )
            dispatch(Msg.AddTargetPlayerRequest(targetPlayerRequest))
            scope.launch {
                // Fail the request if it is still pending after the timeout
                delay(LAUNCH_PLAYER_TIMEOUT)
                targetPlayerRequestFailed(targetPlayerRequest, getState)
            }
            return targetPlayerRequest
        }

        /**
         * Compares against the current request, so a request that has already completed, timed out
         * or been replaced is not failed a second time and does not add a duplicate error player.
         */
        private fun targetPlayerRequestFailed(
            targetPlayerRequest: TargetPlayerRequest,
            getState: () -> State,
        ) {
            if (getState().targetPlayerRequest == targetPlayerRequest) {
                dispatch(Msg.TargetPlayerRequestComplete)
                addErrorPlayer(targetPlayerRequest.targetPlayer)
            }
        }

        /**
         * Publishes loading first and then chooses a path. Without player updates the request
         * waits for the self player; with a targeting request outstanding it waits for the target;
         * otherwise a session is created immediately. A target that is no longer active is
         * untargeted in every path.
         */
        private fun handlePlaybackRequest(
            playbackRequestIntent: PlaybackRequested,
            getState: () -> State
        ) {
            val requestTime = TimeHelper.nowAsDouble
            handlePlayerLoading(getState, requestTime, playbackRequestIntent.assetMetadata)
            val state = getState()
            val playbackRequestState = when {
                !state.isReceivingPlayerUpdates -> {
                    WaitingForSelfPlayer(
                        pendingPlaybackRequest = playbackRequestIntent,
                        requestId = UUID.randomUUID(),
                        requestTimeMillis = requestTime,
                    )
                }

                state.targetPlayerRequest != null -> {
                    WaitingForTargetPlayer(
                        pendingPlaybackRequest = playbackRequestIntent,
                        requestId = UUID.randomUUID(),
                        requestTimeMillis = requestTime,
                    )
                }

                else -> {
                    null
                }
            }

            // If target player is not active, we need to untarget it
            val targetPlayer = state.targetPlayer
            if (targetPlayer != null && !targetPlayer.isActive) {
                untargetRemotePlayer(state.selfPlayer, getState)
            }

            // Dispatched even when null, which replaces any earlier waiting or errored request.
            dispatch(Msg.UpdatePlaybackRequestState(playbackRequestState))
            if (playbackRequestState != null) {
                // Only a waiting request gets the timeout, and a request created immediately needs
                // none.
                scope.launch {
                    maybeTimeoutPlaybackRequest(
                        getState,
                        playbackRequestState,
                        requestTime,
                    )
                }
            } else {
                // This uses the state read at the start, so an inactive target gives Receiver or
                // LocalOnly here rather than Sender.
                val targetingMode = state.targetingMode
                publish(
                    PhiloConnectEvent.CreatePlaybackSessionEvent(
                        playbackRequestIntent.toCreatePlaybackSession(
                            targetingMode = targetingMode,
                            requestTimeMillis = requestTime,
                            state = state,
                            config = config,
                        )
                    )
                )
            }
        }

        /**
         * After PLAYBACK_REQUEST_TIMEOUT the request fails only if state still holds an equal
         * request state; the random requestId makes two otherwise identical requests unequal.
         * Failing marks the request errored before publishing, because handlePlayerLoadingErred
         * needs a non-null request state.
         */
        private suspend fun maybeTimeoutPlaybackRequest(
            getState: () -> State,
            playbackRequestState: PlaybackRequestState?,
            requestTime: Double
        ) {
            delay(PLAYBACK_REQUEST_TIMEOUT)
            if (getState().playbackRequestState == playbackRequestState) {
                dispatch(Msg.UpdatePlaybackRequestState(PlaybackRequestErred(requestTime)))
                handlePlayerLoadingErred(
                    "Sorry, this content cannot be played right now. Please try again.",
                    "pr-0.0.5",
                    getState,
                )
            }
        }
    }

    /**
     * Each map or set change copies the collection before modifying it, so earlier State
     * snapshots, such as the one handleRemotePlayerChanged compares against, are never altered.
     * The copies keep insertion order.
     */
    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State =
            when (msg) {
                is Msg.RequestError -> copy(
                    requestError = msg.message,
                )
                is Msg.ClearRequestError -> copy(
                    requestError = null,
                )
                is Msg.PlayerUpdatesActive -> copy(
                    isReceivingPlayerUpdates = true,
                )
                is Msg.PlayerUpdatesInactive -> copy(
                    isReceivingPlayerUpdates = false,
                )

                is Msg.AddErrorPlayer -> copy(
                    errorPlayers = LinkedHashMap(errorPlayers).apply { put(msg.player.id, msg.player) },
                )

                is Msg.RemoveErrorPlayer -> copy(
                    errorPlayers = LinkedHashMap(errorPlayers).apply { remove(msg.player.id) },
                )

                is Msg.UpdateSelfPlayer -> copy(
                    selfPlayer = msg.selfPlayer,
                )

                is Msg.UpdateRemotePlayer -> copy(
                    remotePlayers = LinkedHashMap(remotePlayers).apply { put(msg.player.id, msg.player) },
                )

                is Msg.RemoveDiscoveredPlayer -> copy(
                    discoveredPlayers = LinkedHashMap(discoveredPlayers).apply { remove(msg.player.id) },
                )

                is Msg.UpdateDiscoveredPlayer -> copy(
                    discoveredPlayers = LinkedHashMap(discoveredPlayers).apply { put(msg.player.id, msg.player) },
                )

                is Msg.AddTargetPlayerRequest -> copy(
                    targetPlayerRequest = msg.targetPlayerRequest,
                )

                is Msg.TargetPlayerRequestComplete -> copy(
                    targetPlayerRequest = null,
                )

                is Msg.ExpandPlayerPickerList -> copy(
                    isListExpanded = true,
                )

                is Msg.DismissPlayerPickerList -> copy(
                    isListExpanded = false,
                )

                is Msg.TargetedBy -> copy(
                    targetedByPlayerIds = LinkedHashSet(targetedByPlayerIds).apply { add(msg.playerId) },
                )

                is Msg.UntargetedBy -> copy(
                    targetedByPlayerIds = LinkedHashSet(targetedByPlayerIds).apply { remove(msg.playerId) },
                )

                is Msg.UpdatePlaybackRequestState -> copy(
                    playbackRequestState = msg.playbackRequestState,
                )

                is Msg.AddSyntheticPlayer -> copy(
                    syntheticPlayer = SyntheticPlayer(
                        name = msg.name,
                        subtitle = msg.subtitle,
                        deviceType = msg.deviceType,
                    )
                )

                is Msg.RemoveSyntheticPlayer -> copy(
                    syntheticPlayer = null
                )

                is Msg.UpdateUseMiniPlayer -> copy(
                    useMiniPlayerIfSupported = msg.useMiniPlayerIfSupported
                )

                is Msg.UpdateSyntheticPlayerId -> copy(
                    syntheticPlayer = syntheticPlayer?.copy(id = msg.id)
                )
            }
    }

    /**
     * LAUNCH_PLAYER_TIMEOUT bounds targeting requests, ERROR_PLAYER_TIMEOUT controls how long
     * error players are shown, PLAYBACK_REQUEST_TIMEOUT bounds waiting playback requests, and
     * MAX_RETRY_DELAY caps the subscription backoff.
     */
    internal companion object {
        private val LAUNCH_PLAYER_TIMEOUT = 25.toDuration(DurationUnit.SECONDS)
        private val ERROR_PLAYER_TIMEOUT = 5.toDuration(DurationUnit.SECONDS)
        private val PLAYBACK_REQUEST_TIMEOUT = 30.toDuration(DurationUnit.SECONDS)
        private val MAX_RETRY_DELAY = 10.toDuration(DurationUnit.SECONDS)
    }
}
