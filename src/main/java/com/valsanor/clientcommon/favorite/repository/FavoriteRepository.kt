package com.valsanor.clientcommon.favorite.repository

import kotlinx.coroutines.flow.Flow

/**
 * The user's favorite channels: change them, and follow each change as (channelId, isFavorite).
 */
interface FavoriteRepository {
    suspend fun createFavorite(channelId: String)

    suspend fun deleteFavorite(channelId: String)

    suspend fun favoriteChangedSubscription(): Flow<Pair<String, Boolean>>
}
