/*
 * Groups the hot flows that player components share: presentation states and one-shot events. Each
 * state flow uses replay of 1, so a collector that subscribes late still gets the latest emitted
 * state at once. The event flows have no replay, so an event emitted while nobody collects is
 * lost, and it is never redelivered to later subscribers. All parties must observe the same
 * instance for these flows to connect publishers with collectors.
 */
package com.valsanor.core.playerCranston

import kotlin.Unit

import kotlinx.coroutines.flow.MutableSharedFlow

import philo.player.events.PlayerEvent
import philo.player.navigation.state.CurrentEntryPoint
import philo.player.navigation.state.PlayerNavigationState
import philo.player.overlay.state.AdsOverlayState
import philo.player.overlay.state.AutoPlayOverlayState
import philo.player.overlay.state.ConfigOverlayState
import philo.player.overlay.state.ControlsOverlayState
import philo.player.overlay.state.ErrorOverlayState
import philo.player.overlay.state.LoadingOverlayState
import philo.player.overlay.state.SeekBarState
import philo.player.overlay.state.SeekOverlayState
import philo.player.overlay.state.ThumbnailState
import philo.player.system.state.SystemPlaybackState

// PRESENTATION
class PlayerFlows {
    /**
     * Replay of 1 keeps only the newest state; earlier values are dropped for new subscribers.
     */
    val playerEngineStateFlo = MutableSharedFlow<PlayerState>(replay = 1)
    val systemPlaybackStateFlo = MutableSharedFlow<SystemPlaybackState>(replay = 1)
    /**
     * Null is a legal emitted value here and in the navigation flow below, so collectors must
     * handle it.
     */
    val currentEntryPointFlow = MutableSharedFlow<CurrentEntryPoint?>(replay = 1)
    val playerNavigationStateFlo = MutableSharedFlow<PlayerNavigationState?>(replay = 1)
    val adOverlayStateFlo = MutableSharedFlow<AdsOverlayState>(replay = 1)
    val autoPlayOverlayStateFlo = MutableSharedFlow<AutoPlayOverlayState>(replay = 1)
    val controlsOverlayStateFlo = MutableSharedFlow<ControlsOverlayState>(replay = 1)
    val errorOverlayStateFlo = MutableSharedFlow<ErrorOverlayState>(replay = 1)
    val configOverlayStateFlo = MutableSharedFlow<ConfigOverlayState>(replay = 1)
    val loadingOverlayStateFlo = MutableSharedFlow<LoadingOverlayState>(replay = 1)
    val seekOverlayStateFlo = MutableSharedFlow<SeekOverlayState>(replay = 1)
    val seekBarStateFlo = MutableSharedFlow<SeekBarState>(replay = 1)
    val thumbnailStateFlo = MutableSharedFlow<ThumbnailState>(replay = 1)

    // EVENTS
    val seekRequestEventFlo = MutableSharedFlow<PlayerEvent.SeekRequest>()
    /**
     * Carries no data; each emission is only a signal to refresh playback state.
     */
    val playbackStateUpdateRequestEventFlo = MutableSharedFlow<Unit>()
}
