/*
 * Produces a PlayerNavigationStateV2 from the player store State and forwards it to a handler only
 * when its visible shape changes. NavigationRendererV2 wraps a DiffBuilder whose render fans out
 * to its binders. Its single binder keeps the previous State, recomputes the navigation state for
 * both old and new, and calls the handler when overlay visibility, modality or exit icon differ.
 * The navigationStateV2 getter follows the same branch order as navigationState but has its own
 * overlay set. It reuses the modality, exit-icon and erred-modality helpers and enum types of
 * PlayerNavigationState. Incoming actions go through the shared toIntent mapping.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore.Intent
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.shared.mvi.MviRenderer
import com.valsanor.clientcommon.shared.util.DiffBuilder

import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.navigation.state.PlayerNavigationStateV2
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.isBufferingDuringPlayback
import com.valsanor.clientcommon.player.store.kextensions.isPlaybackRemote
import com.valsanor.clientcommon.player.store.kextensions.isPlayingAd
import philo.player.navigation.state.PlayerNavigationState
import philo.shared.ControlsOverlayComponent
import philo.tilesdomain.OpenPageEvent
import philo.tilesdomain.PageEntryType
import philo.tilesdomain.ShowDetailEntryPoint
import philo.tilesdomain.toUrlPath

/**
 * Maps player state changes to player navigation state updates.
 */
class NavigationRendererV2(
    navigationStateV2Handler: (PlayerNavigationStateV2) -> Unit,
) : MviRenderer<State, PlayerNavigationAction, Intent>() {

    // Converts the state to the navigation state and dispatches it when the overlay visibility,
    // player modality or exit icon type changes.
    override val renderer: ViewRenderer<State> = object : DiffBuilder<State>(), ViewRenderer<State> {
        // Every binder sees every model; change detection happens inside the binders, not here.
        override fun render(model: State) {
            binders.forEach { it.render(model) }
        }
    }.apply {
        binders += object : ViewRenderer<State> {
            // Holds the last rendered State rather than its navigation state, so both sides are
            // recomputed from States on each render.
            private var oldValue: State? = null

            override fun render(model: State) {
                val old = oldValue
                oldValue = model
                val newNavigationState = model.navigationStateV2
                val oldNavigationState = old?.navigationStateV2
                // On the first render old is null, so the safe-call comparisons fail and the
                // handler fires once with the initial state. Metadata is not compared, so a change
                // only in metadata, such as a different suggested initial focus, is not
                // dispatched.
                val unchanged = newNavigationState.overlayVisibility == oldNavigationState?.overlayVisibility &&
                    newNavigationState.playerModality == oldNavigationState.playerModality &&
                    newNavigationState.exitIconType == oldNavigationState.exitIconType
                if (!unchanged) {
                    navigationStateV2Handler(model.navigationStateV2)
                }
            }
        }
    }

    /**
     * Delegates to the PlayerNavigationAction.toIntent extension shared with navigationState.
     */
    override fun toIntent(event: PlayerNavigationAction): Intent = event.toIntent()
}

val PlayerStore.State.navigationStateV2: PlayerNavigationStateV2
  get() {
    if (navigationContext.isPictureInPicture) {
      // Picture-in-picture overrides every state: no overlay, a close button, and CLOSED only for
      // an erred player.
      return PlayerNavigationStateV2(
          overlayVisibility = PlayerNavigationStateV2.PlayerOverlayVisibility.NONE,
          playerModality =
              if (this is PlayerStore.State.Erred) PlayerNavigationState.PlayerModality.CLOSED
              else PlayerNavigationState.PlayerModality.PLAYER_FULL,
          exitIconType = PlayerNavigationState.ExitIconType.CLOSE_BUTTON,
      )
    }

    return when (this) {
      is PlayerStore.State.Ending -> {
        // Unlike navigationState, Ending shows the loading overlay here rather than NONE.
        PlayerNavigationStateV2(
            overlayVisibility = PlayerNavigationStateV2.PlayerOverlayVisibility.LOADING_OVERLAY,
            playerModality = toPlayerModality(),
            exitIconType = toExitIconType())
      }
      is PlayerStore.State.Ended -> {
        PlayerNavigationStateV2(
            overlayVisibility = PlayerNavigationStateV2.PlayerOverlayVisibility.NONE,
            playerModality = toPlayerModality(),
            exitIconType = toExitIconType(),
            metadata = this.toMetadata(),
        )
      }
      is PlayerStore.State.Erred -> {
        PlayerNavigationStateV2(
            overlayVisibility = toErredOverlay(),
            playerModality = toErredPlayerModality(),
            exitIconType = PlayerNavigationState.ExitIconType.CLOSE_BUTTON,
        )
      }
      is PlayerStore.State.Initializing -> {
        PlayerNavigationStateV2(
            overlayVisibility = PlayerNavigationStateV2.PlayerOverlayVisibility.LOADING_OVERLAY,
            playerModality = toPlayerModality(),
            exitIconType = toExitIconType(),
        )
      }
      is PlayerStore.State.Loading -> {
        PlayerNavigationStateV2(
            overlayVisibility = PlayerNavigationStateV2.PlayerOverlayVisibility.LOADING_OVERLAY,
            playerModality = toPlayerModality(),
            exitIconType = toExitIconType(),
        )
      }
      is PlayerStore.State.ClientLoading -> {
        PlayerNavigationStateV2(
            overlayVisibility = PlayerNavigationStateV2.PlayerOverlayVisibility.LOADING_OVERLAY,
            playerModality = toPlayerModality(),
            exitIconType = toExitIconType(),
        )
      }
      is PlayerStore.State.Started -> {
        when {
          // Active seeking opens the controls overlay instead of a dedicated seek overlay. While
          // the seek bar is not hovered, it still takes precedence over any overlay request.
          seekData is PlayerStore.SeekData.ActivelySeeking && !navigationContext.isSeekBarHovered -> {
            PlayerNavigationStateV2(
                overlayVisibility = PlayerNavigationStateV2.PlayerOverlayVisibility.CONTROLS_OVERLAY,
                playerModality = toPlayerModality(),
                exitIconType = toExitIconType(),
            )
          }

          overlayRequest != null -> {
            // Config and Info map to panels here. Metadata is always attached but is non-null only
            // for Controls requests.
            PlayerNavigationStateV2(
                overlayVisibility =
                    when (overlayRequest) {
                      PlayerStore.OverlayRequest.AutoPlay ->
                          PlayerNavigationStateV2.PlayerOverlayVisibility.AUTO_PLAY_OVERLAY
                      PlayerStore.OverlayRequest.Config ->
                          PlayerNavigationStateV2.PlayerOverlayVisibility.CONFIG_PANEL
                      is PlayerStore.OverlayRequest.Controls ->
                          PlayerNavigationStateV2.PlayerOverlayVisibility.CONTROLS_OVERLAY
                      PlayerStore.OverlayRequest.Info ->
                          PlayerNavigationStateV2.PlayerOverlayVisibility.MORE_INFO_PANEL
                    },
                playerModality = toPlayerModality(),
                exitIconType = toExitIconType(),
                metadata = this.toMetadata())
          }

          // Buffering shows the loading overlay here, whereas navigationState shows controls.
          // Remote playback keeps the controls overlay.
          this.isBufferingDuringPlayback -> {
            PlayerNavigationStateV2(
                overlayVisibility = PlayerNavigationStateV2.PlayerOverlayVisibility.LOADING_OVERLAY,
                playerModality = toPlayerModality(),
                exitIconType = toExitIconType(),
            )
          }
          this.isPlaybackRemote -> {
            PlayerNavigationStateV2(
                overlayVisibility = PlayerNavigationStateV2.PlayerOverlayVisibility.CONTROLS_OVERLAY,
                playerModality = toPlayerModality(),
                exitIconType = toExitIconType(),
            )
          }
          playbackState.isPlayingAd -> {
            PlayerNavigationStateV2(
                overlayVisibility = PlayerNavigationStateV2.PlayerOverlayVisibility.ADS_OVERLAY,
                playerModality = toPlayerModality(),
                exitIconType = toExitIconType(),
            )
          }
          else -> {
            // When nothing else applies, there is no overlay and a close button regardless of
            // sender mode.
            PlayerNavigationStateV2(
                overlayVisibility = PlayerNavigationStateV2.PlayerOverlayVisibility.NONE,
                playerModality = toPlayerModality(),
                exitIconType = PlayerNavigationState.ExitIconType.CLOSE_BUTTON,
            )
          }
        }
      }
    }
  }

/**
 * Same rule as the PlayerNavigationState version but returning the V2 overlay type: an erred mini
 * player hides the error overlay.
 */
private fun PlayerStore.State.toErredOverlay(): PlayerNavigationStateV2.PlayerOverlayVisibility {
  return if (navigationContext.isMiniPlayer) PlayerNavigationStateV2.PlayerOverlayVisibility.NONE
  else PlayerNavigationStateV2.PlayerOverlayVisibility.ERROR_OVERLAY
}

/**
 * Suggests where focus starts when the controls overlay opens: the requested component, or
 * SEEK_BAR when the request names none. Every other request yields null.
 */
private fun PlayerStore.State.Started.toMetadata(): PlayerNavigationStateV2.Metadata? =
    if (overlayRequest is PlayerStore.OverlayRequest.Controls) {
      PlayerNavigationStateV2.Metadata(
          controlsOverlaySuggestedInitialFocus = overlayRequest.focusedComponent ?: ControlsOverlayComponent.SEEK_BAR)
    } else null

/**
 * Suggests the page to open when the ended player closes: the show detail page for the asset's
 * showId, with empty filters, filter ids and sorter ids. Returns null when there is no asset.
 */
private fun PlayerStore.State.Ended.toMetadata(): PlayerNavigationStateV2.Metadata? {
  return asset?.let {
    PlayerNavigationStateV2.Metadata(
        onCloseSuggestedOpenPageEvent =
            OpenPageEvent(
                PageEntryType.SHOW_DETAIL_ENTRY,
                ShowDetailEntryPoint(filters = emptyArray(), filterIds = emptyArray(), sorterIds = emptyArray(), showId = it.showId).toUrlPath(),
                showDetailEntryPoint = ShowDetailEntryPoint(filters = emptyArray(), filterIds = emptyArray(), sorterIds = emptyArray(), showId = it.showId)))
  }
}
