/*
 * TilePageStoreMessage implementation that carries a single UserSubscription value.
 */
package com.valsanor.clientcommon.page.store

import com.valsanor.clientcommon.user.repository.UserSubscription

data class UserSubscriptionUpdatedMessage(
    val userSubscription: UserSubscription
) : TilePageStoreMessage
