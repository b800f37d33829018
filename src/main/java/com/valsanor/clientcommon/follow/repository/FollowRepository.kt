package com.valsanor.clientcommon.follow.repository

import kotlinx.coroutines.flow.Flow

/**
 * The user's followed (saved) shows: ask about one, change them, and hear of each change by show id.
 */
interface FollowRepository {
    val createdFollows: Flow<String>

    val deletedFollows: Flow<String>

    /**
     * Null when the id names no show.
     */
    suspend fun hasFollow(showId: String): Boolean?

    suspend fun createFollow(showId: String)

    suspend fun deleteFollow(showId: String)
}
