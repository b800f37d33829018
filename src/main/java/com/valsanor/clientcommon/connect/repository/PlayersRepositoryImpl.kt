/*
 * Backs the player repository with GraphQL operations. One subscription streams changes for a
 * single remote player, one query lists remote players, and three mutations do the rest:
 * registering this device as a player, pointing a controlling player at a target, and clearing
 * that target. The query and mutations run through the JSON HTTP client and return ApolloResult
 * values, each with its own error code and user-facing message. The subscription runs through the
 * Apollo client instead. Registration also stores the returned player id in preferences.
 */
package com.valsanor.clientcommon.connect.repository

import com.apollographql.apollo3.ApolloClient
import com.valsanor.clientcommon.connect.model.Player
import com.valsanor.clientcommon.preferences.PhiloPreferencesMonitor
import com.valsanor.clientcommon.shared.kextension.retryWithBackoff
import com.valsanor.clientcommon.shared.util.ApolloResult
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.executeApolloOperation
import com.valsanor.clientcommon.shared.util.executeApolloOperationToDomainWithRetry
import com.valsanor.clientcommon.shared.util.toResult
import com.valsanor.gql.FetchRemotePlayersQuery
import com.valsanor.gql.OnPlayerChangedSubscription
import com.valsanor.gql.RegisterPlayerV2Mutation
import com.valsanor.gql.TargetPlayerMutation
import com.valsanor.gql.UntargetPlayerMutation
import com.valsanor.gql.fragment.PlayerFields

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

import philo.connect.PhiloConnectConfig
import philo.shared.DeviceType
import philo.shared.FormFactor

/**
 * The class holds no mutable state of its own, and the connectivity flow is only passed on to the
 * retrying helper.
 */
class PlayersRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val jsonClient: JsonHttpClient,
    private val isConnectedFlow: Flow<Boolean>,
    private val preferencesMonitor: PhiloPreferencesMonitor
) : PlayersRepository {

    override fun playerChangedSubscription(id: String): Flow<Player.RemotePlayer.PlayerChange> {
        return apolloClient
            .subscription(OnPlayerChangedSubscription(id))
            .toFlow()
            .map {
                // Each subscription response maps one-to-one to a domain PlayerChange for the
                // requested player id.
                it.toDomain()
            }
    }

    override suspend fun fetchRemotePlayers(): ApolloResult<Array<Player.RemotePlayer>> {
        val query = FetchRemotePlayersQuery()

        // Wrapping the call in a one-value flow lets retryWithBackoff re-run it. The lambda only
        // builds a log message from the caught error, and single() waits for the one value that
        // comes through.
        val response = flow { emit(jsonClient.executeApolloOperation(query)) }.retryWithBackoff {
            "fetchRemotePlayers failed because ${it.message} retrying query."
        }.single()

        // Failures in this conversion carry error code pr-0.0.2 and the playback message below.
        return response.toResult(
            "pr-0.0.2",
            "Sorry, this content cannot be played right now."
        ) {
            // Null entries are dropped from both lists before they are combined.
            val activePlayers = it.user.activePlayers.filterNotNull().toTypedArray()
            val targetablePlayers = it.user.targetablePlayers.filterNotNull().toTypedArray()

            // Active players first, then targetable players, all as PlayerFields
            val schemaPlayers = Array<PlayerFields>(activePlayers.size + targetablePlayers.size) { index ->
                if (index < activePlayers.size) activePlayers[index] else targetablePlayers[index - activePlayers.size]
            }
            // Two active and three targetable players give five slots: index 1 reads active[1] and
            // index 3 reads targetable[1]. A player found in both lists appears twice, since
            // nothing removes duplicates.
            Array(schemaPlayers.size) { index -> schemaPlayers[index].toRemotePlayer() }
        }
    }

    override suspend fun registerPlayer(
        captionsEnabled: Boolean,
        formFactor: FormFactor,
        deviceType: DeviceType,
        deviceModel: String,
        deviceName: String,
        deviceIdent: String,
        volume: Double,
        applicationVersion: String,
        osVersion: String,
        playerProperties: Array<PhiloConnectConfig.PlayerProperty>
    ): ApolloResult<Player.SelfPlayer> {
        // Form factor and device type are converted to their GraphQL forms, then sent as strings.
        val mutation = RegisterPlayerV2Mutation(
            captionsEnabled = captionsEnabled,
            deviceIcon = formFactor.toGql().toString(),
            deviceName = deviceName,
            deviceType = deviceType.toGql().toString(),
            deviceModel = deviceModel,
            deviceIdent = deviceIdent,
            volume = volume,
            applicationVersion = applicationVersion,
            osVersion = osVersion,
            properties = playerProperties.toGql()
        )

        // Unlike the query above, mutations use the shared helper with two retries and the
        // connectivity flow.
        return jsonClient.executeApolloOperationToDomainWithRetry(
            operation = mutation,
            defaultErrorCode = "pr-0.0.1",
            defaultErrorDescription = "Sorry, this content cannot be played right now.",
            retries = 2L,
            isConnectedFlow = isConnectedFlow
        ) { data ->
            val p = data.toDomainSelfPlayer()
            // The player id is saved only after the response maps to a SelfPlayer, and before the
            // caller sees the result.
            preferencesMonitor.updatePlayerId(p.id)
            p
        }
    }

    override suspend fun targetPlayer(
        controllingPlayerId: String,
        targetPlayerId: String
    ): ApolloResult<Unit> {
        return jsonClient.executeApolloOperationToDomainWithRetry(
            operation = TargetPlayerMutation(controllingPlayerId, targetPlayerId),
            defaultErrorCode = "pr-0.0.3",
            defaultErrorDescription = "Sorry, we're having trouble casting right now.",
            retries = 2L,
            isConnectedFlow = isConnectedFlow
        ) {
            // Only success or failure matters here, so the response data is discarded.
            Unit
        }
    }

    override suspend fun untargetPlayer(controllingPlayerId: String): ApolloResult<Unit> {
        // This follows the same pattern as targetPlayer but takes only the controlling player,
        // with error code pr-0.0.4.
        return jsonClient.executeApolloOperationToDomainWithRetry(
            operation = UntargetPlayerMutation(controllingPlayerId),
            defaultErrorCode = "pr-0.0.4",
            defaultErrorDescription = "Sorry, the remote device is not responding.",
            retries = 2L,
            isConnectedFlow = isConnectedFlow
        ) {
            Unit
        }
    }
}
