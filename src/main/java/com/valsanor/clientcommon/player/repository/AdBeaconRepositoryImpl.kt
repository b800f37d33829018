/*
 * Sends a request to an ad beacon's URL and returns the HTTP status code, leaving retries and
 * connectivity handling to the shared retry helper.
 */
package com.valsanor.clientcommon.player.repository

import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.executeWithRetry
import kotlinx.coroutines.flow.Flow

class AdBeaconRepositoryImpl(
    private val jsonHttpClient: JsonHttpClient,
    private val isConnectedFlow: Flow<Boolean>,
) : AdBeaconRepository {

    override suspend fun fireBeacon(adBeacon: PlayerStore.AdBeacon): Int {
        // Only the status code is read from the response, so JSON parsing is turned off; a failing
        // request gets up to AD_BEACON_REQUEST_RETRY_COUNT retries.
        return jsonHttpClient.executeWithRetry(
            { it.execute(adBeacon.url, corsEnabled = false, tryParseJson = false) },
            AD_BEACON_REQUEST_RETRY_COUNT,
            isConnectedFlow,
        ).statusCode
    }
}
