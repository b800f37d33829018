package com.valsanor.clientcommon.user.repository

import kotlinx.coroutines.flow.Flow

/**
 * The user's subscription: read once, or followed as it changes.
 */
interface UserSubscriptionRepository {
    suspend fun userSubscriptionQuery(): UserSubscription

    suspend fun userSubscriptionChangedSubscription(): Flow<UserSubscription>
}
