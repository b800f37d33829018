/*
 * Asks the factory's follow repository to delete the follow for one show id.
 */
package com.valsanor.clientcommon.follow.store

internal class DeleteFollowCommand(
    private val factory: FollowStoreFactory,
    private val showId: String
) {

    suspend fun run() {
        factory.followRepository.deleteFollow(showId)
    }
}
