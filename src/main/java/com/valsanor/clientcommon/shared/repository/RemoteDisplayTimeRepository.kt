/*
 * Streams display times pushed by a GraphQL subscription through the Apollo client, converting
 * each response into the shared PhiloTime model.
 */
package com.valsanor.clientcommon.shared.repository

import com.apollographql.apollo3.ApolloClient
import com.valsanor.clientcommon.shared.models.PhiloTime
import com.valsanor.clientcommon.shared.models.toPhiloTime
import com.valsanor.gql.OnDisplayTimeUpdatedSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class RemoteDisplayTimeRepository(
    private val apolloClient: ApolloClient,
) : DisplayTimeRepository {
    /**
     * Responses lacking data or a displayTimeUpdated payload map to null and are dropped by
     * filterNotNull, so collectors never receive null.
     */
    override fun subscribe(): Flow<PhiloTime> =
        apolloClient
            .subscription(OnDisplayTimeUpdatedSubscription())
            .toFlow()
            .map { it.data?.displayTimeUpdated?.toPhiloTime() }
            .filterNotNull()
}
