/*
 * Actions the tile page executor receives through executeAction. They carry fetched pages,
 * favorite and follow changes, subscription and display time updates, and blocked navigation that
 * needs credentials.
 */
package com.valsanor.clientcommon.page.store

import com.valsanor.clientcommon.favorite.store.FavoriteStore
import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import com.valsanor.clientcommon.shared.models.PhiloTime
import com.valsanor.clientcommon.user.repository.UserSubscription
import philo.tilesdomain.PageEntryPoint

sealed interface Action {

    data class CompleteTilePageFetched(val tilePage: TilePageRepositoryResponse) : Action

    data class SparseTilePageFetchedMessage(val tilePage: TilePageRepositoryResponse) : Action

    data class ChannelFavoriteChangedUpdated(val channelId: String, val favoriteState: FavoriteStore.FavoriteState) : Action

    data class FollowStateUpdated(val showId: String, val followState: FollowStore.State.FollowState) : Action

    data class UserSubscriptionUpdated(val userSubscription: UserSubscription) : Action

    data class DisplayTimeUpdated(val displayTime: PhiloTime) : Action

    /**
     * BaseExecutor turns this into a label asking the UI to capture credentials for this entry
     * point, and dispatches no state change.
     */
    data class UncredentialedIntentAttempted(val pageEntryPoint: PageEntryPoint) : Action
}
