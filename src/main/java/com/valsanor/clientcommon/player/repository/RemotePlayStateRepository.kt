package com.valsanor.clientcommon.player.repository

import com.valsanor.gql.type.PlayerStatusPlayer
import com.valsanor.gql.type.PlayerStatusRequest
import kotlinx.coroutines.flow.Flow

/**
 * Play states that Philo Connect players share: what a receiver reports about its playback, and
 * what a sender asks it to do.
 */
interface RemotePlayStateRepository {
    enum class RemotePlayerStatus {
        INITIALIZING,
        PLAYING,
        PAUSED,
        BUFFERING,
        STOPPED,
    }

    /**
     * lastUpdatedAt is the epoch millisecond at which positionMs held, on the server's clock;
     * clockOffsetMs is how far the server's clock runs ahead of this device's.
     */
    data class RemotePlayState(
        val playerStatus: RemotePlayerStatus,
        val positionMs: Double,
        val version: Int,
        val lastUpdatedAt: Double,
        val clockOffsetMs: Double,
    )

    /**
     * A receiver's reported play state, with the last requested version it has applied.
     */
    data class TargetPlayState(
        val remotePlayState: RemotePlayState?,
        val lastSeenRequestVersion: Int?,
    )

    /**
     * A play state a sender asked this player to take.
     */
    data class RequestedPlayState(
        val remotePlayState: RemotePlayState,
    )

    fun targetPlayStateChangedFlow(targetPlayerId: String): Flow<TargetPlayState>

    fun requestedPlayStateChangeFlow(selfPlayerId: String): Flow<RequestedPlayState>

    /**
     * Reports this player's play state; returns the state's new version.
     */
    suspend fun updatePlayerPlayState(
        targetPlayerId: String,
        playerStatus: PlayerStatusPlayer,
        positionInMs: Double,
        receiverSharedPlaybackSessionId: String,
        atInMs: Double,
        requestVersion: Int,
    ): Int

    /**
     * Asks another player to take a play state; returns the request's version.
     */
    suspend fun requestPlayStateUpdate(
        fromPlayerId: String,
        targetPlayerId: String,
        playbackId: String?,
        status: PlayerStatusRequest,
        currentPlayTimeSeconds: Double,
    ): Int
}
