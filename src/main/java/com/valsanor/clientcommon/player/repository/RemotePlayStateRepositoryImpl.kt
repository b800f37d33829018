/*
 * Maps shared play states between the GraphQL API and the domain types. Both subscriptions turn
 * each message's PlayStateFields into a RemotePlayState. Any status string other than the four
 * known ones becomes INITIALIZING, and clockOffsetMs is the server's time in the message minus
 * this device's time now. For example, a serverTime 5000 ms ahead of the device's clock gives an
 * offset of 5000. Both mutations send a playback rate of 1.0 and isInParty false, and return the
 * version the server assigns. Positions cross as whole milliseconds and times as ISO-8601
 * instants.
 */
package com.valsanor.clientcommon.player.repository

import com.apollographql.apollo3.ApolloClient
import com.valsanor.clientcommon.player.repository.RemotePlayStateRepository.RemotePlayState
import com.valsanor.clientcommon.player.repository.RemotePlayStateRepository.RemotePlayerStatus
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.TimeHelper
import com.valsanor.clientcommon.shared.util.executeApolloOperation
import com.valsanor.gql.OnPlayerPlayStateChangedSubscription
import com.valsanor.gql.OnRequestedPlayStateChangedSubscription
import com.valsanor.gql.RequestPlayStateUpdateMutation
import com.valsanor.gql.UpdatePlayerPlayStateMutation
import com.valsanor.gql.fragment.PlayStateFields
import com.valsanor.gql.type.PlayerStatusPlayer
import com.valsanor.gql.type.PlayerStatusRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.datetime.Instant

/**
 * Subscriptions go over the Apollo client's WebSocket; mutations over the JSON client.
 */
class RemotePlayStateRepositoryImpl(
    private val graphQLApiService: ApolloClient,
    private val jsonHttpClient: JsonHttpClient,
) : RemotePlayStateRepository {

    /**
     * dataAssertNoErrors throws on a response that has errors, which ends the flow with that
     * exception.
     */
    override fun targetPlayStateChangedFlow(targetPlayerId: String): Flow<RemotePlayStateRepository.TargetPlayState> =
        graphQLApiService.subscription(OnPlayerPlayStateChangedSubscription(targetPlayerId))
            .toFlow()
            .map { response ->
                response.dataAssertNoErrors.playerPlayStateChanged.let {
                    // A message without a play state still gives a TargetPlayState. Its
                    // remotePlayState is null and it keeps the last requested version the receiver
                    // has seen.
                    RemotePlayStateRepository.TargetPlayState(it.playState?.toRemotePlayState(), it.lastSeenRequestedPlayStateVersion)
                }
            }

    /**
     * Changes that carry no play state are skipped.
     */
    override fun requestedPlayStateChangeFlow(selfPlayerId: String): Flow<RemotePlayStateRepository.RequestedPlayState> =
        graphQLApiService.subscription(OnRequestedPlayStateChangedSubscription(selfPlayerId))
            .toFlow()
            .mapNotNull { response ->
                response.dataAssertNoErrors.requestedPlayStateChanged.playState
                    ?.let { RemotePlayStateRepository.RequestedPlayState(it.toRemotePlayState()) }
            }

    /**
     * A request version of Int.MIN_VALUE means no request has been seen, and is sent as null.
     */
    override suspend fun updatePlayerPlayState(
        targetPlayerId: String,
        playerStatus: PlayerStatusPlayer,
        positionInMs: Double,
        receiverSharedPlaybackSessionId: String,
        atInMs: Double,
        requestVersion: Int,
    ): Int =
        jsonHttpClient.executeApolloOperation(
            UpdatePlayerPlayStateMutation(
                playerId = targetPlayerId,
                playbackRate = 1.0f,
                playerStatus = playerStatus.rawValue,
                positionInMs = positionInMs.toInt(),
                sharedPlaybackSessionId = receiverSharedPlaybackSessionId,
                isInParty = false,
                lastUpdatedAt = Instant.fromEpochMilliseconds(atInMs.toLong()).toString(),
                lastSeenRequestedVersion = requestVersion.takeIf { it != Int.MIN_VALUE },
            )
        ).dataOrThrow().updatePlayerPlayState.version

    /**
     * The position arrives in seconds and is truncated to whole milliseconds, so 12.3456 s is sent
     * as 12345 ms. A null playbackId is sent as an empty session id. lastUpdatedAt is this
     * device's current time, not the server's.
     */
    override suspend fun requestPlayStateUpdate(
        fromPlayerId: String,
        targetPlayerId: String,
        playbackId: String?,
        status: PlayerStatusRequest,
        currentPlayTimeSeconds: Double,
    ): Int =
        jsonHttpClient.executeApolloOperation(
            RequestPlayStateUpdateMutation(
                initiatingPlayerId = fromPlayerId,
                targetPlayerId = targetPlayerId,
                playbackRate = 1.0f,
                playerStatus = status.rawValue,
                positionInMs = (currentPlayTimeSeconds * 1000).toInt(),
                sharedPlaybackSessionId = playbackId.orEmpty(),
                isInParty = false,
                lastUpdatedAt = TimeHelper.now.toString(),
            )
        ).dataOrThrow().requestPlayStateUpdate.version
}

/**
 * The clock offset compares the server's time in the message with this device's time now.
 */
private fun PlayStateFields.toRemotePlayState() = RemotePlayState(
    playerStatus = when (playerStatus) {
        "PLAYING" -> RemotePlayerStatus.PLAYING
        "PAUSED" -> RemotePlayerStatus.PAUSED
        "BUFFERING" -> RemotePlayerStatus.BUFFERING
        "STOPPED" -> RemotePlayerStatus.STOPPED
        else -> RemotePlayerStatus.INITIALIZING
    },
    positionMs = positionInMs.toDouble(),
    version = version,
    lastUpdatedAt = Instant.parse(lastUpdatedAt).toEpochMilliseconds().toDouble(),
    clockOffsetMs = (Instant.parse(serverTime) - TimeHelper.now).inWholeMilliseconds.toDouble(),
)
