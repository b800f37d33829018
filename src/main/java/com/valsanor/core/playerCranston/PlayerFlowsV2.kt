/*
 * Groups the hot flows shared between player components, extending the set with panel states and
 * more one-shot events. State flows keep a replay of 1, so every new collector immediately sees
 * the most recent value. Event flows keep no replay, so playback toggles, seek requests, refresh
 * signals and toasts reach only collectors that are active at emission time and never reach later
 * subscribers. Producers and consumers must share one instance for a flow to link them.
 */
package com.valsanor.core.playerCranston

import kotlin.Unit

import kotlinx.coroutines.flow.MutableSharedFlow

import philo.player.events.PlayerEvent
import philo.player.navigation.state.CurrentEntryPoint
import philo.player.navigation.state.PlayerNavigationStateV2
import philo.player.overlay.state.AdsOverlayState
import philo.player.overlay.state.AutoPlayOverlayState
import philo.player.overlay.state.ConfigPanelState
import philo.player.overlay.state.ControlsOverlayStateV2
import philo.player.overlay.state.DisplayToastEvent
import philo.player.overlay.state.ErrorOverlayState
import philo.player.overlay.state.LoadingOverlayStateV2
import philo.player.overlay.state.MoreInfoPanelState
import philo.player.overlay.state.PlayPauseEvent
import philo.player.overlay.state.SeekBarStateV2
import philo.player.overlay.state.SeekOverlayState
import philo.player.overlay.state.ThumbnailState
import philo.player.system.state.SystemPlaybackState

// PRESENTATION
class PlayerFlowsV2 {
    /**
     * Replay of 1 hands late subscribers the current engine state instead of waiting for the next
     * change.
     */
    val playerEngineStateFlo = MutableSharedFlow<PlayerState>(replay = 1)
    val systemPlaybackStateFlo = MutableSharedFlow<SystemPlaybackState>(replay = 1)
    /**
     * Null can be emitted, so collectors of this flow and the navigation flow must treat null as a
     * real value.
     */
    val currentEntryPointFlow = MutableSharedFlow<CurrentEntryPoint?>(replay = 1)
    val playerNavigationStateV2Flo = MutableSharedFlow<PlayerNavigationStateV2?>(replay = 1)
    val adOverlayStateFlo = MutableSharedFlow<AdsOverlayState>(replay = 1)
    val autoPlayOverlayStateFlo = MutableSharedFlow<AutoPlayOverlayState>(replay = 1)
    val controlsOverlayStateV2Flo = MutableSharedFlow<ControlsOverlayStateV2>(replay = 1)
    val errorOverlayStateFlo = MutableSharedFlow<ErrorOverlayState>(replay = 1)
    val configPanelStateFlo = MutableSharedFlow<ConfigPanelState>(replay = 1)
    val loadingOverlayStateV2Flo = MutableSharedFlow<LoadingOverlayStateV2>(replay = 1)
    val seekOverlayStateFlo = MutableSharedFlow<SeekOverlayState>(replay = 1)
    val seekBarStateV2Flo = MutableSharedFlow<SeekBarStateV2>(replay = 1)
    val thumbnailStateFlo = MutableSharedFlow<ThumbnailState>(replay = 1)
    val moreInfoPanelStateFlo = MutableSharedFlow<MoreInfoPanelState>(replay = 1)

    // EVENTS
    val seekRequestEventFlo = MutableSharedFlow<PlayerEvent.SeekRequest>()
    /**
     * With no replay or buffer, emit waits for active collectors, and with none the event is
     * discarded.
     */
    val playPauseEventFlo = MutableSharedFlow<PlayPauseEvent>()
    val playbackStateUpdateRequestEventFlo = MutableSharedFlow<Unit>()
    val displayToastEventFlo = MutableSharedFlow<DisplayToastEvent>()
}
