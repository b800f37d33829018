/*
 * Declares one contract that both publishes the player's state and event streams and accepts
 * control actions, because it extends both the original and the V2 control interfaces. Consumers
 * collect the flows to observe engine, system playback, navigation, overlay and panel state, while
 * actions go in through the inherited dispatch methods. V2 streams sit beside their original
 * counterparts rather than replacing them, so an implementer supplies both sets. Captions are the
 * one setting with both a read stream and a write method declared here.
 */
package com.valsanor.philo.playerCranston

import androidx.fragment.app.Fragment

import com.valsanor.core.playerCranston.PlayerState

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

import philo.player.enhanced.PlayerControls
import philo.player.enhanced.PlayerControlsV2
import philo.player.events.PlayerEvent
import philo.player.navigation.state.PlayerNavigationState
import philo.player.navigation.state.PlayerNavigationStateV2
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
import philo.player.system.state.SystemPlaybackState

/**
 * Interface grouping the flows of all the states and events happening in the player in one place.
 */
interface CombinedPlayerDispatcherIo : PlayerControls, PlayerControlsV2 {
    /**
     * The engine stream uses the core module's PlayerState, while the other state streams use
     * types from the philo.player packages.
     */
    val playerEngineStateFlo: Flow<PlayerState>
    val systemPlaybackStateFlo: Flow<SystemPlaybackState>
    val playerNavigationStateFlo: Flow<PlayerNavigationState>
    val controlsOverlayStateFlo: Flow<ControlsOverlayState>
    val seekOverlayStateFlo: Flow<SeekOverlayState>
    val autoPlayOverlayStateFlo: Flow<AutoPlayOverlayState>
    val adOverlayStateFlo: Flow<AdsOverlayState>
    val configOverlayStateFlo: Flow<ConfigOverlayState>
    val moreInfoPanelStateFlo: Flow<MoreInfoPanelState>
    val seekBarStateFlo: Flow<SeekBarState>
    val errorOverlayStateFlo: Flow<ErrorOverlayState>
    val loadingOverlayStateFlo: Flow<LoadingOverlayState>
    val thumbnailStateFlo: Flow<ThumbnailState>
    /**
     * Unlike the state streams above, these two carry discrete events: a play/pause event and the
     * seek-request case of PlayerEvent.
     */
    val playPauseEventFlo: Flow<PlayPauseEvent>
    val seekRequestEventFlo: Flow<PlayerEvent.SeekRequest>

    //V2
    val controlsOverlayStateV2Flo: Flow<ControlsOverlayStateV2>
    /**
     * This name puts V2 after Flo, unlike its neighbours, and its element type is ConfigPanelState
     * rather than a V2 overlay state type.
     */
    val configOverlayStateFloV2: Flow<ConfigPanelState>
    val playerNavigationStateV2Flo: Flow<PlayerNavigationStateV2>
    val seekBarStateV2Flo: Flow<SeekBarStateV2>
    val loadingOverlayStateV2Flo: Flow<LoadingOverlayStateV2>

    /**
     * These three streams carry Unit, so only the fact and timing of an emission matter;
     * launchOverlayFlo below instead carries the Fragment class to show.
     */
    val launchPlayerFlo: Flow<Unit>
    val dismissPlayerFlo: Flow<Unit>
    val dismissOverlayFlo: Flow<Unit>
    val launchOverlayFlo: Flow<Class<out Fragment>>

    val isPlayerClosedFlo: Flow<Boolean>
    val isPlayingChangedFlo: Flow<Boolean>
    /**
     * Declared as a function rather than a property, so an implementer may build or return the
     * stream on each call.
     */
    fun senderModeChangedFlo(): Flow<Boolean>

    /**
     * Elements are nullable Unit, so a collector can receive null as well as Unit.
     */
    val playbackStateUpdateRequestEventFlo: Flow<Unit?>

    val isCaptionsEnabledStateFlo: Flow<Boolean>
    /**
     * Write side matching isCaptionsEnabledStateFlo above.
     */
    fun dispatchCaptionsEnabled(enabled: Boolean)
}
