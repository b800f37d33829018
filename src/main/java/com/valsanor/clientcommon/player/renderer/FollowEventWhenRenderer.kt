/*
 * Turns changes in the active follow state into one-shot UI events: a saved or removed toast and,
 * when a listener is supplied, a saved-data change notice for the active show. It keeps the
 * previous state between calls, so it reacts only to transitions and emits nothing on the very
 * first render.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.follow.store.FollowStore.State.FollowState
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.player.store.kextensions.currentAssetStateOrNull
import philo.player.overlay.state.DisplayToastEvent
import philo.player.overlay.state.UserDataChangedEvent

class FollowEventWhenRenderer(
  private val getPlayerState: () -> PlayerStore.State,
  private val displayToastEventHandler: (DisplayToastEvent) -> Unit,
  private val userDataChangedEventHandler: ((UserDataChangedEvent) -> Unit)?,
) : ViewRenderer<FollowStore.State> {
  /**
   * Overwritten before any handler runs, so a handler that triggers a nested render compares
   * against the new state, not the old one.
   */
  private var oldValue: FollowStore.State? = null

  override fun render(model: FollowStore.State) {
    val oldV = oldValue
    oldValue = model
    // Only activeFollowState is compared; a change to activeShowId or any other field on its own
    // raises nothing.
    val followStateChanged = oldV != null && oldV.activeFollowState != model.activeFollowState
    if (followStateChanged) {
      // Because && binds tighter than ||, RECENTLY_FOLLOWED passes from any prior state; for
      // example HIDDEN to RECENTLY_FOLLOWED shows a toast, while LOADING to UNFOLLOWED does not.
      val statusVal = model.activeFollowState
      // An unfollow coming from LOADING or HIDDEN raises no event
      val followStateValue = statusVal == FollowState.RECENTLY_FOLLOWED ||
          statusVal == FollowState.UNFOLLOWED &&
          oldV?.activeFollowState !in setOf(FollowState.LOADING, FollowState.HIDDEN)
      if (followStateValue) {
        when (statusVal) {
          FollowState.RECENTLY_FOLLOWED -> {
            // Treated as a show unless the player has a current asset state holding an asset whose
            // isMovie is true; any missing link along the way gives false.
            val isMovie = getPlayerState().currentAssetStateOrNull?.let { assetState ->
              assetState.assetOrNull?.isMovie ?: false
            } ?: false

            displayToastEventHandler(
              DisplayToastEvent(
                if (isMovie) "Movie added to" else "Show added to",
                "Saved",
              )
            )
            // Skipped entirely when no listener was supplied; the show id comes from the new
            // model, not the previous one.
            userDataChangedEventHandler?.invoke(
              UserDataChangedEvent(
                UserDataChangedEvent.ChangeType.SHOW_SAVED,
                model.activeShowId,
              )
            )
          }
          FollowState.UNFOLLOWED -> {
            val isMovie = getPlayerState().currentAssetStateOrNull?.let { assetState ->
              assetState.assetOrNull?.isMovie ?: false
            } ?: false
            displayToastEventHandler(
              DisplayToastEvent(
                if (isMovie) "Movie removed from" else "Show removed from",
                "Saved",
              )
            )
            userDataChangedEventHandler?.invoke(
              UserDataChangedEvent(
                UserDataChangedEvent.ChangeType.SHOW_UNSAVED,
                model.activeShowId,
              )
            )
          }
          else -> Unit
        }
      }
    }
  }
}
