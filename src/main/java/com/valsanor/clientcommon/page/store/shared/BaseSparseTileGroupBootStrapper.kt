/*
 * Boots a tile page that loads sparse tile groups, and turns favorite-store labels into page
 * actions. invoke runs the base boot steps and then starts a coroutine that collects favorite
 * labels. The initial page request fetches the page on ioContext and hands the response back on
 * mainContext. Every action is dispatched inside withContext(mainContext), so repository and label
 * work stays on the io side.
 */
package com.valsanor.clientcommon.page.store.shared

import com.valsanor.clientcommon.favorite.store.FavoriteStore
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import com.valsanor.clientcommon.page.store.Action
import com.valsanor.clientcommon.page.store.BaseBootStrapper
import com.valsanor.clientcommon.shared.mvi.labelsSafe
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import philo.page.PageConfig
import philo.tilesdomain.GuideEntryPoint
import philo.tilesdomain.PageEntryPoint
import philo.tilesdomain.ToggleFavoriteAction
import philo.tilesdomain.TopEntryPoint
import kotlin.coroutines.CoroutineContext

internal  class BaseSparseTileGroupBootStrapper(
    private val entryPoint: PageEntryPoint,
    config: PageConfig,
    tilePageRepository: TilePageRepository,
    displayTimeRepository: DisplayTimeRepository,
    userSubscriptionRepository: UserSubscriptionRepository,
    private val favoriteStore: FavoriteStore?, // optional
    initialNumGroups: Int,
    mainContext: CoroutineContext,
    ioContext: CoroutineContext
) : BaseBootStrapper(
    entryPoint,
    config,
    tilePageRepository,
    displayTimeRepository,
    userSubscriptionRepository,
    ioContext,
    mainContext,
    initialNumGroups 
) {

    /**
     * Computed once, at construction, from the entry point and initialNumGroups, and passed with
     * it to every initial page fetch.
     */
    private val initialNumSparseGroups = entryPoint.calculateInitialNumberSparseGroups(numInitialGroups = initialNumGroups)

    override fun invoke() {
        // The base boot steps finish their synchronous part before label collection is launched.
        super.invoke()
        listenForChannelFavoriteChangeUpdates()
    }

    override fun sendInitialPageRequest() {
        scope.launch(ioContext) {
            // Runs on ioContext. The response, whatever it holds, is wrapped in
            // CompleteTilePageFetched on mainContext.
            fetchSparseTilePage(
                numGroups = initialNumGroups,
                numSparseGroups = initialNumSparseGroups
            ).let { response ->
                withContext(mainContext) {
                    dispatch(Action.CompleteTilePageFetched(response))
                }
            }
        }
    }

    private fun listenForChannelFavoriteChangeUpdates() {
        scope.launch(ioContext) {
            // When favoriteStore is null, the safe call skips collection and the coroutine ends at
            // once. Otherwise collect suspends for as long as the label flow keeps emitting.
            favoriteStore?.labelsSafe?.collect { label ->
                if(label is FavoriteStore.Label.ChannelFavoriteChanged) {
                    // A favorite-change label with a null channelId is dropped, and no action is
                    // sent.
                    label.channelId?.let {
                        withContext(mainContext) {
                            dispatch(Action.ChannelFavoriteChangedUpdated(channelId = it, favoriteState = label.state))
                        }
                    }
                } else if(label is FavoriteStore.Label.UncredentialedFavoriteToggleIntentAttempt) {
                    withContext(mainContext) {
                        // Only GuideEntryPoint and TopEntryPoint are copied with the attempted
                        // toggle as their initialAction. Any other entry point gives null, so
                        // nothing is dispatched for that attempt.
                        val req = when (entryPoint) {
                            is GuideEntryPoint -> {
                                entryPoint.copy(initialAction = ToggleFavoriteAction(channelId = label.channelId, isFavorite = label.isFavorite))
                            }
                            is TopEntryPoint -> {
                                entryPoint.copy(initialAction = ToggleFavoriteAction(channelId = label.channelId, isFavorite = label.isFavorite))
                            }
                            else -> { null }
                        }
                        req?.let { dispatch(Action.UncredentialedIntentAttempted(pageEntryPoint = it)) }
                    }
                }
            }
        }
    }

    private suspend fun fetchSparseTilePage(
        numGroups: Int, numSparseGroups: Int 
    ): TilePageRepositoryResponse {
        // displayTime is always passed as 0 here.
        return tilePageRepository.fetchTilePageWithSparseGroups(
            entryPoint = entryPoint,
            initialNumGroups = numGroups,
            config = config,
            displayTime = 0,
            numSparseGroups = numSparseGroups
        )
    }
}
