/*
 * Client-side snapshot of a user's subscription: content access, external billing, and the
 * provider and fast-plan values as GraphQL enum types.
 */
package com.valsanor.clientcommon.user.repository

import com.valsanor.gql.type.FastPlanState
import com.valsanor.gql.type.SubscriptionProvider

data class UserSubscription(
        val hasContentAccess: Boolean,
        val canBillExternal: Boolean,
        val subscriptionProvider: SubscriptionProvider,
        val fastPlanState: FastPlanState,
)
