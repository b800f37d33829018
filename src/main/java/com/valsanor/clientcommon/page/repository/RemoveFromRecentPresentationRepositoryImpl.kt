package com.valsanor.clientcommon.page.repository

import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.executeApolloOperation
import com.valsanor.gql.RemoveFromRecentPresentationMutation

class RemoveFromRecentPresentationRepositoryImpl(
    private val httpClient: JsonHttpClient,
) : RemoveFromRecentPresentationRepository {

    /**
     * dataOrThrow throws on a failed request or an error in the response.
     */
    override suspend fun removeFromRecentPresentation(showId: String) {
        httpClient.executeApolloOperation(RemoveFromRecentPresentationMutation(showId)).dataOrThrow()
    }
}
