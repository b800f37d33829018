/*
 * Builds the player MVI store from three parts: a bootstrapper that starts playback and resolves
 * five experiment flags, an executor that routes actions and intents, and a reducer that folds
 * messages into state. Bootstrapper actions and UI intents both end in the executor. For each one,
 * the executor either calls a sub-executor with a state getter or dispatches a message itself. The
 * sub-executors share the executor's dispatch, publish and coroutine scope, and many hold
 * references to each other, so their construction order inside the executor matters. The side
 * effect handler factory is handed to the store factory alongside the reducer and initial state.
 */
package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepository
import com.valsanor.clientcommon.experimentation.ExperimentRepository
import com.valsanor.clientcommon.experimentation.ExperimentRepository.ExperimentResult
import com.valsanor.clientcommon.player.sideeffect.PlayerSideEffectHandlerFactory
import com.valsanor.clientcommon.player.store.PlayerStore.ExperimentationContext
import com.valsanor.clientcommon.player.store.PlayerStore.Intent
import com.valsanor.clientcommon.player.store.PlayerStore.Msg
import com.valsanor.clientcommon.player.store.PlayerStore.NavigationContext
import com.valsanor.clientcommon.player.store.PlayerStore.OverlayRequest
import com.valsanor.clientcommon.player.store.PlayerStore.SeekCommitReason
import com.valsanor.clientcommon.player.store.PlayerStore.SeekData
import com.valsanor.clientcommon.player.store.PlayerStore.SeekInitiateReason
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.executors.AdBeaconExecutorFactory
import com.valsanor.clientcommon.player.store.executors.AnalyticsExecutorFactory
import com.valsanor.clientcommon.player.store.executors.AssetExecutorFactory
import com.valsanor.clientcommon.player.store.executors.LocalPlayStateExecutor
import com.valsanor.clientcommon.player.store.executors.LocalPlayStateExecutorFactory
import com.valsanor.clientcommon.player.store.executors.NavigationExecutorFactory
import com.valsanor.clientcommon.player.store.executors.OverlayExecutorFactory
import com.valsanor.clientcommon.player.store.executors.PlaybackSessionExecutor
import com.valsanor.clientcommon.player.store.executors.PlaybackSessionExecutorFactory
import com.valsanor.clientcommon.player.store.executors.PlayerControlExecutor
import com.valsanor.clientcommon.player.store.executors.PlayerControlExecutorFactory
import com.valsanor.clientcommon.player.store.executors.PlayerSettingsExecutorFactory
import com.valsanor.clientcommon.player.store.executors.PlayheadExecutorFactory
import com.valsanor.clientcommon.player.store.executors.RemotePlayStateExecutorFactory
import com.valsanor.clientcommon.player.store.executors.SeekExecutor
import com.valsanor.clientcommon.player.store.executors.SeekExecutorFactory
import com.valsanor.clientcommon.player.store.executors.createNewActivelySeekingData
import com.valsanor.clientcommon.player.store.executors.isSeekAllowed
import com.valsanor.clientcommon.player.store.executors.nextStep
import com.valsanor.clientcommon.player.store.executors.toPlayerSettings
import com.valsanor.clientcommon.player.store.kextensions.overlayRequestOrNull
import com.valsanor.clientcommon.player.store.kextensions.requestedPlayWhenReady
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactory

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import philo.player.PlayerConfig
import philo.player.events.PlayerEvent
import philo.shared.AppConfig
import philo.shared.Experiment
import philo.shared.PlayerEntryPoint

/**
 * Holds the store factory, the main and IO coroutine contexts and an app-wide scope. The inner
 * bootstrapper and executor read these contexts and the scope straight from this instance rather
 * than taking them as arguments.
 */
class PlayerStoreFactory(
    private val storeFactory: SideEffectStoreFactory,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext,
    private val clientCommonScope: CoroutineScope,
) {

    /**
     * Creates one store per call. The default initial state is Initializing. Its navigation flags
     * are all false except the last, which comes from entryPoint.isMiniPlayer, so a mini-player
     * entry point gives (false, false, false, false, true). Its five experiment flags start false,
     * and the bootstrapper later dispatches one message per experiment. The same initialState goes
     * both to the store and to the executor, which seeds the overlay executor with it. The
     * returned object forwards every Store member to the store built by storeFactory.
     */
    fun create(
        entryPoint: PlayerEntryPoint,
        config: PlayerConfig,
        appConfig: AppConfig,
        initialState: State = State.Initializing(
            entryPoint,
            NavigationContext(false, false, false, false, entryPoint.isMiniPlayer),
            config.toPlayerSettings(),
            ExperimentationContext(false, false, false, false, false),
            null
        ),
        analyticsExecutorFactory: AnalyticsExecutorFactory,
        assetExecutorFactory: AssetExecutorFactory,
        playerControlExecutorFactory: PlayerControlExecutorFactory,
        remotePlayStateExecutorFactory: RemotePlayStateExecutorFactory,
        localPlayStateExecutorFactory: LocalPlayStateExecutorFactory,
        playheadExecutorFactory: PlayheadExecutorFactory,
        playbackSessionExecutorFactory: PlaybackSessionExecutorFactory,
        navigationExecutorFactory: NavigationExecutorFactory,
        overlayExecutorFactory: OverlayExecutorFactory,
        seekExecutorFactory: SeekExecutorFactory,
        adBeaconExecutorFactory: AdBeaconExecutorFactory,
        playerSettingsFactory: PlayerSettingsExecutorFactory,
        playerSideEffectHandlerFactory: PlayerSideEffectHandlerFactory,
        connectivityStateRepository: ConnectivityStateRepository,
        experimentRepository: ExperimentRepository,
        applicationCache: ApplicationCache
    ): PlayerStore =
        object : PlayerStore, Store<Intent, State, PlayerEvent> by storeFactory.create(
            name = "PlayerStore",
            bootstrapper = PlayerBootstrapper(
                mainContext = mainContext,
                entryPoint = entryPoint,
                experimentRepository = experimentRepository,
            ),
            executorFactory = {
                ExecutorImpl(
                    config,
                    appConfig,
                    initialState,
                    analyticsExecutorFactory,
                    assetExecutorFactory,
                    playerControlExecutorFactory,
                    remotePlayStateExecutorFactory,
                    localPlayStateExecutorFactory,
                    playheadExecutorFactory,
                    playbackSessionExecutorFactory,
                    navigationExecutorFactory,
                    overlayExecutorFactory,
                    seekExecutorFactory,
                    adBeaconExecutorFactory,
                    playerSettingsFactory,
                    connectivityStateRepository,
                    applicationCache
                )
            },
            reducer = ReducerImpl,
            initialState = initialState,
            sideEffectHandlerFactory = playerSideEffectHandlerFactory
        ) {}

    /**
     * Runs when the store starts and feeds actions to the executor. It needs the entry point for
     * the initial StartPlayback and the experiment repository for the flag lookups.
     */
    private inner class PlayerBootstrapper(
        mainContext: CoroutineContext,
        private val entryPoint: PlayerEntryPoint,
        private val experimentRepository: ExperimentRepository
    ) :
        CoroutineBootstrapper<Action>(mainContext) {
        /**
         * StartPlayback is dispatched synchronously before any coroutine is launched, so it always
         * goes out first. Each experiment then gets its own coroutine, so a slow assignment does
         * not delay the others, and the five update actions can be dispatched in any order.
         */
        override fun invoke() {
            dispatch(Action.StartPlayback(entryPoint = entryPoint))
            // These coroutines run in the bootstrapper's scope, so disposing the store cancels
            // assignments still pending. A cancelled assignment dispatches nothing, because
            // assignExperiment rethrows the cancellation.
            scope.launch {
                // The experiment and the action type must stay paired, since only the action type
                // decides which flag the executor updates.
                dispatch(Action.UpdateAdBeaconLogicExperiment(assignExperiment(AppExperiments.enableAdBeaconLogic)))
            }
            scope.launch {
                dispatch(Action.UpdateSkipAdBreakOnStartExperiment(assignExperiment(AppExperiments.skipVODAdBreaksOnStart)))
            }
            scope.launch {
                dispatch(Action.UpdateDisableSeekRestrictionsOnStartExperiment(assignExperiment(AppExperiments.disableSeekRestrictionsOnStart)))
            }
            scope.launch {
                dispatch(Action.UpdateAdStartHintExperiment(assignExperiment(AppExperiments.adStartHint)))
            }
            scope.launch {
                dispatch(Action.UpdateRequiredAdIndicatorExperiment(assignExperiment(AppExperiments.requiredAdIndicator)))
            }
        }

        /**
         * Turns an assignment into a flag: Control gives false and any Treatment gives true. Every
         * other failure also gives false, so a broken lookup looks like the control group.
         */
        private suspend fun assignExperiment(experiment: Experiment) =
            try {
                // The when is an expression with no else branch, so it must cover every result
                // kind; adding a new kind of ExperimentResult stops this from compiling until it
                // is mapped.
                when (experimentRepository.assignExperiment(experiment)) {
                    ExperimentResult.Control -> false
                    is ExperimentResult.Treatment -> true
                }
            } catch (exception: CancellationException) {
                // This catch has to come before the Throwable catch, or cancellation would be
                // swallowed and turned into false. Rethrowing lets the coroutine stop instead of
                // dispatching a control result. Coroutine cancellation uses this exception type.
                throw exception
            } catch (throwable: Throwable) {
                // Any other error, such as a repository failure, falls back to false. The error
                // does not leave the coroutine, and the action is still dispatched.
                false
            }
    }

    /**
     * Messages from the bootstrapper to the executor. StartPlayback carries the entry point, and
     * each of the others carries a single experiment flag.
     */
    internal sealed interface Action : JvmSerializable {
        data class StartPlayback(val entryPoint: PlayerEntryPoint) : Action
        data class UpdateAdBeaconLogicExperiment(val inExperiment: Boolean) : Action
        data class UpdateSkipAdBreakOnStartExperiment(val inExperiment: Boolean) : Action
        data class UpdateDisableSeekRestrictionsOnStartExperiment(val inExperiment: Boolean) :
            Action

        data class UpdateAdStartHintExperiment(val inExperiment: Boolean) :
            Action

        data class UpdateRequiredAdIndicatorExperiment(val inExperiment: Boolean) :
            Action
    }

    /**
     * Inner, so it uses the outer factory's contexts and scope. Its fields are initialised in
     * declaration order. A sub-executor can take an earlier one directly, but it must reach a
     * later one through a provider lambda such as { playStateExecutor }. Calling such a lambda
     * while the executor is still being built would read a field that has not been set yet.
     * Reordering fields or turning a provider into a direct argument can break this.
     */
    private inner class ExecutorImpl(
        config: PlayerConfig,
        appConfig: AppConfig,
        initialState: State,
        analyticsExecutorFactory: AnalyticsExecutorFactory,
        assetExecutorFactory: AssetExecutorFactory,
        playerControlExecutorFactory: PlayerControlExecutorFactory,
        remotePlayStateExecutorFactory: RemotePlayStateExecutorFactory,
        localPlayStateExecutorFactory: LocalPlayStateExecutorFactory,
        playheadExecutorFactory: PlayheadExecutorFactory,
        playbackSessionExecutorFactory: PlaybackSessionExecutorFactory,
        navigationExecutorFactory: NavigationExecutorFactory,
        overlayExecutorFactory: OverlayExecutorFactory,
        seekExecutorFactory: SeekExecutorFactory,
        adBeaconExecutorFactory: AdBeaconExecutorFactory,
        playerSettingsFactory: PlayerSettingsExecutorFactory,
        connectivityStateRepository: ConnectivityStateRepository,
        applicationCache: ApplicationCache
    ) :
        CoroutineExecutor<Intent, Action, State, Msg, PlayerEvent>(mainContext) {

        /**
         * Analytics gets only publish, no dispatch, so it can emit store events but cannot send
         * messages to the reducer. The playback session and local play state executors share this
         * instance.
         */
        private val analyticsExecutor =
            analyticsExecutorFactory.create(
                ::publish
            )
        /**
         * Takes no callbacks. The same playhead instance is shared by the playback session and
         * local play state executors.
         */
        private val playheadExecutor = playheadExecutorFactory.create()
        /**
         * Asset loading gets both contexts and dispatch. The playback session and local play state
         * executors share this instance.
         */
        private val assetExecutor = assetExecutorFactory.create(
            ioContext = ioContext,
            mainContext = mainContext,
            ::dispatch
        )

        /**
         * Seeded with the same initial state the store starts with, and runs in the executor's
         * scope. It is built early because player control, seek, local play state and navigation
         * all take it directly.
         */
        private val overlayExecutor = overlayExecutorFactory.create(
            initialState = initialState,
            scope = scope,
            ::dispatch
        )
        /**
         * Built before local play state and the playback session, so it reaches both through
         * providers. Overlay is already built but is still passed as a provider. It also gets
         * publish, so it can emit events itself.
         */
        private val remotePlayStateExecutor = remotePlayStateExecutorFactory.create(
            coroutineScope = scope,
            ioContext = ioContext,
            mainContext = mainContext,
            dispatch = ::dispatch,
            playStateExecutorProvider = { playStateExecutor },
            playbackSessionExecutorProvider = { playbackSessionExecutor },
            overlayExecutorProvider = { overlayExecutor },
            publish = ::publish
        )
        /**
         * Takes remote play state and overlay directly. Seek and the playback session are
         * initialised later, so it reaches them through getters.
         */
        private val playerControlExecutor: PlayerControlExecutor = playerControlExecutorFactory.create(
            appConfig = appConfig,
            ioContext = ioContext,
            mainContext = mainContext,
            publish = ::publish,
            dispatch = ::dispatch,
            remotePlayStateExecutor = remotePlayStateExecutor,
            getSeekExecutor = { seekExecutor },
            getPlaybackSessionExecutor = { playbackSessionExecutor },
            overlayExecutor = overlayExecutor
        )
        /**
         * Reaches the playback session through a provider, because the session is built next and
         * takes this settings executor directly. Each of the two holds the other this way.
         */
        private val playerSettingsExecutor = playerSettingsFactory.create(
            dispatch = ::dispatch,
            publish = ::publish,
            mainContext = mainContext,
            ioContext = ioContext,
            coroutineScope = scope,
            playbackSessionExecutorProvider = { playbackSessionExecutor }
        )
        /**
         * Takes analytics, playhead, asset, settings and remote play state directly. Player
         * control is passed through a getter even though it is already built. The application
         * cache is shared with local play state.
         */
        private val playbackSessionExecutor: PlaybackSessionExecutor = playbackSessionExecutorFactory.create(
            scope = scope,
            ioContext = ioContext,
            mainContext = mainContext,
            publish = ::publish,
            dispatch = ::dispatch,
            analyticsExecutor = analyticsExecutor,
            playheadExecutor = playheadExecutor,
            assetExecutor = assetExecutor,
            playerSettingsExecutor = playerSettingsExecutor,
            remotePlayStateExecutor = remotePlayStateExecutor,
            getPlayerControlExecutor = { playerControlExecutor },
            applicationCache = applicationCache
        )

        /**
         * Built only once the playback session, player control and overlay exist, so all three are
         * passed directly. Its dispatch is this executor's own, which stepAccessibilitySeek relies
         * on below.
         */
        private val seekExecutor: SeekExecutor = seekExecutorFactory.create(
            playbackSessionExecutor = playbackSessionExecutor,
            playerControlExecutor = playerControlExecutor,
            overlayExecutor = overlayExecutor,
            publish = ::publish,
            dispatch = ::dispatch,
        )
        /**
         * Gets only the IO context, and only local play state uses it.
         */
        private val adBeaconExecutor = adBeaconExecutorFactory.create(ioContext = ioContext)
        /**
         * Every executor it takes is already built, so none needs a provider. It is the only one
         * that gets the app-wide clientCommonScope next to the store scope, and the only one given
         * the connectivity repository. Its lifetime therefore spans both scopes.
         */
        private val playStateExecutor: LocalPlayStateExecutor = localPlayStateExecutorFactory.create(
            ioContext = ioContext,
            mainContext = mainContext,
            scope = scope,
            clientCommonScope = clientCommonScope,
            publish = ::publish,
            dispatch = ::dispatch,
            analyticsExecutor = analyticsExecutor,
            playheadExecutor = playheadExecutor,
            playbackSessionExecutor = playbackSessionExecutor,
            assetExecutor = assetExecutor,
            overlayExecutor = overlayExecutor,
            seekExecutor = seekExecutor,
            adBeaconExecutor = adBeaconExecutor,
            remotePlayStateExecutor = remotePlayStateExecutor,
            playerControlExecutor = playerControlExecutor,
            connectivityStateRepository = connectivityStateRepository,
            config = config,
            appConfig = appConfig,
            applicationCache = applicationCache
        )
        /**
         * Declared last, so it gets player control, play state, overlay, seek, the playback
         * session and settings directly. It is the executor the earlier provider lambdas do not
         * need to cover.
         */
        private val navigationExecutor = navigationExecutorFactory.create(
            coroutineScope = scope,
            ioContext = ioContext,
            mainContext = mainContext,
            dispatch = ::dispatch,
            config = config,
            playerControlExecutor = playerControlExecutor,
            playStateExecutor = playStateExecutor,
            overlayExecutor = overlayExecutor,
            seekExecutor = seekExecutor,
            playbackSessionExecutor = playbackSessionExecutor,
            playerSettingsExecutor = playerSettingsExecutor
        )

        /**
         * Handles the bootstrapper's actions. Only StartPlayback calls a sub-executor; the others
         * become reducer messages.
         */
        override fun executeAction(action: Action) {
            when (action) {
                is Action.StartPlayback -> {
                    // Applies only while the store is still Initializing. If the state has already
                    // moved on when the action runs, the entry point the store was created with is
                    // ignored and playback is not set up again.
                    if (state() is State.Initializing) {
                        // The same session call that the SetPlayingAsset intent makes, here with
                        // the creation-time entry point.
                        playbackSessionExecutor.setCurrentEntryPoint(
                            getState = {
                                state() as State
                            },
                            entryPoint = action.entryPoint
                        )
                    }
                }

                is Action.UpdateAdBeaconLogicExperiment -> {
                    // Each experiment action becomes the matching message with its flag unchanged,
                    // so the flag reaches state only through the reducer.
                    dispatch(Msg.UpdateAdBeaconLogicExperiment(inExperiment = action.inExperiment))
                }

                is Action.UpdateSkipAdBreakOnStartExperiment -> {
                    dispatch(Msg.UpdateSkipAdBreakOnStartExperiment(inExperiment = action.inExperiment))
                }

                is Action.UpdateDisableSeekRestrictionsOnStartExperiment -> {
                    dispatch(Msg.UpdateDisableSeekRestrictionsOnStartExperiment(inExperiment = action.inExperiment))
                }

                is Action.UpdateAdStartHintExperiment -> {
                    dispatch(Msg.UpdateAdStartHintExperiment(inExperiment = action.inExperiment))
                }

                is Action.UpdateRequiredAdIndicatorExperiment -> {
                    dispatch(Msg.UpdateRequiredAdIndicatorExperiment(inExperiment = action.inExperiment))
                }
            }
        }

        /**
         * Routes UI and player intents. Most branches pass a getState lambda instead of a state
         * snapshot, so the callee reads the state as it is at the moment it reads it, even after
         * its own dispatches or asynchronous work. Only CloseConfigOverlay, PlayPauseClicked and
         * the accessibility seek steps read state() here directly.
         */
        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.UpdatePlaybackState -> {
                    // playbackstate
                    playStateExecutor.updatePlaybackState(
                        getState = {
                            state() as State
                        },
                        sessionId = intent.sessionId,
                        playbackState = intent.playbackState
                    )
                }

                is Intent.ReportPlaybackError -> {
                    // handleError
                    playStateExecutor.handlePlayerError(
                        getState = {
                            state() as State
                        },
                        error = intent.error,
                        sessionId = intent.sessionId,
                        playbackState = intent.playbackState
                    )
                }

                is Intent.SetPlayWhenReady -> {
                    // playpause
                    playerControlExecutor.setRequestedPlayWhenReady(
                        getState = {
                            state() as State
                        },
                        playWhenReady = intent.playWhenReady,
                        seekCommitReason = SeekCommitReason.PLAY_PAUSE
                    )
                }

                is Intent.SetPlayingAsset -> {
                    // playasset
                    playbackSessionExecutor.setCurrentEntryPoint(
                        getState = {
                            state() as State
                        },
                        entryPoint = intent.entryPoint
                    )
                }

                // The three stop intents map to separate session calls: all playback, local only
                // and remote only.
                Intent.StopAllPlayback -> {
                    playbackSessionExecutor.stopAllPlayback {
                        state() as State
                    }
                }

                Intent.StopLocalPlayback -> {
                    playbackSessionExecutor.stopLocalPlayback {
                        state() as State
                    }
                }

                Intent.StopRemotePlayback -> {
                    playbackSessionExecutor.stopRemotePlayback {
                        state() as State
                    }
                }

                is Intent.EnableCaptions -> {
                    // Enabling and disabling captions share one settings call and differ only in
                    // the flag passed.
                    playerSettingsExecutor.setCaptionsEnabled(
                        getState = {
                            state() as State
                        },
                        captionsEnabled = true
                    )
                }

                is Intent.DisableCaptions -> {
                    playerSettingsExecutor.setCaptionsEnabled(
                        getState = {
                            state() as State
                        },
                        captionsEnabled = false
                    )
                }

                Intent.BackPressed -> {
                    // goBack
                    navigationExecutor.goBack(
                        getState = {
                            state() as State
                        }
                    )
                }

                is Intent.KeyDown -> {
                    // handleKeyDown
                    navigationExecutor.handleKeyDown(
                        getState = {
                            state() as State
                        },
                        key = intent.key
                    )
                }

                is Intent.KeyUp -> {
                    // handleKeyUp
                    navigationExecutor.handleKeyUp(
                        getState = {
                            state() as State
                        },
                        key = intent.key
                    )
                }

                // Clears only when the current request is Config, so this intent cannot dismiss
                // another overlay such as Info. When no overlay is requested it does nothing.
                Intent.CloseConfigOverlay -> {
                    // dismisssOverlay
                    if (state().overlayRequestOrNull is OverlayRequest.Config) {
                        overlayExecutor.clearOverlay(OverlayRequest.Config)
                    }
                }

                // Unlike closing, opening does not check which overlay is currently requested.
                Intent.ConfigButtonClicked -> {
                    overlayExecutor.launchOverlay(OverlayRequest.Config)
                }

                // Playing the next asset reuses the JUMP_TO_NEXT_CLICKED commit reason, the same
                // one JumpToNextClicked passes to jumpToNext below.
                Intent.NextAssetClicked -> {
                    playerControlExecutor.playNextAsset(
                        getState = {
                            state() as State
                        },
                        seekCommitReason = SeekCommitReason.JUMP_TO_NEXT_CLICKED
                    )
                }

                // Takes only the state getter, with no commit reason, unlike the next-asset call.
                Intent.PreviousAssetClicked -> {
                    playerControlExecutor.playPreviousAsset {
                        state() as State
                    }
                }

                // Toggles the flag read from state when the intent is handled. If
                // requestedPlayWhenReady is true, false is requested, and the reverse. The value
                // is fixed here, while the getter still gives the callee fresh state.
                Intent.PlayPauseClicked -> {
                    playerControlExecutor.setRequestedPlayWhenReady(
                        getState = {
                            state() as State
                        },
                        playWhenReady = !state().requestedPlayWhenReady,
                        seekCommitReason = SeekCommitReason.PLAY_PAUSE
                    )
                }

                // Click, interaction, unhover and tap each go to their own navigation call with no
                // extra data.
                Intent.PlayerClicked -> {
                    navigationExecutor.playerClicked {
                        state() as State
                    }
                }

                Intent.PlayerInteraction -> {
                    navigationExecutor.playerInteraction {
                        state() as State
                    }
                }

                Intent.PlayerUnhovered -> {
                    navigationExecutor.playerUnhovered {
                        state() as State
                    }
                }

                Intent.PlayerTapped -> {
                    navigationExecutor.playerTapped {
                        state() as State
                    }
                }

                // The step buttons and swiping only start active seek mode with an initiate
                // reason; none of them commits a position.
                Intent.StepBackwardClicked -> {
                    seekExecutor.startActiveSeekMode(
                        getState = {
                            state() as State
                        },
                        seekInitiateReason = SeekInitiateReason.STEP_BACKWARD_CLICKED
                    )
                }

                Intent.StepForwardClicked -> {
                    seekExecutor.startActiveSeekMode(
                        getState = {
                            state() as State
                        },
                        seekInitiateReason = SeekInitiateReason.STEP_FORWARD_CLICKED
                    )
                }

                // Jump-to-next and start-over are sent to player control with their own commit
                // reasons, not to the seek executor.
                Intent.JumpToNextClicked -> {
                    playerControlExecutor.jumpToNext(
                        getState = {
                            state() as State
                        },
                        seekCommitReason = SeekCommitReason.JUMP_TO_NEXT_CLICKED
                    )
                }

                Intent.StartOverClicked -> {
                    playerControlExecutor.startOver(
                        getState = {
                            state() as State
                        },
                        seekCommitReason = SeekCommitReason.START_OVER_CLICKED
                    )
                }

                is Intent.ThumbnailCentered -> {
                    // Centring a thumbnail moves the pending position with an initiate reason,
                    // while tapping the hero thumbnail below commits a seek with a commit reason.
                    seekExecutor.updateSeekPositionToThumbnail(
                        getState = {
                            state() as State
                        },
                        thumbnailId = intent.thumbnailId,
                        seekInitiateReason = SeekInitiateReason.THUMBNAIL_CENTERED
                    )
                }

                is Intent.ThumbnailHeroTapped -> {
                    seekExecutor.seekToThumbnail(
                        getState = {
                            state() as State
                        },
                        thumbnailId = intent.thumbnailId,
                        seekCommitReason = SeekCommitReason.THUMBNAIL_HERO_CLICKED
                    )
                }

                is Intent.JumpBackward -> {
                    // The distance is negated so both directions share seekByDuration: jumpByMs
                    // 10000 becomes -10000 here and stays 10000 for JumpForward.
                    seekExecutor.seekByDuration(
                        getState = {
                            state() as State
                        },
                        durationMs = -intent.jumpByMs,
                        SeekCommitReason.JUMP_BACKWARD
                    )
                }

                is Intent.JumpForward -> {
                    seekExecutor.seekByDuration(
                        getState = {
                            state() as State
                        },
                        durationMs = intent.jumpByMs,
                        seekCommitReason = SeekCommitReason.JUMP_FORWARD
                    )
                }

                is Intent.SeekToRelativePosition -> {
                    // The relative position is passed through unchanged with the SEEK_TO_POSITION
                    // commit reason.
                    seekExecutor.seekToRelativePosition(
                        getState = {
                            state() as State
                        },
                        relativePositionMs = intent.relativePositionMs,
                        seekCommitReason = SeekCommitReason.SEEK_TO_POSITION
                    )
                }

                Intent.PlayerSwiped -> {
                    seekExecutor.startActiveSeekMode(
                        getState = {
                            state() as State
                        },
                        seekInitiateReason = SeekInitiateReason.PLAYER_SWIPED
                    )
                }

                is Intent.SeekBarClicked -> {
                    // Clicking and releasing the bar commit a seek through seekToPercent with a
                    // commit reason. Dragging and tapping only set the pending position through
                    // setSeekPositionToPercent with an initiate reason.
                    seekExecutor.seekToPercent(
                        getState = {
                            state() as State
                        },
                        xPercent = intent.xPercent,
                        seekCommitReason = SeekCommitReason.SEEK_BAR_CLICKED
                    )
                }

                is Intent.SeekBarDragged -> {
                    seekExecutor.setSeekPositionToPercent(
                        getState = {
                            state() as State
                        },
                        xPercent = intent.xPercent,
                        seekInitiateReason = SeekInitiateReason.SEEK_BAR_DRAGGED,
                    )
                }

                is Intent.SeekBarHovered -> {
                    // Hover goes to navigation with an initiate reason rather than to the seek
                    // executor, and unhover is cleared there too.
                    navigationExecutor.setSeekBarHoverMode(
                        getState = {
                            state() as State
                        },
                        xPercent = intent.xPercent,
                        seekInitiateReason = SeekInitiateReason.SEEK_BAR_HOVERED
                    )
                }

                Intent.SeekBarUnHovered -> {
                    navigationExecutor.clearSeekBarHoverMode {
                        state() as State
                    }
                }

                is Intent.SeekBarReleased -> {
                    seekExecutor.seekToPercent(
                        getState = {
                            state() as State
                        },
                        xPercent = intent.xPercent,
                        seekCommitReason = SeekCommitReason.SEEK_BAR_RELEASED
                    )
                }

                is Intent.SeekBarTapped -> {
                    seekExecutor.setSeekPositionToPercent(
                        getState = {
                            state() as State
                        },
                        xPercent = intent.xPercent,
                        seekInitiateReason = SeekInitiateReason.SEEK_BAR_TAPPED
                    )
                }

                // Commits only when a seek is in progress, tagged with the accessibility commit
                // reason.
                Intent.AccessibilityCommitSeek -> {
                    seekExecutor.commitSeekIfSeeking(
                        getState = {
                            state() as State
                        },
                        seekCommitReason = SeekCommitReason.ACCESSIBILITY_COMMIT
                    )
                }

                // The accessibility steps are worked out here by stepAccessibilitySeek, not in the
                // seek executor.
                Intent.AccessibilitySeekStepBackward -> {
                    // accessibility seek step backward
                    stepAccessibilitySeek(
                        forward = false,
                        seekInitiateReason = SeekInitiateReason.ACCESSIBILITY_SEEK_STEP_BACKWARD
                    )
                }

                Intent.AccessibilitySeekStepForward -> {
                    // accessibility seek step forward
                    stepAccessibilitySeek(
                        forward = true,
                        seekInitiateReason = SeekInitiateReason.ACCESSIBILITY_SEEK_STEP_FORWARD
                    )
                }

                is Intent.SetVolume -> {
                    // The volume comes from the intent's float field unchanged.
                    playerSettingsExecutor.setVolume(
                        getState = {
                            state() as State
                        },
                        volume = intent.float
                    )
                }

                Intent.ToggleVolumeMute -> {
                    playerSettingsExecutor.toggleVolumeMuted {
                        state() as State
                    }
                }

                is Intent.UpdateTimedMetadata -> {
                    // All three timed-metadata intents go to local play state. This one passes ad
                    // breaks, ad beacons and the session id positionally after the getter.
                    playStateExecutor.updateTimedMetadata(
                        {
                            state() as State
                        },
                        intent.adBreaks,
                        intent.adBeacons, intent.sessionId
                    )
                }

                is Intent.UpdateTimedHLSMetadata -> {
                    // The HLS and Safari variants pass only the intent's action.
                    playStateExecutor.updateTimedHLSMetadata(
                        {
                            state() as State
                        },
                        intent.action
                    )
                }

                is Intent.UpdateSafariTimedMetadata -> {
                    playStateExecutor.updateTimedSafariMetadata(
                        {
                            state() as State
                        },
                        intent.action
                    )
                }

                is Intent.AppInBackgroundChanged -> {
                    // Background, picture-in-picture, external playback and screen-reader changes
                    // each go to navigation with their flag.
                    navigationExecutor.appInBackgroundChanged(
                        getState = {
                            state() as State
                        },
                        isBackgrounded = intent.isBackgrounded
                    )
                }

                is Intent.PictureInPictureModeChanged -> {
                    navigationExecutor.pictureInPictureModeChanged(
                        getState = {
                            state() as State
                        },
                        isPictureInPicture = intent.isPictureInPicture
                    )
                }

                is Intent.ExternalPlaybackModeChanged -> {
                    navigationExecutor.externalPlaybackModeChanged(
                        getState = {
                            state() as State
                        },
                        externalPlayback = intent.isExternalPlayback
                    )
                }

                is Intent.ScreenReaderModeChanged -> {
                    navigationExecutor.screenReaderModeChanged(
                        getState = {
                            state() as State
                        },
                        isScreenReaderActive = intent.isScreenReaderActive
                    )
                }

                is Intent.PhiloConnectSharedStateChanged -> {
                    // The only intent routed straight to the remote play state executor.
                    remotePlayStateExecutor.handlePhiloConnectSharedStateChange(
                        getState = {
                            state() as State
                        },
                        philoConnectSharedState = intent.philoConnectSharedState
                    )
                }

                is Intent.WebAutoPlayFailed -> {
                    navigationExecutor.webAutoPlayFailed {
                        state() as State
                    }
                }

                // Clears seek mode first, then requests playback with an UNDEFINED commit reason.
                // Playback is asked to resume even if it was paused before seeking, and the play
                // request is made only after seek mode has been cleared.
                Intent.CloseSeekOverlay -> {
                    seekExecutor.clearSeekMode {
                        state() as State
                    }
                    playerControlExecutor.setRequestedPlayWhenReady(
                        getState = {
                            state() as State
                        },
                        playWhenReady = true,
                        seekCommitReason = SeekCommitReason.UNDEFINED
                    )
                }

                // Expanding the mini player is handled by navigation, which holds the navigation
                // context.
                Intent.ExpandMiniPlayer -> {
                    navigationExecutor.expandMiniPlayer {
                        state() as State
                    }
                }

                is Intent.UpdateMaxBitrate -> {
                    // Both bitrate intents pass the state getter as a trailing lambda after the
                    // named bitrate argument.
                    playerSettingsExecutor.setPreferredMaxBitrate(
                        preferredMaxBitrate = intent.preferredMaxBitrate,
                    ) {
                        state() as State
                    }
                }

                is Intent.UpdateAvailableBitrates -> {
                    playerSettingsExecutor.setAvailableBitrates(
                        availableBitrates = intent.bitrates,
                    ) {
                        state() as State
                    }
                }

                is Intent.ControlsOverlayFocusChanged -> {
                    // Passes the focused component first and the state getter as a trailing
                    // lambda.
                    navigationExecutor.controlsOverlayFocusChanged(intent.component) {
                        state() as State
                    }
                }

                // Opens the Info overlay, which CloseConfigOverlay leaves in place.
                Intent.MoreInfoButtonClicked -> {
                    overlayExecutor.launchOverlay(OverlayRequest.Info)
                }

                // Reloads the current session through the playback session executor with only a
                // state getter.
                Intent.ReloadPlayback -> {
                    playbackSessionExecutor.reloadCurrentPlaybackSession {
                        state() as State
                    }
                }
            }
        }

        // Current actively seeking data, or a new one when seeking is allowed but not yet active
        private fun activelySeekingDataOrNull(seekInitiateReason: SeekInitiateReason): SeekData.ActivelySeeking? {
            // State is read once here. The result is null when the store is not Started or
            // isSeekAllowed rejects the state.
            val currentState = state()
            if (currentState !is State.Started || !currentState.isSeekAllowed()) {
                return null
            }
            // A newly built ActivelySeeking is only returned, not dispatched, so state does not
            // change until the caller sends it.
            return currentState.seekData as? SeekData.ActivelySeeking
                ?: currentState.createNewActivelySeekingData(seekInitiateReason = seekInitiateReason)
        }

        // Moves the active seek by one step in the given direction
        private fun stepAccessibilitySeek(forward: Boolean, seekInitiateReason: SeekInitiateReason) {
            // Does nothing when no seek is possible.
            val currentSeekData = activelySeekingDataOrNull(seekInitiateReason) ?: return
            // Asks for one step in the chosen direction from the current step.
            val nextStep = currentSeekData.nextStep(forward, 1)
            // When nextStep returns the current step, the method ends without sending a message.
            if (nextStep == currentSeekData.currentSeekStep) {
                return
            }
            // Read from state again, and the step counters below are compared against this value.
            val seekData = activelySeekingDataOrNull(seekInitiateReason) ?: return
            // The direction comes from the step indices: current index 4 and next index 5 give
            // steppedForward true and steppedBackward false, and equal indices leave both false.
            val steppedForward = nextStep.stepIndex > seekData.currentSeekStep.stepIndex
            val steppedBackward = nextStep.stepIndex < seekData.currentSeekStep.stepIndex
            // Only the counter for the direction taken grows by one: with 2 forward and 1
            // backward, a forward step gives 3 and 1. currentSeekStep is not moved yet.
            val steppedSeekData = seekData.copy(
                stepsTakenForward = if (steppedForward) seekData.stepsTakenForward + 1 else seekData.stepsTakenForward,
                stepsTakenBackward = if (steppedBackward) seekData.stepsTakenBackward + 1 else seekData.stepsTakenBackward,
                steppedForward = steppedForward,
                steppedBackward = steppedBackward
            )
            val currentState = state()
            // When the required ad break changes, the counters just computed are dropped. A fresh
            // ActivelySeeking is built at nextStep.absolutePositionMs with the same initiate
            // reason and null as its third argument. Otherwise the stepped copy moves to nextStep.
            // If the state is not Started, the stepped copy is sent with its step unchanged.
            val updatedSeekData: SeekData = when {
                currentState !is State.Started -> steppedSeekData
                // Reaching a different required ad break starts a new seek at the step's position
                nextStep.requiredAdBreak != steppedSeekData.currentSeekStep.requiredAdBreak ->
                    currentState.createNewActivelySeekingData(
                        nextStep.absolutePositionMs,
                        steppedSeekData.seekInitiateReason,
                        null
                    )

                else -> steppedSeekData.copy(currentSeekStep = nextStep)
            }
            // Sent through the seek executor's dispatch, which was built from this executor's own
            // dispatch, as an UpdateSeekData message.
            seekExecutor.dispatch(Msg.UpdateSeekData(updatedSeekData))
        }
    }

    /**
     * Keeps no fields of its own. State.toState decides how each message changes state, so new
     * messages are handled there.
     */
    private object ReducerImpl : Reducer<State, Msg> {
        override fun State.reduce(msg: Msg): State = toState(msg)
    }
}
