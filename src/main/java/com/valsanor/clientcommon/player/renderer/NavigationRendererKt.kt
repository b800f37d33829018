/*
 * Translates between the player store and the navigation layer in both directions: navigation
 * actions become store intents, and a store State is reduced to a PlayerNavigationState of overlay
 * visibility, player modality, exit icon and optional metadata. The navigationState getter checks
 * picture-in-picture first, then dispatches on the State subtype. For a started player it walks a
 * fixed priority list of conditions. The modality, exit-icon and erred-modality helpers depend
 * only on the State and its navigation context, and are public so other renderers can reuse them.
 */
package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.player.store.PlayerStore.Intent
import com.valsanor.clientcommon.player.store.PlayerStore.OverlayRequest
import com.valsanor.clientcommon.player.store.PlayerStore.SeekData
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.kextensions.isPlayingAd
import com.valsanor.clientcommon.player.store.kextensions.isBufferingDuringPlayback
import com.valsanor.clientcommon.player.store.kextensions.isPlaybackRemote
import com.valsanor.clientcommon.player.store.kextensions.isSenderMode

import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.navigation.state.PlayerNavigationState
import philo.player.navigation.state.PlayerNavigationState.ExitIconType
import philo.player.navigation.state.PlayerNavigationState.ExitIconType.BACK_BUTTON
import philo.player.navigation.state.PlayerNavigationState.ExitIconType.CLOSE_BUTTON
import philo.player.navigation.state.PlayerNavigationState.Metadata
import philo.player.navigation.state.PlayerNavigationState.PlayerModality
import philo.player.navigation.state.PlayerNavigationState.PlayerModality.CLOSED
import philo.player.navigation.state.PlayerNavigationState.PlayerModality.PLAYER_FULL
import philo.player.navigation.state.PlayerNavigationState.PlayerModality.PLAYER_MINI
import philo.player.navigation.state.PlayerNavigationState.PlayerOverlayVisibility
import philo.player.navigation.state.PlayerNavigationState.PlayerOverlayVisibility.ADS_OVERLAY
import philo.player.navigation.state.PlayerNavigationState.PlayerOverlayVisibility.AUTO_PLAY_OVERLAY
import philo.player.navigation.state.PlayerNavigationState.PlayerOverlayVisibility.CONFIG_OVERLAY
import philo.player.navigation.state.PlayerNavigationState.PlayerOverlayVisibility.CONTROLS_OVERLAY
import philo.player.navigation.state.PlayerNavigationState.PlayerOverlayVisibility.ERROR_OVERLAY
import philo.player.navigation.state.PlayerNavigationState.PlayerOverlayVisibility.LOADING_OVERLAY
import philo.player.navigation.state.PlayerNavigationState.PlayerOverlayVisibility.NONE
import philo.player.navigation.state.PlayerNavigationState.PlayerOverlayVisibility.SEEK_OVERLAY
import philo.tilesdomain.OpenPageEvent
import philo.tilesdomain.ShowDetailEntryPoint
import philo.tilesdomain.PageEntryType
import philo.tilesdomain.toUrlPath

/**
 * The when is used as an expression with no else branch, so a new PlayerNavigationAction subtype
 * will not compile until it is mapped here. Each action carries its payload across unchanged.
 */
fun PlayerNavigationAction.toIntent(): Intent = when (this) {
    PlayerNavigationAction.BackPressed -> Intent.BackPressed
    is PlayerNavigationAction.ChangeAssetAction -> Intent.SetPlayingAsset(entryPoint, isAutoPlayContinuation = false)
    PlayerNavigationAction.Clicked -> Intent.PlayerClicked
    PlayerNavigationAction.Interaction -> Intent.PlayerInteraction
    is PlayerNavigationAction.KeyDown -> Intent.KeyDown(key)
    is PlayerNavigationAction.KeyUp -> Intent.KeyUp(key)
    PlayerNavigationAction.Swiped -> Intent.PlayerSwiped
    PlayerNavigationAction.Tapped -> Intent.PlayerTapped
    is PlayerNavigationAction.AppInBackgroundChanged -> Intent.AppInBackgroundChanged(isBackgrounded)
    is PlayerNavigationAction.PictureInPictureModeChanged -> Intent.PictureInPictureModeChanged(isPictureInPicture)
    is PlayerNavigationAction.ExternalPlaybackModeChanged -> Intent.ExternalPlaybackModeChanged(isExternalPlayback)
    is PlayerNavigationAction.ScreenReaderModeChanged -> Intent.ScreenReaderModeChanged(isScreenReaderActive)
    // Destroying the player view becomes a stop of local playback rather than a dedicated destroy
    // intent.
    PlayerNavigationAction.PlayerDestroyed -> Intent.StopLocalPlayback
    PlayerNavigationAction.PlayerUnhovered -> Intent.PlayerUnhovered
    PlayerNavigationAction.ExpandMiniPlayer -> Intent.ExpandMiniPlayer
}

/**
 * Renders [State] into [PlayerNavigationState].
 */
val State.navigationState: PlayerNavigationState
    get() {
        // In picture in picture the overlay visibility is none and the icon type is the close button
        if (navigationContext.isPictureInPicture) {
            // Only modality varies here: an erred player reports CLOSED and every other state
            // PLAYER_FULL, even when navigationContext also flags the mini player.
            return PlayerNavigationState(
                overlayVisibility = NONE,
                playerModality = if (this is State.Erred) {
                    CLOSED
                } else {
                    PLAYER_FULL
                },
                exitIconType = CLOSE_BUTTON,
            )
        }

        // Outside picture-in-picture, the State subtype picks the overlay, and the shared helpers
        // below mostly supply modality and exit icon. Only Ended attaches metadata.
        return when (this) {
            is State.Initializing,
            is State.Loading,
            is State.ClientLoading -> PlayerNavigationState(
                overlayVisibility = LOADING_OVERLAY,
                playerModality = toPlayerModality(),
                exitIconType = toExitIconType(),
            )

            is State.Ended -> PlayerNavigationState(
                overlayVisibility = NONE,
                playerModality = toPlayerModality(),
                exitIconType = toExitIconType(),
                metadata = toMetadata(),
            )

            is State.Ending -> PlayerNavigationState(
                overlayVisibility = NONE,
                playerModality = toPlayerModality(),
                exitIconType = toExitIconType(),
            )

            is State.Erred -> PlayerNavigationState(
                overlayVisibility = toErredOverlay(),
                playerModality = toErredPlayerModality(),
                exitIconType = CLOSE_BUTTON, // always show close button
            )

            is State.Started -> when {
                // Checked first, so active seeking overrides any pending overlay request. For
                // example, a Config request while scrubbing with the seek bar not hovered still
                // yields SEEK_OVERLAY. Once the seek bar is hovered, the later branches decide.
                this.seekData is SeekData.ActivelySeeking && !navigationContext.isSeekBarHovered -> {
                    PlayerNavigationState(
                        overlayVisibility = SEEK_OVERLAY,
                        playerModality = toPlayerModality(),
                        exitIconType = toExitIconType(),
                    )
                }

                this.overlayRequest != null -> {
                    // Info has no overlay of its own, so it renders as NONE but keeps the
                    // sender-aware exit icon instead of the forced close button of the final
                    // branch.
                    val overlayVisibility = when (this.overlayRequest) {
                        OverlayRequest.Config -> CONFIG_OVERLAY
                        OverlayRequest.AutoPlay -> AUTO_PLAY_OVERLAY
                        is OverlayRequest.Controls -> CONTROLS_OVERLAY
                        OverlayRequest.Info -> NONE
                    }
                    PlayerNavigationState(
                        overlayVisibility = overlayVisibility,
                        playerModality = toPlayerModality(),
                        exitIconType = toExitIconType(),
                    )
                }

                // Buffering and remote playback both show the controls overlay, so their relative
                // order does not change the result.
                isBufferingDuringPlayback -> PlayerNavigationState(
                    overlayVisibility = CONTROLS_OVERLAY,
                    playerModality = toPlayerModality(),
                    exitIconType = toExitIconType(),
                )

                this.isPlaybackRemote -> PlayerNavigationState(
                    overlayVisibility = CONTROLS_OVERLAY,
                    playerModality = toPlayerModality(),
                    exitIconType = toExitIconType(),
                )

                // Ads win only when no seek, overlay request, buffering or remote playback
                // applies.
                this.playbackState.isPlayingAd -> PlayerNavigationState(
                    overlayVisibility = ADS_OVERLAY,
                    playerModality = toPlayerModality(),
                    exitIconType = toExitIconType(),
                )

                else -> PlayerNavigationState(
                    overlayVisibility = NONE,
                    playerModality = toPlayerModality(),
                    exitIconType = CLOSE_BUTTON, // always show close button if nothing else shows
                )
            }
        }
    }

/**
 * Sender mode gets a back button; any state not in sender mode gets the close button.
 */
fun State.toExitIconType(): ExitIconType {
    return if (this.isSenderMode) {
        BACK_BUTTON
    } else {
        CLOSE_BUTTON
    }
}

/**
 * Ended always closes, whatever the mini-player flag says. An Ended state in the mini player gives
 * CLOSED, while a Started one gives PLAYER_MINI.
 */
fun State.toPlayerModality(): PlayerModality = when {
    this is State.Ended -> CLOSED
    navigationContext.isMiniPlayer -> PLAYER_MINI
    else -> PLAYER_FULL
}

/**
 * An erred mini player shows no overlay; the full player shows ERROR_OVERLAY.
 */
private fun State.toErredOverlay(): PlayerOverlayVisibility = when {
    navigationContext.isMiniPlayer -> NONE
    else -> ERROR_OVERLAY
}

/**
 * Unlike toPlayerModality, the mini player maps to CLOSED here rather than PLAYER_MINI. An error
 * in the mini player therefore closes it, while a full-screen error stays PLAYER_FULL.
 */
fun State.toErredPlayerModality(): PlayerModality = when {
    this is State.Ended -> CLOSED
    navigationContext.isMiniPlayer -> CLOSED
    else -> PLAYER_FULL
}

/**
 * Without an asset there is no page to suggest, so the result is null. Otherwise it builds an
 * event opening the show detail page for the asset's showId with empty filters, filter ids and
 * sorter ids. The same kind of entry point supplies both the URL path and the event's
 * showDetailEntryPoint.
 */
private fun State.Ended.toMetadata(): Metadata? {
    val asset = asset ?: return null
    return Metadata(OpenPageEvent(PageEntryType.SHOW_DETAIL_ENTRY, ShowDetailEntryPoint(emptyArray(), emptyArray(), emptyArray(), asset.showId).toUrlPath(), showDetailEntryPoint = ShowDetailEntryPoint(emptyArray(), emptyArray(), emptyArray(), asset.showId)))
}
