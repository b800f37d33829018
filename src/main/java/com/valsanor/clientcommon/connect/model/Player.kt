package com.valsanor.clientcommon.connect.model

import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import com.valsanor.gql.type.ChangeType
import com.valsanor.gql.type.DeviceType
import java.util.UUID
import kotlinx.datetime.Instant

/**
 * Sentinel ids are plain strings, so they compare equal to any id with the same text.
 */
const val SYNTHETIC_PLAYER_ID = "SYNTHETIC_PLAYER_ID"

const val NO_ID = "NO_ID"

/**
 * A row of the player picker: this device, the user's other players, devices found nearby, players
 * that failed to connect, and a placeholder that the client adds.
 */
sealed interface Player : JvmSerializable {
    val id: String
    val name: String
    val uuid: String

    /**
     * Before registration the id is the configured uuid; registration replaces it with the server's.
     */
    data class SelfPlayer(
        override val id: String,
        override val name: String,
        override val uuid: String = id,
        val sharedPlaybackSessionId: String?,
        val playingAssetId: String? = null,
        val isTargetable: Boolean = false,
        val deviceType: DeviceType,
        val targetPlayerId: String? = null,
        val isActive: Boolean = true,
    ) : Player

    /**
     * targetPlayerId is the player this one controls, if any.
     */
    data class RemotePlayer(
        override val id: String,
        override val name: String,
        override val uuid: String,
        val isActive: Boolean,
        val isReconnecting: Boolean,
        val nickname: String,
        val isTargetable: Boolean,
        val lastTargetedAt: Instant?,
        val lastUpdatedAt: Instant,
        val sharedPlaybackSessionId: String?,
        val targetPlayerId: String?,
        val playingAssetId: String?,
        val deviceType: DeviceType,
    ) : Player {
        val isTargeted: Boolean
            get() = lastTargetedAt != null

        /**
         * False when the map already holds this player at the same or a later update time.
         */
        fun isNewerThanVersionIn(players: Map<String, RemotePlayer>): Boolean =
            players[id]?.let { lastUpdatedAt > it.lastUpdatedAt } ?: true

        data class PlayerChange(
            val player: RemotePlayer,
            val type: ChangeType,
        ) : JvmSerializable
    }

    data class DiscoveredPlayer(
        override val id: String,
        override val name: String,
        val lastUpdatedAt: Instant,
    ) : Player {
        override val uuid: String
            get() = id
    }

    /**
     * remotePlayerId is known once the launched device has registered as a remote player.
     */
    data class ExternalDiscoveredPlayer(
        override val id: String,
        override val name: String,
        val remotePlayerId: String? = null,
    ) : Player {
        override val uuid: String
            get() = id
    }

    data class ErrorPlayer(
        override val id: String,
        override val name: String,
        override val uuid: String,
        val lastUpdatedAt: Instant,
        val errorId: UUID,
    ) : Player

    data class SyntheticPlayer(
        override val name: String,
        val subtitle: String,
        val deviceType: DeviceType,
        override val id: String = SYNTHETIC_PLAYER_ID,
    ) : Player {
        override val uuid: String
            get() = NO_ID
    }
}
