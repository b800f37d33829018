/*
 * Sends a presentation's playhead and watched ranges to the server as one mutation, converting
 * every millisecond position to seconds.
 */
package com.valsanor.clientcommon.player.repository

import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.executeApolloOperation
import com.valsanor.gql.UpdatePlayheadMutation
import com.valsanor.gql.type.WatchedRangeInput

class PlayheadRepositoryImpl(
    private val jsonHttpClient: JsonHttpClient,
) : PlayheadRepository {
    /**
     * The server keeps whole seconds; dataOrThrow throws on a failed request.
     */
    override suspend fun updatePlayhead(
        presentationId: String,
        positionMs: Double,
        watchedRanges: Array<PlayerStore.WatchedRange>,
    ) {
        // toInt truncates toward zero, so 1999.9 ms is sent as 1 second and 999 ms as 0.
        jsonHttpClient.executeApolloOperation(
            UpdatePlayheadMutation(
                presentationId = presentationId,
                positionInSeconds = (positionMs / 1000).toInt(),
                watchedRanges = Array(watchedRanges.size) {
                    // Ranges keep their order. Start and end are truncated separately, so a short
                    // range such as 1200 to 1800 ms arrives as 1 to 1.
                    WatchedRangeInput(
                        start = (watchedRanges[it].positionStartMs / 1000).toInt(),
                        end = (watchedRanges[it].positionEndMs / 1000).toInt(),
                    )
                },
            )
        ).dataOrThrow()
    }
}
