/*
 * A factory builds an executor for a given io context. The executor fires ad beacons through the
 * repository on that context.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.repository.AdBeaconRepository
import com.valsanor.clientcommon.player.store.PlayerStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

interface AdBeaconExecutorFactory {
    fun create(ioContext: CoroutineContext): AdBeaconExecutor
}

class AdBeaconExecutorFactoryImpl(
    private val adBeaconRepository: AdBeaconRepository,
) : AdBeaconExecutorFactory {
    /**
     * Every executor this factory creates shares one repository; only the context differs.
     */
    override fun create(ioContext: CoroutineContext): AdBeaconExecutor =
        AdBeaconExecutor(adBeaconRepository, ioContext)
}

/**
 * Fires ad beacons on the io context.
 */
class AdBeaconExecutor(
    private val adBeaconRepository: AdBeaconRepository,
    private val ioContext: CoroutineContext,
) {
    /**
     * Returns the beacon response's HTTP status code.
     */
    suspend fun fireAdBeacon(beacon: PlayerStore.AdBeacon): Int =
        withContext(ioContext) { adBeaconRepository.fireBeacon(beacon) }
}
