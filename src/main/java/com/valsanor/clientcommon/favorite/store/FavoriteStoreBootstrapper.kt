/*
 * Turns two repository subscriptions into store actions: when the store starts, this bootstrapper
 * launches one coroutine per subscription on the IO context, each collecting with a
 * failure-message lambda, logging every value and dispatching the matching Action on the main
 * context. The two collectors run independently in the same scope.
 */
package com.valsanor.clientcommon.favorite.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.valsanor.clientcommon.favorite.repository.FavoriteRepository
import com.valsanor.clientcommon.shared.kextension.collectWithRetry
import com.valsanor.clientcommon.user.repository.UserRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * mainContext serves both as the base scope's context and as the target for each dispatch.
 */
class FavoriteStoreBootstrapper(
    private val favoriteRepository: FavoriteRepository,
    private val userRepository: UserRepository,
    private val ioContext: CoroutineContext,
    private val mainContext: CoroutineContext
) : CoroutineBootstrapper<Action>(mainContext) {
    override fun invoke() {
        // Subscriptions are collected on the IO context; actions are dispatched on the main context.
        scope.launch(ioContext) {
            // Each emitted value is destructured into channelId and isFavorite, so its type must
            // provide component1 and component2.
            favoriteRepository.favoriteChangedSubscription().collectWithRetry(
                { e -> "Favorite channel favorite change subscription failed with ${e.message}" }
            ) { (channelId, isFavorite) ->
                println("Favorite Subscription Changed: $channelId - $isFavorite")
                // Collection runs on ioContext, so each dispatch switches back to mainContext, the
                // context the base scope was built with.
                withContext(mainContext) {
                    dispatch(Action.ChannelFavoriteChangedUpdated(channelId, isFavorite))
                }
            }
        }

        scope.launch(ioContext) {
            userRepository.userCredentialStateSubscription().collectWithRetry(
                { e -> "User credential state subscription failed with ${e.message}" }
            ) {
                println("User Credential State: $it")
                // The credential state is forwarded unchanged as the action's payload.
                withContext(mainContext) {
                    dispatch(Action.UserCredentialStateChanged(it))
                }
            }
        }
    }
}
