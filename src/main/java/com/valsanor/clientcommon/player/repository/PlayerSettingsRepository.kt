package com.valsanor.clientcommon.player.repository

import kotlinx.coroutines.flow.Flow

/**
 * The captions and volume settings a player shares with the players that control it.
 */
interface PlayerSettingsRepository {
    /**
     * Settings as another player last wrote them. A null value was left unchanged by the writer.
     */
    data class RemotePlayerSettings(
        val captionsEnabled: Boolean?,
        val volume: Double?,
        val version: Int,
    )

    /**
     * Writes the player's settings and returns their new version.
     */
    suspend fun updatePlayerSettings(playerId: String, captionsEnabled: Boolean, volume: Double?): Int

    fun playerSettingsChangedFlow(playerId: String): Flow<RemotePlayerSettings>
}
