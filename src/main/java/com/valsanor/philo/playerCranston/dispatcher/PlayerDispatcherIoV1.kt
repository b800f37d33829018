/*
 * Adapts a V1 player to the combined dispatcher interface. The companion factory builds a
 * PlayerHandler whose callbacks push player output into the shared PlayerFlows, hands that handler
 * to a PlayerControlsV1Wrapper, and only then constructs the dispatcher around both. State then
 * flows outward: UI collectors read PlayerFlows directly or through reshaped views such as
 * booleans, one-shot launch and dismiss signals, or the overlay fragment class to show. Actions
 * flow inward: dispatch calls go unchanged to the wrapper, while V2-only actions are logged and
 * dropped.
 */
package com.valsanor.philo.playerCranston.dispatcher

import android.util.Log

import androidx.fragment.app.Fragment

import com.valsanor.core.playerCranston.PlayerFlows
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
import philo.player.enhanced.PlayerControls
import philo.player.events.PlayerEvent
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.navigation.state.PlayerNavigationState
import philo.player.navigation.state.PlayerNavigationStateV2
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
import com.valsanor.philo.playerCranston.ui.AutoPlayFragment
import com.valsanor.philo.playerCranston.ui.PlayerConfigFragment
import com.valsanor.philo.playerCranston.ui.PlayerControlsFragment
import com.valsanor.philo.playerCranston.ui.PlayerErrorFragment
import com.valsanor.philo.playerCranston.ui.PlayerLoadingFragment
import kotlinx.coroutines.launch
import philo.player.enhanced.PlayerHandler
import philo.player.navigation.state.PlayerNavigationState.PlayerOverlayVisibility

/**
 * Holds no mutable state of its own. Every flow below is built once at construction, except
 * isPlayingChangedFlo, which is built again on each read.
 */
class PlayerDispatcherIoV1(
    private val playerControlsWrapper: PlayerControls,
    private val playerFlows: PlayerFlows
) : CombinedPlayerDispatcherIo {
    companion object {
        /**
         * Both the engine-state callbacks and the wrapper's destroy callback are bound into the
         * handler here, so they are all in place before any caller can reach the dispatcher.
         */
        fun create(
            coroutineScope: CoroutineScope,
            mediaPlaybackInteractor: MediaPlaybackInteractor,
            playerConfig: PlayerConfig,
            playerFlows: PlayerFlows
        ): PlayerDispatcherIoV1 {
            // Inside run the receiver is the wrapper, so onPlayerDestroy resolves on it. Controls are
            // built before the wrapper is handed to the constructor, and the block's last
            // expression is what create returns.
            return PlayerControlsV1Wrapper().run {
                // The wrapper's own onPlayerDestroy becomes the handler's destroy callback. A
                // destroy request from the player therefore comes back into the same wrapper that
                // owns the controls.
                createPlayerControls(mediaPlaybackInteractor, playerFlows.createPlayerHandler(
                    coroutineScope, playerConfig, onPlayerDestroy))
                PlayerDispatcherIoV1(this, playerFlows)
            }
        }
    }

    // ControlsOverlay
    override val controlsOverlayStateFlo: Flow<ControlsOverlayState> = playerFlows.controlsOverlayStateFlo
    /**
     * No V2 state is produced by this dispatcher. The shared flow is created here and exposed only
     * as a read-only Flow, and nothing in this class emits to it.
     */
    override val controlsOverlayStateV2Flo: Flow<ControlsOverlayStateV2> = MutableSharedFlow<ControlsOverlayStateV2>()

    // SeekBar
    override val seekBarStateFlo: Flow<SeekBarState> = playerFlows.seekBarStateFlo
    override val seekBarStateV2Flo: Flow<SeekBarStateV2> = MutableSharedFlow<SeekBarStateV2>()

    // ConfigOverlay
    override val configOverlayStateFlo: Flow<ConfigOverlayState> = playerFlows.configOverlayStateFlo
    override val configOverlayStateFloV2: Flow<ConfigPanelState> = MutableSharedFlow<ConfigPanelState>()

    // MoreInfoPanel
    override val moreInfoPanelStateFlo: Flow<MoreInfoPanelState> = MutableSharedFlow<MoreInfoPanelState>()

    // SeekOverlay
    override val seekOverlayStateFlo: Flow<SeekOverlayState> = playerFlows.seekOverlayStateFlo

    // AutoPlay
    override val autoPlayOverlayStateFlo: Flow<AutoPlayOverlayState> = playerFlows.autoPlayOverlayStateFlo

    // Ads
    override val adOverlayStateFlo: Flow<AdsOverlayState> = playerFlows.adOverlayStateFlo

    // Loading
    override val loadingOverlayStateFlo: Flow<LoadingOverlayState> = playerFlows.loadingOverlayStateFlo
    override val loadingOverlayStateV2Flo: Flow<LoadingOverlayStateV2> = MutableSharedFlow<LoadingOverlayStateV2>()

    // Error
    override val errorOverlayStateFlo: Flow<ErrorOverlayState> = playerFlows.errorOverlayStateFlo

    // Thumbnail
    override val thumbnailStateFlo: Flow<ThumbnailState> = playerFlows.thumbnailStateFlo

    // Navigation
    override val playerNavigationStateFlo: Flow<PlayerNavigationState> = playerFlows.playerNavigationStateFlo.filterNotNull()
    /**
     * Like the other V2 flows in this class, this is a shared flow with no emitter here.
     * Navigation signals below are derived only from the V1 state.
     */
    override val playerNavigationStateV2Flo: Flow<PlayerNavigationStateV2> = MutableSharedFlow<PlayerNavigationStateV2>()

    // Engine
    override val playerEngineStateFlo: Flow<PlayerState> = playerFlows.playerEngineStateFlo
    /**
     * Fed by the handler's seekRequestEventHandler, which createPlayerHandler wires to this same
     * flow on PlayerFlows.
     */
    override val seekRequestEventFlo: Flow<PlayerEvent.SeekRequest> = playerFlows.seekRequestEventFlo
    override val playbackStateUpdateRequestEventFlo: Flow<Unit> = playerFlows.playbackStateUpdateRequestEventFlo

    // System
    override val systemPlaybackStateFlo: Flow<SystemPlaybackState> = playerFlows.systemPlaybackStateFlo

    /**
     * Inactive engine states are filtered out rather than mapped to false. A collector therefore
     * keeps the last captions value it saw after playback becomes inactive. Repeated values are
     * not removed.
     */
    override val isCaptionsEnabledStateFlo: Flow<Boolean> = playerFlows.playerEngineStateFlo
        .filterIsInstance<PlayerState.ActiveState>()
        .map { state -> state.captionsEnabled }

    /**
     * Emits on every non-null navigation state, including repeats of the same modality. It is not
     * a change-only signal.
     */
    override val isPlayerClosedFlo: Flow<Boolean> = playerNavigationStateFlo
        .map { navigationState ->
            navigationState.playerModality == PlayerNavigationState.PlayerModality.CLOSED
        }

    /**
     * The modality is deduplicated before the filter, so this emits once per transition into
     * PLAYER_FULL. For example, CLOSED, FULL, FULL, CLOSED, FULL emits twice. With the two steps
     * swapped, only FULL states would reach the dedupe, and it would emit just once for the whole
     * stream.
     */
    override val launchPlayerFlo: Flow<Unit> = playerNavigationStateFlo
        .distinctUntilChangedBy { it.playerModality }
        .filter { it.playerModality == PlayerNavigationState.PlayerModality.PLAYER_FULL }
        .map { }

    /**
     * Same ordering as launchPlayerFlo: it fires once each time the modality changes to CLOSED,
     * not once for every CLOSED state.
     */
    override val dismissPlayerFlo: Flow<Unit> = playerNavigationStateFlo
        .distinctUntilChangedBy { it.playerModality }
        .filter { it.playerModality == PlayerNavigationState.PlayerModality.CLOSED }
        .map { }

    /**
     * No dedupe here. Every navigation state with no overlay emits, so two NONE states in a row
     * produce two dismiss signals.
     */
    override val dismissOverlayFlo: Flow<Unit> = playerNavigationStateFlo
        .filter {
            it.overlayVisibility == PlayerNavigationState.PlayerOverlayVisibility.NONE
        }
        .map { }

    // LaunchOverlayFlo → Distinct
    override val launchOverlayFlo: Flow<Class<out Fragment>> = playerNavigationStateFlo
        .map { navigationState -> navigationState.overlayVisibility.toFragmentClass() }
        .distinctUntilChanged()
        .filterNotNull()

    /**
     * A getter rather than a stored value. Each read calls the PlayerFlows extension again and
     * returns a new mapped chain.
     */
    override val isPlayingChangedFlo: Flow<Boolean> get() = playerFlows.isPlayingChangedFlo()
    override fun senderModeChangedFlo(): Flow<Boolean> = playerFlows.senderModeChangedFlo()

    /**
     * Play-pause events have no source: createPlayerHandler passes an empty playPauseEventHandler,
     * and this shared flow is never emitted to here.
     */
    override val playPauseEventFlo: Flow<PlayPauseEvent> = MutableSharedFlow<PlayPauseEvent>()

    /**
     * Captions go through the config overlay path, so they reach the wrapper the same way a UI
     * config action would. For example, true becomes EnableCaptions.
     */
    override fun dispatchCaptionsEnabled(enabled: Boolean) {
        dispatchConfigOverlayAction(
            when (enabled) {
                true -> ConfigOverlayAction.EnableCaptions
                false -> ConfigOverlayAction.DisableCaptions
            })
    }

    // ControlsOverlay
    override fun dispatchControlsOverlayAction(action: ControlsOverlayAction) {
        // The supported dispatch methods do no checking or translation. The action object reaches
        // the wrapper exactly as received.
        playerControlsWrapper.dispatchControlsOverlayAction(action)
    }

    // ControlsOverlayV2
    override fun dispatchControlsOverlayV2Action(action: ControlsOverlayV2Action) {
        // The action is discarded after the warning. Nothing reaches the wrapper, so V2 controls
        // have no effect on a V1 player.
        Log.w(TAG, "dispatchControlsOverlayV2Action() is not supported.  Is the device misidentified?")
    }

    // SeekBar
    override fun dispatchSeekBarAction(action: SeekBarAction) {
        playerControlsWrapper.dispatchSeekBarAction(action)
    }

    // ConfigOverlay
    override fun dispatchConfigOverlayAction(action: ConfigOverlayAction) {
        playerControlsWrapper.dispatchConfigOverlayAction(action)
    }

    // ConfigPanel
    override fun dispatchConfigPanelAction(action: ConfigPanelAction) {
        // As with the V2 controls action, a config panel action is only logged and never
        // forwarded.
        Log.w(TAG, "dispatchConfigPanelAction() is not supported.  Is the device misidentified?")
    }

    // SeekOverlay
    override fun dispatchSeekOverlayAction(action: SeekOverlayAction) {
        playerControlsWrapper.dispatchSeekOverlayAction(action)
    }

    // AutoPlay
    override fun dispatchAutoPlayOverlayAction(action: AutoPlayOverlayAction) {
        playerControlsWrapper.dispatchAutoPlayOverlayAction(action)
    }

    // Error
    override fun dispatchErrorOverlayAction(action: ErrorOverlayAction) {
        playerControlsWrapper.dispatchErrorOverlayAction(action)
    }

    // Navigation
    override fun dispatchNavigationAction(action: PlayerNavigationAction) {
        playerControlsWrapper.dispatchNavigationAction(action)
    }

    // Engine
    override fun dispatchPlayerEngineAction(action: PlayerEngineAction) {
        playerControlsWrapper.dispatchPlayerEngineAction(action)
    }

    // System
    override fun dispatchSystemPlaybackAction(action: SystemPlaybackAction) {
        playerControlsWrapper.dispatchSystemPlaybackAction(action)
    }
}

/**
 * Translates the PlayerHandler callbacks into writes on the matching PlayerFlows members, mostly
 * through toLambda(coroutineScope). The client error callback ignores its argument and logs two
 * fixed lines. The fatal exception callback rethrows, so it propagates to whatever invoked it.
 * Detailed error states and play-pause events are dropped.
 */
private fun PlayerFlows.createPlayerHandler(
    coroutineScope: CoroutineScope,
    playerConfig: PlayerConfig,
    destroyPlayerLambda: () -> Unit,
) = PlayerHandler(
    playerConfig = playerConfig,
    systemPlaybackStateHandler = systemPlaybackStateFlo.toLambda(coroutineScope),
    navigationStateHandler = playerNavigationStateFlo.toLambda(coroutineScope),
    playerEngineActiveStateHandler = {
        coroutineScope.launch {
            // Each active-state callback launches its own coroutine, converts the handler's state
            // with toActiveState, and emits it. The emit is therefore not completed when the
            // callback returns.
            playerEngineStateFlo.emit(it.toActiveState())
        }
    },
    playerEngineInactiveStateHandler = {
        coroutineScope.launch {
            // Inactive callbacks carry no data worth keeping, so the single InactiveState value is
            // emitted instead.
            playerEngineStateFlo.emit(PlayerState.InactiveState)
        }
    },
    adsOverlayStateHandler = adOverlayStateFlo.toLambda(coroutineScope),
    controlsOverlayStateHandler = controlsOverlayStateFlo.toLambda(coroutineScope),
    autoPlayOverlayStateHandler = autoPlayOverlayStateFlo.toLambda(coroutineScope),
    seekOverlayStateHandler = seekOverlayStateFlo.toLambda(coroutineScope),
    seekBarStateHandler = seekBarStateFlo.toLambda(coroutineScope),
    configOverlayStateHandler = configOverlayStateFlo.toLambda(coroutineScope),
    errorOverlayStateHandler = errorOverlayStateFlo.toLambda(coroutineScope),
    errorOverlayDetailedStateHandler = { },
    loadingOverlayStateHandler = loadingOverlayStateFlo.toLambda(coroutineScope),
    thumbnailStateHandler = thumbnailStateFlo.toLambda(coroutineScope),
    currentEntryPointStateHandler = currentEntryPointFlow.toLambda(coroutineScope),
    seekRequestEventHandler = seekRequestEventFlo.toLambda(coroutineScope),
    playbackStateUpdateRequestEventHandler = playbackStateUpdateRequestEventFlo.toLambda(coroutineScope),
    playPauseEventHandler = { },
    clientErrorHandler = {
        val tag = TAG
        Log.e(tag, "playerHandlerAsState")
        Log.e(tag, "OverlayDispatchError")
    },
    fatalExceptionHandler = { throw it },
    destroyPlayerHandler = { destroyPlayerLambda.invoke() },
)

/**
 * launchOverlayFlo maps through this, then applies distinctUntilChanged and filterNotNull.
 * CONTROLS followed by SEEK gives the same class twice, so only one emission results. CONTROLS,
 * NONE, CONTROLS gives class, null, class: all three pass the dedupe, the null is dropped, and the
 * controls fragment is emitted twice.
 */
fun PlayerOverlayVisibility.toFragmentClass(): Class<out Fragment>? =
    when (this) {
        PlayerOverlayVisibility.AUTO_PLAY_OVERLAY -> AutoPlayFragment::class.java
        // The seek overlay shares the controls fragment, so switching between these two
        // visibilities never relaunches a fragment.
        PlayerOverlayVisibility.CONTROLS_OVERLAY,
        PlayerOverlayVisibility.SEEK_OVERLAY -> PlayerControlsFragment::class.java
        PlayerOverlayVisibility.LOADING_OVERLAY -> PlayerLoadingFragment::class.java
        PlayerOverlayVisibility.ADS_OVERLAY -> AdOverlayFragment::class.java
        PlayerOverlayVisibility.CONFIG_OVERLAY -> PlayerConfigFragment::class.java
        PlayerOverlayVisibility.ERROR_OVERLAY -> PlayerErrorFragment::class.java
        // NONE has no fragment. Removal is signalled by dismissOverlayFlo instead.
        PlayerOverlayVisibility.NONE -> null
    }


/**
 * PLAYING maps to true and every other status maps to false, and repeats are then removed. For
 * example, PLAYING, PLAYING, another status emits true, then false.
 */
fun PlayerFlows.isPlayingChangedFlo(): Flow<Boolean> =
    systemPlaybackStateFlo.map {
        it.systemPlayerStatus == SystemPlaybackState.SystemPlayerStatus.PLAYING
    }.distinctUntilChanged()

/**
 * Emits the sender-mode flag only when it changes from the previous system playback state.
 * Unchanged repeats are suppressed.
 */
fun PlayerFlows.senderModeChangedFlo(): Flow<Boolean> =
    systemPlaybackStateFlo.map {
        it.isSenderMode
    }.distinctUntilChanged()
