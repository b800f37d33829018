/*
 * A user's subscription state: two Boolean access flags, a required plan-state string and an
 * optional provider.
 */
package com.valsanor.gql.fragment

interface UserSubscriptionFields {
    val canBillExternal: Boolean

    val hasContentAccess: Boolean

    val fastPlanState: String

    val subscriptionProvider: String?
}
