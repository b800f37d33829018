/*
 * Adapts a V2 player-controls object and a shared set of player flows to the
 * `CombinedPlayerDispatcherIo` interface. Input calls go one way: most are forwarded to
 * `PlayerControlsV2`, and those for the older, non-V2 overlays only log a warning and drop the
 * action. Output goes the other way: most flows are passed straight through from `PlayerFlowsV2`.
 * Launch, dismiss and closed flows are derived from the non-null V2 navigation state. The
 * companion `create` builds a `PlayerHandlerV2` whose callbacks publish into the same
 * `PlayerFlowsV2` that this class reads. Older state types with no source are backed by
 * `MutableSharedFlow` instances that this class never emits to.
 */
package com.valsanor.philo.playerCranston.dispatcher

import android.util.Log

import androidx.fragment.app.Fragment

import com.valsanor.core.playerCranston.PlayerFlowsV2
import com.valsanor.core.playerCranston.PlayerState
import com.valsanor.core.util.TAG
import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo
import com.valsanor.philo.playerCranston.mediasession.MediaPlaybackInteractor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import philo.player.PlayerConfig
import philo.player.engine.actions.PlayerEngineAction
import philo.player.enhanced.PlayerControlsV2
import philo.player.events.PlayerEvent
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.navigation.state.PlayerNavigationState
import philo.player.navigation.state.PlayerNavigationState.PlayerModality
import philo.player.navigation.state.PlayerNavigationStateV2
import philo.player.navigation.state.PlayerNavigationStateV2.PlayerOverlayVisibility
import philo.player.overlay.actions.AutoPlayOverlayAction
import philo.player.overlay.actions.ConfigOverlayAction
import philo.player.overlay.actions.ConfigPanelAction
import philo.player.overlay.actions.ControlsOverlayAction
import philo.player.overlay.actions.ControlsOverlayV2Action
import philo.player.overlay.actions.ErrorOverlayAction
import philo.player.overlay.actions.SeekBarAction
import philo.player.overlay.actions.SeekOverlayAction
import philo.player.overlay.state.AdsOverlayState
import philo.player.overlay.state.AutoPlayOverlayState
import philo.player.overlay.state.ConfigOverlayState
import philo.player.overlay.state.ConfigPanelState
import philo.player.overlay.state.ControlsOverlayState
import philo.player.overlay.state.ControlsOverlayStateV2
import philo.player.overlay.state.ErrorOverlayState
import philo.player.overlay.state.LoadingOverlayState
import philo.player.overlay.state.LoadingOverlayStateV2
import philo.player.overlay.state.MoreInfoPanelState
import philo.player.overlay.state.PlayPauseEvent
import philo.player.overlay.state.SeekBarState
import philo.player.overlay.state.SeekBarStateV2
import philo.player.overlay.state.SeekOverlayState
import philo.player.overlay.state.ThumbnailState
import philo.player.system.actions.SystemPlaybackAction
import philo.player.system.state.SystemPlaybackState
import com.valsanor.core.playerCranston.toActiveState
import com.valsanor.core.util.kextension.toLambda
import com.valsanor.philo.playerCranston.ui.AdOverlayFragment
import com.valsanor.philo.playerCranston.ui.PlayerErrorFragment
import com.valsanor.philo.playerCranston.ui.PlayerLoadingFragment
import com.valsanor.philo.playerCranston.ui.TvAutoPlayFragment
import com.valsanor.philo.playerCranston.ui.TvMoreInfoFragment
import com.valsanor.philo.playerCranston.ui.TvPlayerConfigFragment
import com.valsanor.philo.playerCranston.ui.TvPlayerControlsFragment
import kotlinx.coroutines.launch
import philo.player.enhanced.PlayerHandlerV2

/**
 * Passes player input on to [PlayerControlsV2] and exposes the player's output flows, which are
 * taken from [PlayerFlowsV2].
 */
class PlayerDispatcherIoV2(
    private val playerControlsWrapper: PlayerControlsV2,
    private val playerFlows: PlayerFlowsV2,
) : CombinedPlayerDispatcherIo {

    // IO API PLAYER INPUT ///////////////////////////////////////////////////////////////////////

    override fun dispatchErrorOverlayAction(action: ErrorOverlayAction) {
        playerControlsWrapper.dispatchErrorOverlayAction(action)
    }

    /**
     * The action is discarded after the warning, since `PlayerControlsV2` is only reached through
     * `ControlsOverlayV2Action`; callers on this path must send the V2 action for anything to
     * happen.
     */
    override fun dispatchControlsOverlayAction(action: ControlsOverlayAction) {
        Log.w(TAG, "dispatchControlsOverlayAction() is not supported.  Is the device misidentified?")
    }

    override fun dispatchControlsOverlayV2Action(action: ControlsOverlayV2Action) {
        playerControlsWrapper.dispatchControlsOverlayV2Action(action)
    }

    /**
     * The action is discarded. Config changes that should take effect must go through
     * `dispatchConfigPanelAction` or `dispatchCaptionsEnabled`.
     */
    override fun dispatchConfigOverlayAction(action: ConfigOverlayAction) {
        Log.w(TAG, "dispatchConfigOverlayAction() is not supported.  Is the device misidentified?")
    }

    /**
     * The action is discarded; nothing is forwarded to the controls for the seek overlay.
     */
    override fun dispatchSeekOverlayAction(action: SeekOverlayAction) {
        Log.w(TAG, "dispatchSeekOverlayAction() is not supported.  Is the device misidentified?")
    }

    override fun dispatchConfigPanelAction(action: ConfigPanelAction) {
        playerControlsWrapper.dispatchConfigPanelAction(action)
    }

    /**
     * Turns the boolean into one of the two config panel actions, so toggling captions takes the
     * same route as a config panel action. For example, false sends `DisableCaptions`. The
     * resulting state comes back through `isCaptionsEnabledStateFlo` once the engine reports an
     * active state.
     */
    override fun dispatchCaptionsEnabled(enabled: Boolean) {
        playerControlsWrapper.dispatchConfigPanelAction(
            if (enabled) {
                ConfigPanelAction.EnableCaptions
            } else {
                ConfigPanelAction.DisableCaptions
            }
        )
    }

    override fun dispatchAutoPlayOverlayAction(action: AutoPlayOverlayAction) {
        playerControlsWrapper.dispatchAutoPlayOverlayAction(action)
    }

    /**
     * The action is discarded, though seek bar state still flows out through `seekBarStateV2Flo`.
     */
    override fun dispatchSeekBarAction(action: SeekBarAction) {
        Log.w(TAG, "dispatchSeekBarAction() is not supported.  Is the device misidentified?")
    }

    /**
     * The handler is given a publisher for `playerNavigationStateV2Flo`, so navigation changes it
     * publishes arrive there and drive the launch and dismiss flows below.
     */
    override fun dispatchNavigationAction(action: PlayerNavigationAction) {
        playerControlsWrapper.dispatchNavigationAction(action)
    }

    override fun dispatchSystemPlaybackAction(action: SystemPlaybackAction) {
        playerControlsWrapper.dispatchSystemPlaybackAction(action)
    }

    override fun dispatchPlayerEngineAction(action: PlayerEngineAction) {
        return playerControlsWrapper.dispatchPlayerEngineAction(action)
    }

    // IO API PLAYER OUTPUT //////////////////////////////////////////////////////////////////////

    // PlayerEngineState Flows //////////////////////////////////////

    override val playerEngineStateFlo: Flow<PlayerState> = playerFlows.playerEngineStateFlo

    // MediaSessionCompat events Flows ////////////////////////////////////////////////////////////

    override val seekRequestEventFlo: Flow<PlayerEvent.SeekRequest> = playerFlows.seekRequestEventFlo

    override val playPauseEventFlo: Flow<PlayPauseEvent> = playerFlows.playPauseEventFlo

    override val playbackStateUpdateRequestEventFlo: Flow<Unit> = playerFlows.playbackStateUpdateRequestEventFlo

    // MediaSessionCompat state update Flows ////////////////////////////////////////

    override val systemPlaybackStateFlo: Flow<SystemPlaybackState> = playerFlows.systemPlaybackStateFlo

    // Player navigation Flows //////////////////////////////////////////////////////

    override val playerNavigationStateV2Flo: Flow<PlayerNavigationStateV2> = playerFlows.playerNavigationStateV2Flo.filterNotNull()

    /**
     * Built on the navigation flow with nulls removed. Deduplicating by modality before filtering
     * makes it emit once per entry into `PLAYER_FULL`, not once per navigation update. For
     * example, modalities FULL, FULL, CLOSED, FULL yield two emissions; an initial FULL state also
     * counts as an entry.
     */
    override val launchPlayerFlo: Flow<Unit> = playerNavigationStateV2Flo
        .distinctUntilChangedBy { it.playerModality }
        .filter { it.playerModality == PlayerModality.PLAYER_FULL }
        .map { Unit }

    /**
     * Same shape as `launchPlayerFlo`: one emission per transition into `CLOSED`, so overlay-only
     * changes while closed do not emit again.
     */
    override val dismissPlayerFlo: Flow<Unit> = playerNavigationStateV2Flo
        .distinctUntilChangedBy { it.playerModality }
        .filter { it.playerModality == PlayerModality.CLOSED }
        .map { Unit }

    /* Ignore redundant "closeOverlay" values after we launch an overlay. */
    override val launchOverlayFlo: Flow<Class<out Fragment>> = playerNavigationStateV2Flo
        .map { it.overlayVisibility.toFragmentClass() }
        .distinctUntilChanged()
        .filterNotNull()

    /**
     * Unlike the launch flows, this one is not deduplicated. Every navigation state with no
     * overlay emits, including repeats caused by modality changes while no overlay is shown, so
     * collectors must tolerate redundant dismissals.
     */
    override val dismissOverlayFlo: Flow<Unit> = playerNavigationStateV2Flo
        .filter { it.overlayVisibility == PlayerOverlayVisibility.NONE }
        .map { Unit }

    // Player message Flows ////////////////////////////////////////////////////////////////////

    /** Emits error messages for error overlays. */
    override val errorOverlayStateFlo: Flow<ErrorOverlayState> = playerFlows.errorOverlayStateFlo

    // Viewer overlay Flows ////////////////////////////////////////////////////////////////////

    override val controlsOverlayStateV2Flo: Flow<ControlsOverlayStateV2> = playerFlows.controlsOverlayStateV2Flo

    override val moreInfoPanelStateFlo: Flow<MoreInfoPanelState> = playerFlows.moreInfoPanelStateFlo

    override val seekOverlayStateFlo: Flow<SeekOverlayState> = playerFlows.seekOverlayStateFlo

    override val seekBarStateV2Flo: Flow<SeekBarStateV2> = playerFlows.seekBarStateV2Flo

    /**
     * This `V2` config property is backed by `configPanelStateFlo` and carries `ConfigPanelState`,
     * not `ConfigOverlayState`. The older `configOverlayStateFlo` below never emits.
     */
    override val configOverlayStateFloV2: Flow<ConfigPanelState> = playerFlows.configPanelStateFlo

    override val thumbnailStateFlo: Flow<ThumbnailState> = playerFlows.thumbnailStateFlo

    override val loadingOverlayStateV2Flo: Flow<LoadingOverlayStateV2> = playerFlows.loadingOverlayStateV2Flo

    // Auto play overlay Flows ////////////////////////////////////////////////////////////////////

    override val autoPlayOverlayStateFlo: Flow<AutoPlayOverlayState> = playerFlows.autoPlayOverlayStateFlo

    // Ads overlay Flows ///////////////////////////////////////////////////////////////////////

    override val adOverlayStateFlo: Flow<AdsOverlayState> = playerFlows.adOverlayStateFlo

    // Utility Flows ///////////////////////////////////////////////////////////////////////////

    /** Receive whether or not the player is currently closed. */
    override val isPlayerClosedFlo: Flow<Boolean> get() {
        // The getter builds a new flow chain on every access. The chain maps every navigation
        // state without deduplication, so repeated states repeat the same boolean.
        return playerNavigationStateV2Flo
            .map { it.playerModality == PlayerModality.CLOSED }
    }

    override val isPlayingChangedFlo: Flow<Boolean> get() {
        // The explicit PlayerFlowsV2 receiver makes this call resolve to the extension below, not
        // to this property, so it does not recurse.
        return playerFlows.isPlayingChangedFlo()
    }

    /**
     * Inactive engine states are dropped, so collectors keep the last captions value seen while
     * active. Repeated active states emit the same value again because there is no deduplication.
     */
    override val isCaptionsEnabledStateFlo: Flow<Boolean> = playerFlows.playerEngineStateFlo
        .filterIsInstance<PlayerState.ActiveState>()
        .map { it.captionsEnabled }

    override fun senderModeChangedFlo(): Flow<Boolean> {
        // As with isPlayingChangedFlo, the PlayerFlowsV2 receiver selects the extension below, not
        // this override.
        return playerFlows.senderModeChangedFlo()
    }

    // Flows that never emit ///////////////////////////////////////////////////////////////////

    override val controlsOverlayStateFlo: Flow<ControlsOverlayState> = MutableSharedFlow()

    override val seekBarStateFlo: Flow<SeekBarState> = MutableSharedFlow()

    override val configOverlayStateFlo: Flow<ConfigOverlayState> = MutableSharedFlow()

    override val loadingOverlayStateFlo: Flow<LoadingOverlayState> = MutableSharedFlow()

    /**
     * The V1 navigation state has no source here. Collectors suspend without receiving anything,
     * and `playerNavigationStateV2Flo` is the flow that carries navigation.
     */
    override val playerNavigationStateFlo: Flow<PlayerNavigationState> = MutableSharedFlow()

    /**
     * `create` must run the steps in order. The wrapper is built first because its
     * `onPlayerDestroy` is handed to the handler, and the handler is built before
     * `createPlayerControlsV2` receives it.
     */
    companion object {
        /** Create a [PlayerDispatcherIoV2] backed by a new [PlayerControlsV2Wrapper]. */
        fun create(
            coroutineScope: CoroutineScope,
            mediaPlaybackInteractor: MediaPlaybackInteractor,
            playerConfig: PlayerConfig,
            playerFlowsV2: PlayerFlowsV2,
        ): PlayerDispatcherIoV2 {

            return PlayerDispatcherIoV2(
                PlayerControlsV2Wrapper().also {
                    // Wires the wrapper to the media playback interactor and to a handler that
                    // publishes into `playerFlowsV2`. The same `playerFlowsV2` is then passed to
                    // the dispatcher, so dispatched input and exposed output share one set of
                    // flows.
                    it.createPlayerControlsV2(
                        mediaPlaybackInteractor,
                        playerFlowsV2.createPlayerHandlerV2(
                            coroutineScope,
                            playerConfig,
                            it.onPlayerDestroy,
                        )
                    )
                },
                playerFlowsV2,
            )
        }
    }
}

/**
 * Builds the handler from positional callbacks, most of which are `toLambda` publishers on
 * `coroutineScope` for one flow of this `PlayerFlowsV2`. Client dispatch errors are only logged,
 * and a fatal exception passed to its callback is rethrown from that callback. The destroy
 * callback defers to `destroyPlayerLambda`. The empty lambdas and the `null` argument supply
 * nothing for their slots, so argument order here must match the constructor exactly.
 */
private fun PlayerFlowsV2.createPlayerHandlerV2(
    coroutineScope: CoroutineScope,
    playerConfig: PlayerConfig,
    destroyPlayerLambda: () -> Unit
) = PlayerHandlerV2(
    playerConfig,
    systemPlaybackStateFlo.toLambda(coroutineScope),
    playerNavigationStateV2Flo.toLambda(coroutineScope),
    {
        // `emit` is a suspending call, so the value, converted with `toActiveState`, is emitted
        // from a coroutine launched on `coroutineScope`, not in the callback itself.
        coroutineScope.launch {
            playerEngineStateFlo.emit(it.toActiveState())
        }
    },
    {
        coroutineScope.launch {
            // Marks the engine inactive for `playerEngineStateFlo` collectors.
            // `isCaptionsEnabledStateFlo` filters this value out, so the captions flag keeps its
            // last active value.
            playerEngineStateFlo.emit(PlayerState.InactiveState)
        }
    },
    adOverlayStateFlo.toLambda(coroutineScope),
    controlsOverlayStateV2Flo.toLambda(coroutineScope),
    autoPlayOverlayStateFlo.toLambda(coroutineScope),
    moreInfoPanelStateFlo.toLambda(coroutineScope),
    configPanelStateFlo.toLambda(coroutineScope),
    errorOverlayStateFlo.toLambda(coroutineScope),
    {},
    loadingOverlayStateV2Flo.toLambda(coroutineScope),
    seekBarStateV2Flo.toLambda(coroutineScope),
    thumbnailStateFlo.toLambda(coroutineScope),
    currentEntryPointFlow.toLambda(coroutineScope),
    seekRequestEventFlo.toLambda(coroutineScope),
    playbackStateUpdateRequestEventFlo.toLambda(coroutineScope),
    { it: PlayerEvent.ClientDispatchError ->
        Log.e(TAG, "Unable to dispatch event to player: $it")
    },
    playPauseEventFlo.toLambda(coroutineScope),
    displayToastEventFlo.toLambda(coroutineScope),
    null,
    { fatalException ->
        throw fatalException
    },
    { destroyPlayerLambda() },
    {},
    {}
)

/**
 * `PLAYING` maps to true and any other status to false, and only changes are emitted. For example,
 * statuses PLAYING, PLAYING, then any non-playing status yield true, false.
 */
private fun PlayerFlowsV2.isPlayingChangedFlo(): Flow<Boolean> =
    systemPlaybackStateFlo
        .map { it.systemPlayerStatus }
        .map { it == SystemPlaybackState.SystemPlayerStatus.PLAYING }
        .distinctUntilChanged()

/**
 * Emits the sender-mode flag of each system playback state, skipping values equal to the previous
 * one.
 */
private fun PlayerFlowsV2.senderModeChangedFlo(): Flow<Boolean> =
    systemPlaybackStateFlo
        .map { it.isSenderMode }
        .distinctUntilChanged()

/**
 * `NONE` maps to null. `launchOverlayFlo` deduplicates before dropping nulls, so for the overlay
 * sequence CONTROLS, NONE, CONTROLS the classes are Controls, null, Controls and the controls
 * fragment launches twice, while CONTROLS, CONTROLS launches it once. The `when` covers every
 * constant without an `else`, so a new visibility value needs a case here before it compiles.
 */
private fun PlayerNavigationStateV2.PlayerOverlayVisibility.toFragmentClass(): Class<out Fragment>? =
    when (this) {
        PlayerNavigationStateV2.PlayerOverlayVisibility.AUTO_PLAY_OVERLAY -> TvAutoPlayFragment::class.java
        PlayerNavigationStateV2.PlayerOverlayVisibility.CONTROLS_OVERLAY -> TvPlayerControlsFragment::class.java
        PlayerNavigationStateV2.PlayerOverlayVisibility.LOADING_OVERLAY -> PlayerLoadingFragment::class.java
        PlayerNavigationStateV2.PlayerOverlayVisibility.ADS_OVERLAY -> AdOverlayFragment::class.java
        PlayerNavigationStateV2.PlayerOverlayVisibility.ERROR_OVERLAY -> PlayerErrorFragment::class.java
        PlayerNavigationStateV2.PlayerOverlayVisibility.CONFIG_PANEL -> TvPlayerConfigFragment::class.java
        PlayerNavigationStateV2.PlayerOverlayVisibility.MORE_INFO_PANEL -> TvMoreInfoFragment::class.java
        PlayerNavigationStateV2.PlayerOverlayVisibility.NONE -> null
    }
