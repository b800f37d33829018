/*
 * Wires follow-state rendering into an MVI view: each state pushed to this view reaches a
 * FollowEventDiffRenderer whose only binder turns follow transitions into toast and saved-data
 * callbacks.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.player.store.PlayerStore
import philo.player.overlay.state.DisplayToastEvent
import philo.player.overlay.state.UserDataChangedEvent

class FollowEventRenderer(
  displayToastEventHandler: (DisplayToastEvent) -> Unit,
  userDataChangedEventHandler: ((UserDataChangedEvent) -> Unit)?,
  getPlayerState: () -> PlayerStore.State,
) : BaseMviView<FollowStore.State, Any>() {
  override val renderer: ViewRenderer<FollowStore.State> = FollowEventDiffRenderer().apply {
    // The player-state getter is called at render time, so the toast text reflects whatever asset
    // is current when the follow state changes.
    binders += FollowEventWhenRenderer(getPlayerState, displayToastEventHandler, userDataChangedEventHandler)
  }
}
