/*
 * Asks the factory's follow repository to create a follow for one show id.
 */
package com.valsanor.clientcommon.follow.store

internal class CreateFollowCommand(
    private val factory: FollowStoreFactory,
    private val showId: String
) {

    suspend fun run() {
        factory.followRepository.createFollow(showId)
    }
}
