/*
 * Writes this player's captions and volume through a GraphQL mutation. Follows other players'
 * changes through a GraphQL subscription and maps each message to RemotePlayerSettings.
 */
package com.valsanor.clientcommon.player.repository

import com.apollographql.apollo3.ApolloClient
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.executeApolloOperation
import com.valsanor.gql.OnPlayerSettingsChangedSubscription
import com.valsanor.gql.UpdatePlayerSettingsMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The mutation goes through the JSON HTTP client. The subscription goes through the Apollo client.
 */
class PlayerSettingsRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val jsonHttpClient: JsonHttpClient,
) : PlayerSettingsRepository {

    /**
     * dataOrThrow throws on a failed request or an error in the response.
     */
    override suspend fun updatePlayerSettings(playerId: String, captionsEnabled: Boolean, volume: Double?): Int =
        jsonHttpClient.executeApolloOperation(
            UpdatePlayerSettingsMutation(
                playerId = playerId,
                captionsEnabled = captionsEnabled,
                volume = volume,
            )
        ).dataOrThrow().updatePlayerSettings.version

    /**
     * dataAssertNoErrors throws on a response that has errors. The exception leaves the map step
     * and ends the flow for its collector.
     */
    override fun playerSettingsChangedFlow(playerId: String): Flow<PlayerSettingsRepository.RemotePlayerSettings> =
        apolloClient.subscription(OnPlayerSettingsChangedSubscription(playerId))
            .toFlow()
            .map { response ->
                response.dataAssertNoErrors.playerSettingsChanged.let {
                    PlayerSettingsRepository.RemotePlayerSettings(it.captionsEnabled, it.volume, it.version)
                }
            }
}
