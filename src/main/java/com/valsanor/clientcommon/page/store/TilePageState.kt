/*
 * Immutable snapshot of one tile page's state; since every field has a default, an empty
 * constructor gives a LOADING state with nothing loaded.
 */
package com.valsanor.clientcommon.page.store

import com.valsanor.clientcommon.favorite.store.FavoriteStore
import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.shared.models.PhiloTime
import com.valsanor.clientcommon.user.repository.UserSubscription

/**
 * Being a data class, individual fields can be changed through copy while the rest of the snapshot
 * is kept.
 */
data class TilePageState(
    val status: TilePageStateStatus = TilePageStateStatus.LOADING,
    val displayTime: PhiloTime? = null,
    val tilePage: TilePage? = null,
    val followState: FollowStore.State.FollowState? = null,
    val userSubscription: UserSubscription? = null,
    val tilePageError: TilePageError? = null,
    val favoriteStateOverride: FavoriteStore.FavoriteState? = null
)
