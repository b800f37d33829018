/*
 * Turns each controls-overlay button or gesture into one store intent, so the overlay code never
 * builds intents itself. There are two functions, one for each overlay action type. Each `when`
 * branch makes exactly one `acceptSafe` call, except V2 `NoOp`, which makes none. Most actions go
 * to `playerStore`; only `SaveShowClicked` goes to `followStore`. No state is kept between calls,
 * and the two stores are passed in on every call.
 */
package philo.player

import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.mvi.acceptSafe
import philo.player.overlay.actions.ControlsOverlayAction
import philo.player.overlay.actions.ControlsOverlayV2Action

/**
 * Classic overlay. It maps Exit to `StopLocalPlayback` rather than to an intent of the same name,
 * and it is the only variant with play/pause, previous-asset and step controls.
 */
fun dispatchControlsOverlayAction(
    action: ControlsOverlayAction,
    playerStore: PlayerStore,
    followStore: FollowStore
) {
    when (action) {
        ControlsOverlayAction.ExitClicked -> playerStore.acceptSafe(PlayerStore.Intent.StopLocalPlayback)
        ControlsOverlayAction.ConfigButtonClicked -> playerStore.acceptSafe(PlayerStore.Intent.ConfigButtonClicked)
        ControlsOverlayAction.PlayPauseClicked -> playerStore.acceptSafe(PlayerStore.Intent.PlayPauseClicked)
        ControlsOverlayAction.NextAssetClicked -> playerStore.acceptSafe(PlayerStore.Intent.NextAssetClicked)
        ControlsOverlayAction.PreviousAssetClicked -> playerStore.acceptSafe(PlayerStore.Intent.PreviousAssetClicked)
        // Saving a show is a follow change, so it bypasses the player store and toggles the active
        // show's follow state.
        ControlsOverlayAction.SaveShowClicked -> followStore.acceptSafe(FollowStore.Intent.ToggleActiveShowFollow)
        ControlsOverlayAction.StartOverClicked -> playerStore.acceptSafe(PlayerStore.Intent.StartOverClicked)
        ControlsOverlayAction.JumpToNextClicked -> playerStore.acceptSafe(PlayerStore.Intent.JumpToNextClicked)
        ControlsOverlayAction.StepBackwardClicked -> playerStore.acceptSafe(PlayerStore.Intent.StepBackwardClicked)
        ControlsOverlayAction.StepForwardClicked -> playerStore.acceptSafe(PlayerStore.Intent.StepForwardClicked)
    }
}

/**
 * V2 overlay. It drops exit, play/pause, previous and stepping, and adds more-info, focus tracking
 * and seek-bar dragging.
 */
fun dispatchControlsOverlayV2Action(
    action: ControlsOverlayV2Action,
    playerStore: PlayerStore,
    followStore: FollowStore
) {
    // Actions that carry data are matched with `is` and pass their value straight through, e.g.
    // `SeekBarDragged(x)` becomes `SeekBarDragged(x)`. A drag release becomes `SeekBarReleased`.
    when (action) {
        ControlsOverlayV2Action.ConfigButtonClicked -> playerStore.acceptSafe(PlayerStore.Intent.ConfigButtonClicked)
        is ControlsOverlayV2Action.ControlsOverlayFocusChanged -> playerStore.acceptSafe(PlayerStore.Intent.ControlsOverlayFocusChanged(action.component))
        ControlsOverlayV2Action.JumpToNextClicked -> playerStore.acceptSafe(PlayerStore.Intent.JumpToNextClicked)
        ControlsOverlayV2Action.MoreInfoButtonClicked -> playerStore.acceptSafe(PlayerStore.Intent.MoreInfoButtonClicked)
        ControlsOverlayV2Action.NextAssetClicked -> playerStore.acceptSafe(PlayerStore.Intent.NextAssetClicked)
        ControlsOverlayV2Action.SaveShowClicked -> followStore.acceptSafe(FollowStore.Intent.ToggleActiveShowFollow)
        ControlsOverlayV2Action.StartOverClicked -> playerStore.acceptSafe(PlayerStore.Intent.StartOverClicked)
        is ControlsOverlayV2Action.SeekBarDragged -> playerStore.acceptSafe(PlayerStore.Intent.SeekBarDragged(action.xPercent))
        is ControlsOverlayV2Action.SeekBarDragReleased -> playerStore.acceptSafe(PlayerStore.Intent.SeekBarReleased(action.xPercent))
        // `NoOp` sends no intent to either store.
        ControlsOverlayV2Action.NoOp -> Unit
    }
}
