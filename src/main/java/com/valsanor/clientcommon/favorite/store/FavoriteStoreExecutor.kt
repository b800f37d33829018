/*
 * Turns the favorite store's bootstrap actions and UI intents into cache invalidation, repository
 * writes, published labels and reducer messages. A favorite-change action does two things in
 * separate coroutines: it invalidates the application cache on the IO context and publishes the
 * final FAVORITED or UNFAVORITED label on the main context. Neither waits for the other. A toggle
 * intent first reads the current credential state once. It then either publishes an
 * uncredentialed-attempt label or publishes an in-progress label and calls the repository. Only
 * credential changes reach the reducer, through dispatch.
 */
package com.valsanor.clientcommon.favorite.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.cache.CacheInvalidationEvent
import com.valsanor.clientcommon.favorite.repository.FavoriteRepository
import com.valsanor.clientcommon.user.repository.UserRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FavoriteStoreExecutor(
  private val favoriteRepository: FavoriteRepository,
  private val userRepository: UserRepository,
  private val ioContext: CoroutineContext,
  private val mainContext: CoroutineContext,
  private val applicationCache: ApplicationCache,
) : CoroutineExecutor<FavoriteStore.Intent, Action, FavoriteStore.State, FavoriteStore.Message, FavoriteStore.Label>() {
  override fun executeAction(action: Action) {
    when (action) {
      is Action.ChannelFavoriteChangedUpdated -> {
        scope.launch(ioContext) {
          applicationCache.processInvalidationEvent(
            CacheInvalidationEvent.ChannelFavoriteChanged(
              action.channelId
            )
          )
        }

        scope.launch(mainContext) {
          // The label reflects the action's final value: isFavorite true gives FAVORITED, false
          // gives UNFAVORITED.
          publish(FavoriteStore.Label.ChannelFavoriteChanged(
            channelId = action.channelId,
            if (action.isFavorite) {
              FavoriteStore.FavoriteState.FAVORITED
            } else {
              FavoriteStore.FavoriteState.UNFAVORITED
            }
          ))
        }
      }

      is Action.UserCredentialStateChanged -> {
        // This is the only place State changes; the reducer copies the credential state into it.
        dispatch(FavoriteStore.Message.UserCredentialStateChangedMessage(action.userCredentialState))
      }
    }
  }

  override fun executeIntent(intent: FavoriteStore.Intent) {
    when (intent) {
      is FavoriteStore.Intent.ToggleFavorite -> {
        scope.launch(mainContext) {
          // first() suspends until the subscription emits, then takes only that one value, so a
          // toggle does nothing until a credential state is available.
          val credentialState = withContext(ioContext) {
            println("Waiting for crecdential state")
            userRepository.userCredentialStateSubscription()
              .first()
          }

          println("Got credential state: $credentialState")

          val isUncredentialed = credentialState.isUncredentialed
          // Uncredentialed users get a label instead of a repository call, so nothing is written.
          if (isUncredentialed) {
            publish(FavoriteStore.Label.UncredentialedFavoriteToggleIntentAttempt(channelId = intent.channelId, isFavorite = intent.isFavorite))
          } else {
            // intent.isFavorite holds the channel's current state, so the in-progress label is its
            // opposite: true gives UNFAVORITING, false gives FAVORITING.
            scope.launch(mainContext) {
              publish(
                FavoriteStore.Label.ChannelFavoriteChanged(
                  intent.channelId,
                  if (intent.isFavorite) {
                    FavoriteStore.FavoriteState.UNFAVORITING
                  } else {
                    FavoriteStore.FavoriteState.FAVORITING
                  }
                )
              )
            }

            // This launch runs apart from the label launch above; true deletes the favorite and
            // false creates it, matching that label.
            scope.launch(ioContext) {
              if (intent.isFavorite) {
                println("Unfavoriting: ${intent.channelId}")
                favoriteRepository.deleteFavorite(intent.channelId)
              } else {
                println("Favoriting: ${intent.channelId}")
                favoriteRepository.createFavorite(intent.channelId)
              }
            }
          }
        }
      }
    }
  }
}
