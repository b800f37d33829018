/*
 * Implements FollowRepository over GraphQL. The query and mutations go through JsonHttpClient with
 * executeApolloOperation. Follow created and deleted events come from two ApolloClient
 * subscriptions, each mapped to the show id. A response with errors makes dataAssertNoErrors throw
 * inside the flow, and retryWithBackoff then handles the failure instead of the collector.
 */
package com.valsanor.clientcommon.follow.repository

import com.apollographql.apollo3.ApolloClient
import com.valsanor.clientcommon.shared.kextension.retryWithBackoff
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.executeApolloOperation
import com.valsanor.gql.CreateFollowMutation
import com.valsanor.gql.DeleteFollowMutation
import com.valsanor.gql.HasFollowQuery
import com.valsanor.gql.OnShowFollowCreatedSubscription
import com.valsanor.gql.OnShowFollowDeletedSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FollowRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val httpClient: JsonHttpClient,
) : FollowRepository {

    /**
     * Each collection opens its own subscription, which is opened again after a failure.
     */
    override val createdFollows: Flow<String> =
        apolloClient.subscription(OnShowFollowCreatedSubscription())
            .toFlow()
            .map { it.dataAssertNoErrors.showFollowCreated.id }
            .retryWithBackoff { "requested follow created subscription failed with ${it.message}" }

    /**
     * Mirrors createdFollows for deleted follows. The lambda only builds the failure message from
     * the exception.
     */
    override val deletedFollows: Flow<String> =
        apolloClient.subscription(OnShowFollowDeletedSubscription())
            .toFlow()
            .map { it.dataAssertNoErrors.showFollowDeleted.id }
            .retryWithBackoff { "requested follow deleted subscription failed with ${it.message}" }

    /**
     * A null node, or a node that is not a ShowNode, makes the safe cast give null, so the result
     * is null rather than an error. Request and response errors still throw from dataOrThrow.
     */
    override suspend fun hasFollow(showId: String): Boolean? =
        (httpClient.executeApolloOperation(HasFollowQuery(showId)).dataOrThrow().node as? HasFollowQuery.ShowNode)
            ?.hasFollow

    /**
     * dataOrThrow throws on a failed request or an error in the response.
     */
    override suspend fun createFollow(showId: String) {
        httpClient.executeApolloOperation(CreateFollowMutation(showId)).dataOrThrow()
    }

    /**
     * Throws like createFollow and returns nothing on success.
     */
    override suspend fun deleteFollow(showId: String) {
        httpClient.executeApolloOperation(DeleteFollowMutation(showId)).dataOrThrow()
    }
}
