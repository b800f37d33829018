package com.valsanor.clientcommon.player.repository

import com.valsanor.clientcommon.player.store.PlayerStore

interface AdBeaconRepository {
    /**
     * Requests the beacon's URL and returns the response's HTTP status code.
     */
    suspend fun fireBeacon(adBeacon: PlayerStore.AdBeacon): Int
}
