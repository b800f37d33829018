package com.valsanor.clientcommon.connectivity.repository

import kotlinx.coroutines.flow.Flow
import philo.shared.PlayerEntryPoint

/**
 * The entry point of the player that is currently open, if any.
 */
interface ActivePlayerRepository {
    fun activate(entryPoint: PlayerEntryPoint)

    fun tryDeactivate(entryPoint: PlayerEntryPoint)

    fun activePlayerFlow(): Flow<PlayerEntryPoint?>
}
