/*
 * Sits between the connect store and the host. render maps each store State to the UI model with
 * toModel and passes it to stateHandler. onLabel routes each PhiloConnectEvent to exactly one of
 * the host's event handlers.
 */
package com.valsanor.clientcommon.connect.store

import philo.connect.PhiloConnectEvent
import philo.connect.PhiloConnectUiAction
import philo.connect.PhiloConnectUiState
import philo.shared.PlayerEntryPoint
import philo.shared.SegmentTrack

/**
 * Hands the store's states and events to the host's handlers.
 */
class PhiloConnectRenderer(
    private val stateHandler: (PhiloConnectUiState) -> Unit,
    private val launchDiscoveredPlayerEventHandler: (PhiloConnectEvent.LaunchDiscoveredPlayerEvent) -> Unit,
    private val playerEntryPointEventHandler: (PlayerEntryPoint) -> Unit,
    private val segmentTrackActionEventHandler: (SegmentTrack) -> Unit,
    private val syntheticPlayerClickedEventHandler: () -> Unit,
) {

    fun render(state: PhiloConnectStore.State) {
        stateHandler(state.toModel())
    }

    fun onLabel(label: PhiloConnectEvent) {
        // The four playback session events all reach playerEntryPointEventHandler with only their
        // entry point. Through that handler the host cannot tell which of the four happened.
        when (label) {
            is PhiloConnectEvent.LaunchDiscoveredPlayerEvent -> launchDiscoveredPlayerEventHandler(label)
            is PhiloConnectEvent.CreatePlaybackSessionEvent -> playerEntryPointEventHandler(label.entryPoint)
            is PhiloConnectEvent.JoinPlaybackSessionEvent -> playerEntryPointEventHandler(label.entryPoint)
            is PhiloConnectEvent.LoadingPlaybackSessionEvent -> playerEntryPointEventHandler(label.entryPoint)
            is PhiloConnectEvent.LoadingPlaybackSessionErredEvent -> playerEntryPointEventHandler(label.entryPoint)
            // SyntheticPlayerClicked carries no data, so its handler takes no arguments.
            PhiloConnectEvent.SyntheticPlayerClicked -> syntheticPlayerClickedEventHandler()
        }
    }

    /**
     * The host's UI actions, after the store has them. None of them is tracked with a Segment event.
     */
    fun dispatch(action: PhiloConnectUiAction) {
    }
}
