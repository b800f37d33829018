package com.valsanor.clientcommon.follow.store

import com.valsanor.clientcommon.follow.store.FollowStore.State.FollowState

fun FollowState.isFollowed() = this in arrayOf(FollowState.FOLLOWED, FollowState.RECENTLY_FOLLOWED)
fun FollowState.isUnFollowed() = this in arrayOf(FollowState.UNFOLLOWED)
/**
 * These mark a request in flight, so neither isFollowed nor isUnFollowed holds for them.
 */
fun FollowState.resultOfUserInteraction() = this in arrayOf(FollowState.FOLLOWING, FollowState.UNFOLLOWING)
