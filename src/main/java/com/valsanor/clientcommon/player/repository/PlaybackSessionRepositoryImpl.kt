/*
 * Wraps the playback-session GraphQL mutations and a DRM token fetch behind the
 * PlaybackSessionRepository interface. Create, join and check share one path: each builds a
 * mutation, sends it through the JSON client with a retry count of 2 and the shared connectivity
 * flow, maps the returned data to a success value and converts the outcome with
 * toCreatePlaybackSessionResult. Ending a session is a single attempt that throws on failure. The
 * DRM token comes from a plain HTTP GET rather than GraphQL.
 */
package com.valsanor.clientcommon.player.repository

import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.executeApolloOperation
import com.valsanor.clientcommon.shared.util.executeApolloOperationToDomainWithRetry
import com.valsanor.clientcommon.shared.util.executeWithRetry
import com.valsanor.gql.CheckPlaybackSessionMutation
import com.valsanor.gql.CreatePlaybackSessionMutation
import com.valsanor.gql.EndPlaybackSessionMutation
import com.valsanor.gql.JoinSharedPlaybackSessionMutation

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.readBytes

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

import philo.player.PlayerConfig
import philo.shared.SessionContinuation
import philo.shared.TargetingMode

/**
 * The JSON client carries every GraphQL mutation, the basic client serves only the DRM token
 * request, and isConnectedFlow is handed to each retrying call.
 */
class PlaybackSessionRepositoryImpl(
    private val jsonHttpClient: JsonHttpClient,
    private val basicHttpClient: HttpClient,
    private val isConnectedFlow: Flow<Boolean>,
) : PlaybackSessionRepository {

    /**
     * This is the only operation that forwards playheadSuggestionMs and sessionContinuation into
     * the success mapping, and it always sends broadcastAt as null.
     */
    override suspend fun createPlaybackSession(
        assetId: String,
        targetingMode: TargetingMode,
        tileGroupId: String?,
        idfa: String?,
        lat: Boolean?,
        manifestType: PlayerConfig.ManifestType,
        playheadSuggestionMs: Double?,
        sessionContinuation: SessionContinuation?,
    ) = jsonHttpClient.executeApolloOperationToDomainWithRetry(
        operation = CreatePlaybackSessionMutation(
            id = assetId,
            playerId = targetingMode.toSelfPlayerId(),
            idfa = idfa,
            lat = lat,
            tileGroupId = tileGroupId,
            broadcastAt = null,
        ),
        defaultErrorCode = "ds-0.0.0",
        defaultErrorDescription = "Sorry, this content cannot be played right now.",
        retries = 2L,
        isConnectedFlow = isConnectedFlow,
    ) { data ->
        toPlaybackSessionSuccessResult(data.createPlaybackSessionV2, manifestType, playheadSuggestionMs, sessionContinuation)
    }.toCreatePlaybackSessionResult()

    /**
     * Passes null for both playhead suggestion and continuation, so a joined session is built
     * without them, and it reports failures with its own default code, ds-0.0.3.
     */
    override suspend fun joinPlaybackSession(
        sharedPlaybackSessionId: String,
        targetingMode: TargetingMode,
        manifestType: PlayerConfig.ManifestType,
    ) = jsonHttpClient.executeApolloOperationToDomainWithRetry(
        operation = JoinSharedPlaybackSessionMutation(
            playerId = targetingMode.toSelfPlayerId(),
            sharedPlaybackSessionId = sharedPlaybackSessionId,
            broadcastAt = null,
        ),
        defaultErrorCode = "ds-0.0.3",
        defaultErrorDescription = "Sorry, this content cannot be played right now.",
        retries = 2L,
        isConnectedFlow = isConnectedFlow,
    ) { data ->
        toPlaybackSessionSuccessResult(
            fields = data.joinSharedPlaybackSession,
            manifestType = manifestType,
            playheadSuggestionMs = null,
            sessionContinuation = null,
        )
    }.toCreatePlaybackSessionResult()

    /**
     * The mapper parses the returned string with kotlinx Instant.parse, which expects ISO-8601
     * text and throws on anything else.
     */
    override suspend fun checkPlaybackSession(
        sessionId: String,
        broadcastId: String?,
    ) = jsonHttpClient.executeApolloOperationToDomainWithRetry(
        operation = CheckPlaybackSessionMutation(
            pid = sessionId,
            broadcastid = broadcastId,
        ),
        defaultErrorCode = "ds-0.0.2",
        defaultErrorDescription = "Sorry, this content cannot be played right now.",
        retries = 2L,
        isConnectedFlow = isConnectedFlow,
    ) { data ->
        PlaybackSessionRepository.CheckPlaybackSessionResult.Success(
            Instant.parse(data.checkPlaybackSession),
        )
    }.toCreatePlaybackSessionResult()

    override suspend fun endPlaybackSession(
        sessionId: String,
        targetingMode: TargetingMode,
    ) {
        // This call has no retry and no connectivity flow, and dataOrThrow lets any error reach
        // the caller instead of becoming a result value.
        jsonHttpClient.executeApolloOperation(
            EndPlaybackSessionMutation(
                pid = sessionId,
                playerId = targetingMode.toSelfPlayerId(),
            )
        ).dataOrThrow()
    }

    override suspend fun refreshDrmToken(drmAuthUrl: String): String {
        // Issues a retried GET to drmAuthUrl and returns the whole response body decoded as UTF-8
        // text, unparsed.
        return basicHttpClient.executeWithRetry({ client ->
            client.get {
                url(drmAuthUrl)
            }
        }, isConnectedFlow = isConnectedFlow).readBytes().decodeToString()
    }
}
