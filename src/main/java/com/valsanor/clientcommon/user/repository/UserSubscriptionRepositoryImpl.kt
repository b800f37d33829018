/*
 * Fetches the user's subscription over GraphQL and streams its changes as UserSubscription values.
 * Single reads go through the JSON HTTP client and live updates through the Apollo client's
 * subscription. Both convert the shared UserSubscriptionFields fragment with one mapper.
 */
package com.valsanor.clientcommon.user.repository

import com.apollographql.apollo3.ApolloClient
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.executeApolloOperation
import com.valsanor.gql.OnUserSubscriptionChangedSubscription
import com.valsanor.gql.UserSubscriptionQuery
import com.valsanor.gql.fragment.UserSubscriptionFields
import com.valsanor.gql.type.FastPlanState
import com.valsanor.gql.type.SubscriptionProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class UserSubscriptionRepositoryImpl(
        private val apolloClient: ApolloClient,
        private val httpClient: JsonHttpClient
) : UserSubscriptionRepository {

    /**
     * Throws through dataOrThrow when the response carries no data.
     */
    override suspend fun userSubscriptionQuery(): UserSubscription {
        val response = httpClient.executeApolloOperation(UserSubscriptionQuery())
        return response.dataOrThrow().userSubscription.toUserSubscription()
    }

    /**
     * The flow is cold, so each collector first gets a fresh query snapshot and then every change
     * event. If that query throws, the subscription is never opened.
     */
    override suspend fun userSubscriptionChangedSubscription(): Flow<UserSubscription> = flow {
        emit(userSubscriptionQuery()) // immediate call to graph to get current state
        emitAll(
                apolloClient.subscription(OnUserSubscriptionChangedSubscription())
                        .toFlow()
                        .map { response ->
                            response.dataAssertNoErrors.userSubscriptionChanged.toUserSubscription()
                        }
        )
    }

    /**
     * safeValueOf maps enum names the client doesn't recognise to a fallback instead of throwing;
     * null names are passed in as an empty name.
     */
    private fun UserSubscriptionFields.toUserSubscription() = UserSubscription(
            hasContentAccess = hasContentAccess,
            canBillExternal = canBillExternal,
            SubscriptionProvider.safeValueOf(subscriptionProvider ?: ""),
            FastPlanState.safeValueOf(fastPlanState ?: ""),
    )

}
