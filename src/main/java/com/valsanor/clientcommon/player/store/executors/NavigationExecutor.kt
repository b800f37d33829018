/*
 * Maps remote keys, pointer clicks, taps, seek bar hover, focus changes and app or window mode
 * changes onto the player store. Each handler reads the current state through the getState lambda
 * and acts by dispatching navigation context updates or by calling the overlay, seek, playback
 * control, session and settings executors. A key down starts a long press coroutine; the matching
 * key up either runs the short press action or is swallowed when the long press already acted. Two
 * private helpers share the rules for showing the controls and restarting their timeout.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.overlayRequestOrNull

import philo.shared.ControlsOverlayComponent
import com.valsanor.clientcommon.player.LONG_PRESS_DURATION
import com.valsanor.clientcommon.player.store.PlayerStore.OverlayRequest
import com.valsanor.clientcommon.player.store.PlayerStore.SeekCommitReason
import com.valsanor.clientcommon.player.store.kextensions.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import philo.player.PlayerConfig
import philo.player.navigation.actions.PlayerNavigationAction
import kotlin.coroutines.CoroutineContext

/**
 * Returns false only when an overlay is up, it is not AutoPlay, no Controls overlay has SEEK_BAR
 * focused, and the player is not actively seeking with the seek bar unhovered. For example,
 * Controls focused on INFO_BUTTON while not seeking gives false, while Controls focused on
 * SEEK_BAR, or no overlay at all, gives true. An Info or Config overlay has no focused component,
 * so it gives false.
 */
internal fun PlayerStore.State.shouldHandleDpadStep(): Boolean {
    val overlayRequest = overlayRequestOrNull
    return if (overlayRequest != null &&
        ((this as? PlayerStore.State.Started)
            ?.takeIf {
                it.seekData is PlayerStore.SeekData.ActivelySeeking
            }?.navigationContext?.isSeekBarHovered ?: true) &&
        overlayRequest != PlayerStore.OverlayRequest.AutoPlay &&
        (overlayRequest as? PlayerStore.OverlayRequest.Controls)?.focusedComponent
            .let { focusedComponent ->
                focusedComponent != ControlsOverlayComponent.SEEK_BAR
            }
    ) false
    else true
}

/**
 * Turns key presses, clicks, taps, hover and focus changes into player store updates.
 */
class NavigationExecutor(
	private val scope: CoroutineScope,
	private val ioContext: CoroutineContext,
	private val mainContext: CoroutineContext,
	private val dispatch: (PlayerStore.Msg) -> Unit,
	private val config: PlayerConfig,
	private val playerControlExecutor: PlayerControlExecutor,
	private val localPlayStateExecutor: LocalPlayStateExecutor,
	private val overlayExecutor: OverlayExecutor,
	private val seekExecutor: SeekExecutor,
	private val playbackSessionExecutor: PlaybackSessionExecutor,
	private val playerSettingsExecutor: PlayerSettingsExecutor
) {
	/**
	 * The key currently held and its long press job; it is replaced on a new key down and cleared
	 * on every key up.
	 */
	private var keyDown: KeyDownState? = null
	/**
	 * Set when a long press action ran for a key, so that key's release is consumed instead of
	 * also running the short press action.
	 */
	private var handledLongPress: PlayerNavigationAction.Key? = null

	fun setSeekBarHoverMode(
		getState: () -> PlayerStore.State,
		xPercent: Double,
		seekInitiateReason: PlayerStore.SeekInitiateReason,
	) {
		val state = getState()
		// The hover flag is dispatched only when it changes. The seek position still moves on
		// every hover event.
		if (state.navigationContext.isSeekBarHovered.not()) {
			dispatch(
				PlayerStore.Msg.UpdateNavigationContext(
					navigationContext = state.navigationContext.copy(isSeekBarHovered = true)
				)
			)
		}
		launchOrTickleControlsOverlay(getState)
		seekExecutor.setSeekPositionToPercent(getState, xPercent, seekInitiateReason)
	}

	fun clearSeekBarHoverMode(getState: () -> PlayerStore.State) {
		val state = getState()
		// This is a no-op when not hovered. Otherwise an active seek is cleared before the flag is
		// dispatched as false, using the state read on entry.
		if (state.navigationContext.isSeekBarHovered.not()) return
		state.activelySeekingOrNull?.let { seekExecutor.clearSeekMode(getState) }
		dispatch(
			PlayerStore.Msg.UpdateNavigationContext(
				navigationContext = state.navigationContext.copy(isSeekBarHovered = false)
			)
		)
	}

	/**
	 * Works in priority order. A non-Started state can only stop playback. An active seek without
	 * seek bar hover is cancelled and play is requested. Otherwise the top overlay closes; with no
	 * overlay, the player tries the mini player before stopping. When allowClosePlayer is false,
	 * playback is never stopped.
	 */
	fun goBack(getState: () -> PlayerStore.State, allowClosePlayer: Boolean = true) {
		val state = getState().let { it as? PlayerStore.State.Started } ?: run {
			if (allowClosePlayer) {
				println("handleBackPressed, not started: stopLocalPlayback")
				playbackSessionExecutor.stopLocalPlayback(getState)
			}
			return
		}
		if (state.seekData is PlayerStore.SeekData.ActivelySeeking && !state.navigationContext.isSeekBarHovered) {
			seekExecutor.clearSeekMode(getState)
			playerControlExecutor.setRequestedPlayWhenReady(getState, true, SeekCommitReason.UNDEFINED)
			return
		}
		when (state.overlayRequest) {
			is OverlayRequest.Controls,
			OverlayRequest.AutoPlay -> {
				overlayExecutor.clearOverlay(state.overlayRequest)
				// The mini player result is ignored, so this branch never stops playback.
				tryEnterMiniPlayer(state, config)
			}
			OverlayRequest.Config,
			OverlayRequest.Info -> overlayExecutor.clearOverlay(state.overlayRequest)
			null -> {
				if (!tryEnterMiniPlayer(state, config) && allowClosePlayer) {
					println("handleBackPressed: stopLocalPlayback")
					playbackSessionExecutor.stopLocalPlayback(getState)
				}
			}
		}
	}

	private fun tryEnterMiniPlayer(state: PlayerStore.State, config: PlayerConfig): Boolean {
		// Requires sender mode, config support and the mini player not already shown. Returns
		// whether the change was dispatched, so goBack can fall through to stopping.
		return if (state.isSenderMode && config.isMiniPlayerSupported && !state.navigationContext.isMiniPlayer) {
			dispatch(PlayerStore.Msg.UpdateNavigationContext(state.navigationContext.copy(isMiniPlayer = true)))
			true
		} else {
			false
		}
	}

	fun handleKeyUp(getState: () -> PlayerStore.State, key: PlayerNavigationAction.Key) {
		// Cancelling the job means releasing RW or FF before LONG_PRESS_DURATION never triggers
		// startOver or jumpToNext.
		keyDown?.cancel()
		keyDown = null
		// A release after a long press is consumed: for example, holding FF past the duration
		// jumps to the next asset, and the release does not also toggle auto step.
		if (handledLongPress == key) {
			handledLongPress = null
			return
		}
		val state = getState().let { it as? PlayerStore.State.Started } ?: return
		when (key) {
			PlayerNavigationAction.Key.ENTER -> handleKeyUpEnter(state, getState, SeekCommitReason.KEY_ENTER)
			PlayerNavigationAction.Key.SPACE -> handleKeyUpEnter(state, getState, SeekCommitReason.KEY_ENTER)
			PlayerNavigationAction.Key.DPAD_CENTER -> handleKeyUpEnter(state, getState, SeekCommitReason.KEY_DPAD_CENTER)
			// With allowClosePlayer false, Escape only unwinds a seek, an overlay or the mini
			// player.
			PlayerNavigationAction.Key.ESCAPE -> goBack(getState, allowClosePlayer = false)
			PlayerNavigationAction.Key.DPAD_UP -> {
				// Up and down open the default controls with a timeout only when nothing, or only
				// AutoPlay, is showing.
				if (state.overlayRequest == null || state.overlayRequest is OverlayRequest.AutoPlay) {
					overlayExecutor.launchOverlayWithTimeout(getState, OverlayRequest.Controls.DEFAULT)
				}
			}
			PlayerNavigationAction.Key.DPAD_DOWN -> {
				if (state.overlayRequest == null || state.overlayRequest == OverlayRequest.AutoPlay) {
					overlayExecutor.launchOverlayWithTimeout(getState, OverlayRequest.Controls.DEFAULT)
				}
			}
			PlayerNavigationAction.Key.RW -> seekExecutor.toggleStaticAutoStep(getState, forward = false, PlayerStore.SeekInitiateReason.KEY_RW)
			PlayerNavigationAction.Key.FF -> seekExecutor.toggleStaticAutoStep(getState, forward = true, PlayerStore.SeekInitiateReason.KEY_FF)
			// Do nothing on these ups
			PlayerNavigationAction.Key.DPAD_LEFT,
			PlayerNavigationAction.Key.DPAD_RIGHT,
			PlayerNavigationAction.Key.ARROW_LEFT,
			PlayerNavigationAction.Key.ARROW_RIGHT,
			PlayerNavigationAction.Key.ARROW_UP, // handled as down
			PlayerNavigationAction.Key.ARROW_DOWN, // handled as down
			PlayerNavigationAction.Key.PLAY_PAUSE,
			PlayerNavigationAction.Key.PLAY,
			PlayerNavigationAction.Key.PAUSE,
			PlayerNavigationAction.Key.STOP,
			PlayerNavigationAction.Key.CC -> {
				// do nothing
			}
		}
	}

	private fun handleKeyUpEnter(
		started: PlayerStore.State.Started,
		getState: () -> PlayerStore.State,
		reason: SeekCommitReason
	) {
		val controlsState = started.overlayRequestOrNull
		// With AutoPlay up, the press plays the next asset; otherwise it inverts the requested
		// play state taken from the started snapshot.
		if (controlsState == OverlayRequest.AutoPlay) {
			playerControlExecutor.playNextAsset(getState, reason)
		} else {
			playerControlExecutor.setRequestedPlayWhenReady(getState, !started.requestedPlayWhenReady, reason)
		}
	}

	fun handleKeyDown(getState: () -> PlayerStore.State, key: PlayerNavigationAction.Key) {
		// Every down, repeats included, restarts an applicable controls timeout.
		tickleControlsOverlay(getState)
		// Repeats return here, so volume, play, pause, stop and caption actions run once per
		// press.
		if (keyDown?.key == key) {
			// The key is still held: ignore repeated downs, the long press job started on the first down handles it.
			return
		} else {
			keyDown?.cancel()
			keyDown = KeyDownState(
				key = key,
				longPressJob = scope.launch(Dispatchers.Main.immediate) { maybeHandleLongPress(getState, key) }
			)
		}
		val state = getState()
		if (state !is PlayerStore.State.Started) return
		when (key) {
			PlayerNavigationAction.Key.FF -> {
				// Handled on long press or key up
			}
			PlayerNavigationAction.Key.RW -> {
				// Handled on long press or key up
			}
			PlayerNavigationAction.Key.DPAD_CENTER -> {
				// Handled on key up
			}
			PlayerNavigationAction.Key.SPACE -> {
				// Handled on key up
			}
			PlayerNavigationAction.Key.ENTER -> {
				// Handled on key up
			}
			PlayerNavigationAction.Key.DPAD_LEFT -> {
				// Handled on long press
			}
			PlayerNavigationAction.Key.DPAD_RIGHT -> {
				// Handled on long press
			}
			PlayerNavigationAction.Key.DPAD_UP -> {
				// Handled on key up
			}
			PlayerNavigationAction.Key.DPAD_DOWN -> {
				// Handled on key up
			}
			PlayerNavigationAction.Key.ARROW_LEFT -> {
				// Handled on long press
			}
			PlayerNavigationAction.Key.ARROW_RIGHT -> {
				// Handled on long press
			}
			PlayerNavigationAction.Key.ARROW_UP -> {
				// Increase Volume
				playerSettingsExecutor.stepVolume(getState, isVolumeUp = true)
			}
			PlayerNavigationAction.Key.ARROW_DOWN -> {
				// Decrease Volume
				playerSettingsExecutor.stepVolume(getState, isVolumeUp = false)
			}
			PlayerNavigationAction.Key.PLAY_PAUSE -> {
				// play or pause
				playerControlExecutor.setRequestedPlayWhenReady(getState, !state.requestedPlayWhenReady, SeekCommitReason.PLAY_PAUSE)
			}
			PlayerNavigationAction.Key.PLAY -> {
				// play only
				playerControlExecutor.setRequestedPlayWhenReady(getState, true, SeekCommitReason.PLAY)
			}
			PlayerNavigationAction.Key.PAUSE -> {
				// pause only
				playerControlExecutor.setRequestedPlayWhenReady(getState, false, SeekCommitReason.UNDEFINED)
			}
			PlayerNavigationAction.Key.STOP -> {
				playbackSessionExecutor.stopLocalPlayback(getState)
			}
			PlayerNavigationAction.Key.CC -> {
				playerSettingsExecutor.setCaptionsEnabled(getState, captionsEnabled = !state.playerSettings.captionsEnabled)
			}
			PlayerNavigationAction.Key.ESCAPE -> {
				// handled on keyUp
			}
		}
	}

	/**
	 * handledLongPress is set before acting so the release gets consumed. RW and FF wait first, so
	 * an early release cancels them. The other keys act as soon as the job runs; dpad left and
	 * right act only when shouldHandleDpadStep allows, and otherwise the release is not consumed.
	 */
	private suspend fun maybeHandleLongPress(getState: () -> PlayerStore.State, key: PlayerNavigationAction.Key) {
		when (key) {
			PlayerNavigationAction.Key.RW -> {
				// Holding the key starts over after the long press duration
				delay(LONG_PRESS_DURATION)
				handledLongPress = key
				playerControlExecutor.startOver(getState, SeekCommitReason.KEY_RW_LONG_PRESS)
			}
			PlayerNavigationAction.Key.FF -> {
				// Holding the key jumps to next after the long press duration
				delay(LONG_PRESS_DURATION)
				handledLongPress = key
				playerControlExecutor.jumpToNext(getState, SeekCommitReason.KEY_FF_LONG_PRESS)
			}
			PlayerNavigationAction.Key.DPAD_LEFT -> {
				// Seek backward right away when dpad stepping applies
				if (getState().shouldHandleDpadStep()) {
					handledLongPress = key
					seekExecutor.startProgressiveAutoStep(getState, forward = false, PlayerStore.SeekInitiateReason.KEY_DPAD_LEFT)
				}
			}
			PlayerNavigationAction.Key.DPAD_RIGHT -> {
				// Seek forward right away when dpad stepping applies
				if (getState().shouldHandleDpadStep()) {
					handledLongPress = key
					seekExecutor.startProgressiveAutoStep(getState, forward = true, PlayerStore.SeekInitiateReason.KEY_DPAD_RIGHT)
				}
			}
			PlayerNavigationAction.Key.ARROW_LEFT -> {
				// Seek backward right away
				handledLongPress = key
				seekExecutor.startProgressiveAutoStep(getState, forward = false, PlayerStore.SeekInitiateReason.KEY_ARROW_LEFT)
			}
			PlayerNavigationAction.Key.ARROW_RIGHT -> {
				// Seek forward right away
				handledLongPress = key
				seekExecutor.startProgressiveAutoStep(getState, forward = true, PlayerStore.SeekInitiateReason.KEY_ARROW_RIGHT)
			}
			else -> {
				// Other keys have no long press action
			}
		}
	}

	/**
	 * While playing, a click pauses and shows the timed controls only if no overlay was up. While
	 * paused, it clears all overlays and resumes. With Info or Config up, the click only closes
	 * that overlay. All of this uses the state read on entry, before any seek is cleared.
	 */
	fun playerClicked(getState: () -> PlayerStore.State) {
		val state = getState()
		if (state.seekDataOrNull is PlayerStore.SeekData.ActivelySeeking) {
			seekExecutor.clearSeekMode(getState)
		}

		when (val overlayRequestState = state.overlayRequestOrNull) {
			is OverlayRequest.Controls,
			OverlayRequest.AutoPlay,
			null -> {
				if (state.requestedPlayWhenReady) {
					if (overlayRequestState == null) {
						overlayExecutor.launchOverlayWithTimeout(getState, OverlayRequest.Controls.DEFAULT)
					}
				} else {
					overlayExecutor.clearAllOverlays(getState)
				}

				playerControlExecutor.setRequestedPlayWhenReady(
					getState,
					!state.requestedPlayWhenReady,
					SeekCommitReason.PLAY_PAUSE
				)
			}
			is OverlayRequest.Info,
			OverlayRequest.Config -> {
				overlayExecutor.clearOverlay(overlayRequestState) // toggle and eat the event
			}
		}
	}

	fun playerInteraction(getState: () -> PlayerStore.State) {
		launchOrTickleControlsOverlay(getState)
	}

	/**
	 * This opens the timed default controls from nothing or AutoPlay. It restarts the timeout when
	 * the controls have no focus or SEEK_BAR focused. Controls focused on a button are left as
	 * they are; controlsOverlayFocusChanged opens those without a timeout.
	 */
	private fun launchOrTickleControlsOverlay(getState: () -> PlayerStore.State) {
		when (val overlayRequest = getState().overlayRequestOrNull) {
			is OverlayRequest.Controls -> {
				if (overlayRequest.focusedComponent == null || overlayRequest.focusedComponent == ControlsOverlayComponent.SEEK_BAR) {
					overlayExecutor.launchOverlayWithTimeout(getState, OverlayRequest.Controls.DEFAULT)
				} else {
					// do nothing
				}
			}
			OverlayRequest.AutoPlay -> overlayExecutor.launchOverlayWithTimeout(getState, OverlayRequest.Controls.DEFAULT)
			OverlayRequest.Config,
			OverlayRequest.Info -> {
				// Do nothing, we could possibly eat the event here
			}
			null -> overlayExecutor.launchOverlayWithTimeout(getState, OverlayRequest.Controls.DEFAULT)
		}
	}

	/**
	 * Never opens an overlay. It only restarts the timeout of controls already showing with no
	 * focus or SEEK_BAR focused.
	 */
	private fun tickleControlsOverlay(getState: () -> PlayerStore.State) {
		when (val overlayRequest = getState().overlayRequestOrNull) {
			is OverlayRequest.Controls -> {
				if (overlayRequest.focusedComponent == null || overlayRequest.focusedComponent == ControlsOverlayComponent.SEEK_BAR) {
					overlayExecutor.launchOverlayWithTimeout(getState, OverlayRequest.Controls.DEFAULT)
				} else {
					// do nothing
				}
			}
			OverlayRequest.AutoPlay,
			OverlayRequest.Config,
			OverlayRequest.Info,
			null -> {}
		}
	}

	/**
	 * Unlike a click, a tap never changes playback. With nothing up, it shows the controls, which
	 * time out only while play is requested.
	 */
	fun playerTapped(getState: () -> PlayerStore.State) {
		val state = getState()
		if (state.seekDataOrNull is PlayerStore.SeekData.ActivelySeeking) {
			seekExecutor.clearSeekMode(getState)
		}

		when (state.overlayRequestOrNull) {
			is OverlayRequest.Controls,
			OverlayRequest.AutoPlay -> {
				overlayExecutor.clearAllOverlays(getState)
			}
			is OverlayRequest.Info,
			OverlayRequest.Config -> {
				// Leave these overlays open
			}
			null -> {
				if (state.requestedPlayWhenReady) {
					overlayExecutor.launchOverlayWithTimeout(getState, OverlayRequest.Controls.DEFAULT)
				} else {
					overlayExecutor.launchOverlay(OverlayRequest.Controls.DEFAULT)
				}
			}
		}
	}

	fun appInBackgroundChanged(getState: () -> PlayerStore.State, isBackgrounded: Boolean) {
		// Only backgrounding acts, and not in sender mode; returning to the foreground does not
		// resume.
		if (isBackgrounded && getState().isSenderMode.not()) {
			playerControlExecutor.setRequestedPlayWhenReady(getState, false, SeekCommitReason.UNDEFINED)
		}
	}

	fun pictureInPictureModeChanged(getState: () -> PlayerStore.State, isPictureInPicture: Boolean) {
		val navigationContext = getState().navigationContext
		dispatch(PlayerStore.Msg.UpdateNavigationContext(navigationContext.copy(isPictureInPicture = isPictureInPicture)))
	}

	fun externalPlaybackModeChanged(getState: () -> PlayerStore.State, externalPlayback: Boolean) {
		val navigationContext = getState().navigationContext
		dispatch(PlayerStore.Msg.UpdateNavigationContext(navigationContext.copy(isExternalPlayback = externalPlayback)))
	}

	fun screenReaderModeChanged(getState: () -> PlayerStore.State, isScreenReaderActive: Boolean) {
		val navigationContext = getState().navigationContext
		if (isScreenReaderActive) {
			// Overlays stop timing out while a screen reader is active; switching it off does not
			// restart the timeouts.
			overlayExecutor.cancelAllOverlayTimeouts()
		}
		dispatch(PlayerStore.Msg.UpdateNavigationContext(navigationContext.copy(isScreenReaderActive = isScreenReaderActive)))
	}

	fun playerUnhovered(getState: () -> PlayerStore.State) {
		// This checks the playback state's currentPlayWhenReady, not the requested value, and does
		// nothing without a playback state.
		getState().playbackStateOrNull?.let { playbackState ->
			if (playbackState.currentPlayWhenReady) {
				// hide the controls overlay
				overlayExecutor.clearOverlay(OverlayRequest.Controls.DEFAULT)
			}
		}
	}

	fun webAutoPlayFailed(getState: () -> PlayerStore.State) {
		playerControlExecutor.setRequestedPlayWhenReady(getState, false, SeekCommitReason.UNDEFINED)
		// The controls are shown with no timeout, so they stay until dismissed.
		overlayExecutor.launchOverlay(OverlayRequest.Controls.DEFAULT)
	}

	fun expandMiniPlayer(getState: () -> PlayerStore.State) {
		val state = getState()
		if (state.navigationContext.isMiniPlayer) {
			dispatch(PlayerStore.Msg.UpdateNavigationContext(state.navigationContext.copy(isMiniPlayer = false)))
		}
	}

	fun controlsOverlayFocusChanged(component: ControlsOverlayComponent, getState: () -> PlayerStore.State) {
		// Show the controls overlay for the focused component. It only times out while the seek bar is focused
		// during playback; focus on any other component keeps it open.
		when (component) {
			ControlsOverlayComponent.SEEK_BAR -> {
				when {
					getState().requestedPlayWhenReady -> {
						overlayExecutor.launchOverlayWithTimeout(
							getState,
							OverlayRequest.Controls(focusedComponent = component)
						)
					}
					else -> {
						overlayExecutor.launchOverlay(OverlayRequest.Controls(focusedComponent = component))
					}
				}
			}
			ControlsOverlayComponent.INFO_BUTTON,
			ControlsOverlayComponent.OPTIONS_BUTTON,
			ControlsOverlayComponent.JUMP_TO_LIVE_BUTTON,
			ControlsOverlayComponent.START_OVER_BUTTON,
			ControlsOverlayComponent.NEXT_BUTTON,
			ControlsOverlayComponent.SAVE_BUTTON,
			ControlsOverlayComponent.UNSAVE_BUTTON -> {
				overlayExecutor.launchOverlay(OverlayRequest.Controls(focusedComponent = component))
			}
		}
	}

	/**
	 * cancel stops only the long press job; it leaves handledLongPress as it is.
	 */
	private data class KeyDownState(
		val key: PlayerNavigationAction.Key,
		val longPressJob: Job,
	) {
		fun cancel() = longPressJob.cancel()
	}
}
