/*
 * Coordinates one player session at a time between the incoming entry points, the Connect
 * dispatcher and the global navigation state. Three collectors started in the constructor drive
 * it. Entry points either open a session or become asset changes. Connect UI state is forwarded
 * into a created player. A paywall modal stops playback. A session opens when an entry point
 * arrives, but its player exists only after onReadyToCreatePlayer or onReadyToCreatePlayerV2
 * builds a dispatcher through a factory. The player's navigation callback then reports a CLOSED
 * modality, which tears the session down, or full-screen and mini states, which are relayed to
 * Connect.
 */
package com.valsanor.clientcommon.player.enhanced

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import philo.connect.PhiloConnectDispatcher
import philo.connect.PhiloConnectUiAction
import philo.connect.PhiloConnectUiState
import philo.globalnavigation.GlobalNavigationBlockingModal
import philo.globalnavigation.GlobalNavigationDispatcher
import philo.globalnavigation.GlobalNavigationState
import philo.player.PlayerDispatcher
import philo.player.PlayerDispatcherV2
import philo.player.enhanced.PhiloConnectHandler
import philo.player.enhanced.PlayerControls
import philo.player.enhanced.PlayerControlsV2
import philo.player.enhanced.PlayerEnhancedDispatcher
import philo.player.enhanced.PlayerHandler
import philo.player.enhanced.PlayerHandlerV2
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.navigation.state.PlayerNavigationState
import philo.player.navigation.state.PlayerNavigationStateV2
import philo.player.system.actions.SystemPlaybackAction
import philo.shared.PhiloConnectSharedState
import philo.shared.PlayerEntryPoint

/**
 * Handles control distribution to all aspects of the player experience. This
 * dispatches actions to the Connect dispatcher, as well as controlling the current
 * playback session. This module also constructs the player controls handed to the
 * player screen.
 *
 * This also tracks navigation state in order to perform the necessary cleanup of the
 * player.
 */
class PlayerEnhancedDispatcherImpl(
    private val playerDispatcherFactory: (PlayerHandler, PlayerEntryPoint, (PlayerNavigationState) -> Unit) -> PlayerDispatcher,
    private val playerDispatcherV2Factory: (PlayerHandlerV2, PlayerEntryPoint, (PlayerNavigationStateV2) -> Unit) -> PlayerDispatcherV2,
    private val philoConnectHandler: PhiloConnectHandler,
    private val connectDispatcher: PhiloConnectDispatcher,
    connectUiStateFlow: Flow<PhiloConnectUiState>,
    playerEntryPointFlow: Flow<PlayerEntryPoint>,
    private val globalNavigationDispatcher: GlobalNavigationDispatcher,
    globalNavigationStateFlow: Flow<GlobalNavigationState>,
    clientCommonScope: CoroutineScope,
    mainContext: CoroutineContext,
): PlayerEnhancedDispatcher {

    /**
     * Written only by the entry point collector, before that entry point is handled. Any session
     * therefore implies it has been set, which keeps the lateinit reads in onReadyToCreatePlayer
     * and tryDestroyOrphanedPlayer from throwing.
     */
    private lateinit var currentEntryPoint: PlayerEntryPoint

    init {
        // Each collector runs on mainContext inside the shared scope, so all three stop when that
        // scope is cancelled, not when destroy() is called.
        clientCommonScope.launch(mainContext) {
            connectUiStateFlow.collect { uiState ->
                handlePhiloConnectState(uiState)
            }
        }

        clientCommonScope.launch(mainContext) {
            playerEntryPointFlow.collect { command ->
               currentEntryPoint = command
               // Storing the entry point first matters when a session exists but its player is not
               // built yet. Nothing is dispatched then, and the later player creation reads this
               // stored value. For example, entry points A then B arriving before
               // onReadyToCreatePlayer yield a player created with B.
               createSessionOrHandlePlayerEntryPointChange(command)
            }
        }

        clientCommonScope.launch(mainContext) {
            globalNavigationStateFlow.collect { globalNavigationState ->
                if (globalNavigationState.blockingModal == GlobalNavigationBlockingModal.PAYWALL) {
                    // The safe calls make this a no-op unless a player has been created.
                    activeSession?.sessionData?.dispatchSystemPlaybackAction(
                        SystemPlaybackAction.StopPlayback
                    )
                }
            }
        }
    }

    /**
     * Null means no session. A session whose sessionData is null is waiting for a player. A
     * session with sessionData means the player exists.
     */
    private var activeSession: PlayerSession? = null

    private fun createSessionOrHandlePlayerEntryPointChange(command: PlayerEntryPoint) {
        // With no session, an errored entry point is ignored. Any other entry point opens a
        // session and asks the Connect handler to create a player handler. With a session whose
        // player is built, the entry point becomes a ChangeAssetAction instead.
        if (activeSession == null && command !is PlayerEntryPoint.LoadingPlaybackSessionErred) {
            activeSession = PlayerSession()
            philoConnectHandler.createPlayerHandler()
        } else if (activeSession != null && activeSession?.isPlayerCreated() == true) {
            // for existing sessions where a new entry point is provided, this indicates an asset
            // change, since entering the player by any other method would be destroying the player
            activeSession?.requireSessionData()?.dispatchNavigationAction(
                PlayerNavigationAction.ChangeAssetAction(command)
            )
        }
    }

    private fun handlePhiloConnectState(uiState: PhiloConnectUiState) {
        // Connect state that arrives before a player exists is dropped here rather than queued.
        if (activeSession != null && activeSession?.isPlayerCreated() == true) {
            fireConnectSharedStateChanged(uiState.philoConnectSharedState)
        }
    }

    internal fun fireConnectSharedStateChanged(sharedState: PhiloConnectSharedState) {
        // requireSessionData throws if the session has no player yet. Callers of this internal
        // method must first check isPlayerCreated, as handlePhiloConnectState does.
        activeSession?.requireSessionData()
            ?.dispatchSystemPlaybackAction(SystemPlaybackAction.PhiloConnectSharedStateChanged(sharedState))
    }

    override fun onReadyToCreatePlayer(handler: PlayerHandler): PlayerControls {
        // Precondition: an entry point must already have opened a session.
        activeSession ?: throw IllegalStateException(
            "Attempting to create a player when createPlayerHandler() was not invoked!"
        )

        // Only one player per session. The session keeps the first dispatcher.
        if (activeSession?.isPlayerCreated() == true) throw IllegalStateException(
            "Player already created! Will not create another to ensure existing references remain in place."
        )

        // The callback passes each navigation state to the screen's handler before acting on it.
        // On CLOSED, the handler therefore sees the state before the player and session are
        // destroyed.
        val playerDispatcher = playerDispatcherFactory.invoke(
            handler,
            currentEntryPoint,
        ) { navigationState ->
            handler.navigationStateHandler(navigationState)
            handleNavigationState(navigationState)
        }
        // The same dispatcher backs both the session, which destroys it later, and the returned
        // controls.
        activeSession?.createPlayer(playerDispatcher, handler.destroyPlayerHandler)

        return PlayerControlsImpl(playerDispatcher)
    }

    override fun onReadyToCreatePlayerV2(handler: PlayerHandlerV2): PlayerControlsV2 {
        activeSession ?: throw IllegalStateException(
            "Attempting to create a player when createPlayerHandler() was not invoked!"
        )

        if (activeSession?.isPlayerCreated() == true) throw IllegalStateException(
            "Player already created! Will not create another to ensure existing references remain in place."
        )

        // Same preconditions and wiring as onReadyToCreatePlayer, using the V2 factory, handler
        // callback and session data.
        val playerDispatcherV2 = playerDispatcherV2Factory.invoke(
            handler,
            currentEntryPoint,
        ) { navigationState ->
            handler.navigationStateV2Handler(navigationState)
            handleNavigationStateV2(navigationState)
        }
        activeSession?.createPlayerV2(playerDispatcherV2, handler.destroyPlayerHandler)

        return PlayerControlsV2Impl(playerDispatcherV2)
    }

    private fun handleNavigationState(navigationState: PlayerNavigationState) {
        // CLOSED ends the session. The other two modalities only inform Connect of how the player
        // is shown.
        when (navigationState.playerModality) {
            PlayerNavigationState.PlayerModality.CLOSED -> destroyActivePlayer()
            PlayerNavigationState.PlayerModality.PLAYER_FULL -> {
                connectDispatcher.dispatchAction(PhiloConnectUiAction.PlayerInFullScreen)
            }
            PlayerNavigationState.PlayerModality.PLAYER_MINI -> {
                connectDispatcher.dispatchAction(PhiloConnectUiAction.PlayerInMiniPlayer)
            }
        }
    }

    private fun handleNavigationStateV2(navigationState: PlayerNavigationStateV2) {
        when (navigationState.playerModality) {
            // V2 states share the PlayerModality enum from PlayerNavigationState, so both handlers
            // map modalities identically.
            PlayerNavigationState.PlayerModality.CLOSED -> destroyActivePlayer()
            PlayerNavigationState.PlayerModality.PLAYER_FULL -> {
                connectDispatcher.dispatchAction(PhiloConnectUiAction.PlayerInFullScreen)
            }
            PlayerNavigationState.PlayerModality.PLAYER_MINI -> {
                connectDispatcher.dispatchAction(PhiloConnectUiAction.PlayerInMiniPlayer)
            }
        }
    }

    private fun destroyActivePlayer() {
        // Destroys the player through its session data, which also runs the screen's destroy
        // handler. It then drops the session, so the next entry point opens a fresh one. A session
        // without a player is simply discarded.
        activeSession?.sessionData?.destroyPlayer()
        activeSession = null
    }

    override fun dispatchPhiloConnectAction(action: PhiloConnectUiAction) {
        connectDispatcher.dispatchAction(action)
    }

    override fun tryDestroyOrphanedPlayer(): PlayerEntryPoint? {
        // Returns the entry point of the session it destroyed, or null when there was none.
        // currentEntryPoint itself is kept.
        var entryPoint: PlayerEntryPoint? = null
        activeSession?.let {
            destroyActivePlayer()
            entryPoint = currentEntryPoint
        }
        return entryPoint
    }

    internal fun isPlayerActive(): Boolean = activeSession != null

    /**
     * Tears down the player before shutting down the Connect and global navigation dispatchers.
     */
    fun destroy() {
        destroyActivePlayer()
        connectDispatcher.destroyPhiloConnect()
        globalNavigationDispatcher.destroy()
    }

    /**
     * Container used to track handlers being instantiated for each Player session. The session will
     * close either due to user navigates out of the player flow, or when cleaning up for replacing a
     * player with a different entry point whose existence is not being managed by the player.
     */
    private class PlayerSession {

        interface SessionData {
            /**
             * Clean up for when destroying the player due to user exit or a replacement player whose
             * existence is not being managed by the player.
             */
            fun destroyPlayer()

            /**
             * Dispatch a navigation action from a UX interaction so that the player can react to the
             * change.
             */
            fun dispatchNavigationAction(action: PlayerNavigationAction)

            /**
             * Dispatches a system action to the player.
             */
            fun dispatchSystemPlaybackAction(action: SystemPlaybackAction)
        }

        /**
         * Adapts a PlayerDispatcher to SessionData, so the outer class treats both dispatcher
         * versions the same way.
         */
        inner class SessionDataImpl(
            private val dispatcher: PlayerDispatcher,
            val destroyPlayerHandler: () -> Unit,
        ): SessionData {
            override fun destroyPlayer() {
                // The player dispatcher is destroyed before the screen's destroy handler runs.
                dispatcher.destroyPlayer()
                destroyPlayerHandler()
            }

            override fun dispatchNavigationAction(action: PlayerNavigationAction) {
                dispatcher.dispatchNavigationAction(action)
            }

            override fun dispatchSystemPlaybackAction(action: SystemPlaybackAction) {
                dispatcher.dispatchSystemPlaybackAction(action)
            }
        }

        /**
         * The V2 counterpart of SessionDataImpl, wrapping a PlayerDispatcherV2.
         */
        inner class SessionDataV2Impl(
            private val dispatcher: PlayerDispatcherV2,
            val destroyPlayerHandler: () -> Unit,
        ): SessionData {
            override fun destroyPlayer() {
                dispatcher.destroyPlayer()
                destroyPlayerHandler()
            }

            override fun dispatchNavigationAction(action: PlayerNavigationAction) {
                dispatcher.dispatchNavigationAction(action)
            }

            override fun dispatchSystemPlaybackAction(action: SystemPlaybackAction) {
                dispatcher.dispatchSystemPlaybackAction(action)
            }
        }

        /**
         * Set at most once per session, because the outer class refuses a second creation. It is
         * never cleared; the whole session is discarded instead.
         */
        var sessionData: SessionData? = null

        fun createPlayer(
            dispatcher: PlayerDispatcher,
            destroyPlayerHandler: () -> Unit,
        ) {
            sessionData = SessionDataImpl(
                dispatcher = dispatcher,
                destroyPlayerHandler = destroyPlayerHandler,
            )
        }

        fun createPlayerV2(
            dispatcher: PlayerDispatcherV2,
            destroyPlayerHandler: () -> Unit,
        ) {
            sessionData = SessionDataV2Impl(
                dispatcher = dispatcher,
                destroyPlayerHandler = destroyPlayerHandler,
            )
        }

        fun isPlayerCreated(): Boolean {
            return sessionData != null
        }

        fun requireSessionData(): SessionData {
            // Throws NullPointerException when no player has been created.
            return sessionData!!
        }
    }
}
