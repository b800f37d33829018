/*
 * Keeps the current player entry point in a state flow that starts as null; observers receive the
 * latest value.
 */
package com.valsanor.clientcommon.connectivity.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import philo.shared.PlayerEntryPoint

class ActivePlayerRepositoryImpl : ActivePlayerRepository {

    private val flow = MutableStateFlow<PlayerEntryPoint?>(null)

    override fun activate(entryPoint: PlayerEntryPoint) {
        flow.tryEmit(entryPoint)
    }

    override fun tryDeactivate(entryPoint: PlayerEntryPoint) {
        // Clears only while an equal entry point is still current, so a stale caller leaves a
        // newer one in place.
        flow.compareAndSet(expect = entryPoint, update = null)
    }

    override fun activePlayerFlow(): Flow<PlayerEntryPoint?> = flow.asStateFlow()
}
