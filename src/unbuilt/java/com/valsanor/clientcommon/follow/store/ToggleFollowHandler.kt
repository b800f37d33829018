/*
 * Handles a follow-toggle intent for one show. It works out which show is targeted and whether
 * that show is followed now. For an uncredentialed user it publishes a label and stops. Otherwise
 * it invalidates the show's cache entries, publishes a FOLLOWING or UNFOLLOWING label, and then
 * follows or unfollows the show on the factory's IO context. Only the active show also gets a
 * CreateFollow or DeleteFollow message, sent before the IO call. Any failure is caught and
 * dispatched as FollowError.
 */
package com.valsanor.clientcommon.follow.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import com.valsanor.clientcommon.cache.CacheInvalidationEvent
import com.valsanor.clientcommon.follow.store.FollowStore.State.FollowState
import kotlinx.coroutines.withContext

internal class ToggleFollowHandler(
  private val onIntentScope: CoroutineExecutorScope<
    FollowStore.State, FollowStoreFactory.Msg, Unit, FollowStore.Label>,
  private val intent: FollowStore.Intent,
  private val factory: FollowStoreFactory
) {
  suspend operator fun invoke() {
    val currentState = onIntentScope.state()
    val currentFollowState = currentState.activeFollowState

    val toggledFollowStateIsForCurrentShow: Boolean
    val toggledFollowState: Boolean
    // toggledFollowState holds the show's follow state before the toggle, not the state to set.
    // For example, isFollowed = true leads to an unfollow.
    val toggledShowId = when (intent) {
      is FollowStore.Intent.ToggleShowFollow -> {
        if (intent.showId == currentState.activeShowId) {
          toggledFollowStateIsForCurrentShow = true
          toggledFollowState = intent.isFollowed
        } else {
          toggledFollowStateIsForCurrentShow = false
          toggledFollowState = intent.isFollowed
        }
        intent.showId
      }
      is FollowStore.Intent.ToggleActiveShowFollow -> {
        toggledFollowStateIsForCurrentShow = true
        // FOLLOWED and RECENTLY_FOLLOWED both count as followed, so toggling a recently followed
        // active show unfollows it.
        toggledFollowState = currentFollowState in arrayOf(FollowState.FOLLOWED, FollowState.RECENTLY_FOLLOWED)
        // With no active show there is nothing to toggle, so it returns before the credential
        // check or any cache change.
        currentState.activeShowId ?: return
      }
    }

    // The uncredentialed path skips cache invalidation and every follow or unfollow call.
    if (IsUserUncredentialedQuery(factory)()) {
      publishUncredentialedLabel(onIntentScope, intent, currentState)
      return
    }

    // invalidate the cache entries for this show
    factory.appCache.processInvalidationEvent(CacheInvalidationEvent.ShowFollowChanged(toggledShowId))

    if (!toggledFollowStateIsForCurrentShow) {
      try {
        // fire and forget: no message is dispatched to the internal state
        // since we aren't toggling the current show
        if (!toggledFollowState) {
          publishFollowChangeLabel(onIntentScope, toggledShowId, FollowState.FOLLOWING)
          withContext(factory.ioContext) { followShow(factory, toggledShowId) }
        } else if (toggledFollowState) {
          publishFollowChangeLabel(onIntentScope, toggledShowId, FollowState.UNFOLLOWING)
          withContext(factory.ioContext) { unfollowShow(factory, toggledShowId) }
        }
      } catch (throwable: Throwable) {
        println("Error attempting to toggle follow state, cause: ${throwable.message}")
        onIntentScope.dispatch(FollowStoreFactory.Msg.FollowError(currentState.activeFollowState, throwable))
      }
    } else {
      try {
        // It acts only when the stored state agrees with the toggle flag. Any other state, or an
        // isFollowed flag that disagrees with it, falls through both branches, leaving only the
        // cache invalidation.
        if (currentFollowState in arrayOf(FollowState.UNFOLLOWED) && !toggledFollowState) {
          publishFollowChangeLabel(onIntentScope, toggledShowId, FollowState.FOLLOWING)
          onIntentScope.dispatch(FollowStoreFactory.Msg.CreateFollow)
          withContext(factory.ioContext) { createFollow(factory, toggledShowId) }
        } else if (currentFollowState in arrayOf(FollowState.FOLLOWED, FollowState.RECENTLY_FOLLOWED) &&
          toggledFollowState
        ) {
          publishFollowChangeLabel(onIntentScope, toggledShowId, FollowState.UNFOLLOWING)
          onIntentScope.dispatch(FollowStoreFactory.Msg.DeleteFollow)
          withContext(factory.ioContext) { deleteFollow(factory, toggledShowId) }
        }
      } catch (throwable: Throwable) {
        println("Error attempting to toggle follow state, cause: ${throwable.message}")
        // currentFollowState was read at the start, so the error carries the state from before the
        // CreateFollow or DeleteFollow dispatch.
        onIntentScope.dispatch(FollowStoreFactory.Msg.FollowError(currentFollowState, throwable))
      }
    }
  }
}
