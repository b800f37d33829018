/*
 * Fetches a player's preferences over GraphQL and publishes them through a state flow that starts
 * with empty preferences. updatePlayerId writes this shared state, and philoPreferencesFlow
 * exposes it read-only, so collectors see the default until a fetch finishes.
 */
package com.valsanor.clientcommon.preferences.repository

import com.valsanor.clientcommon.preferences.model.PhiloPreferences
import com.valsanor.clientcommon.shared.util.ApolloResult
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.executeApolloOperationToDomainWithRetry
import com.valsanor.gql.PreferencesQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A repo that fetches from the `preferences` GQL endpoint.
 */
class PreferencesRepositoryImpl(
    private val jsonClient: JsonHttpClient,
    private val isConnectedFlow: Flow<Boolean>,
) : PreferencesRepository {

    /**
     * This is the shared state, and its default value is what collectors see before any fetch.
     */
    private val _philoPreferences = MutableStateFlow(PhiloPreferences())
    override fun philoPreferencesFlow(): Flow<PhiloPreferences> = _philoPreferences.asStateFlow()

    /** Fetches the preferences for the given player id and emits them;
     emits empty preferences when the request fails.*/
    override suspend fun updatePlayerId(id: String) {
        val result = jsonClient.executeApolloOperationToDomainWithRetry(
            operation = PreferencesQuery(playerId = id),
            defaultErrorCode = "pr-0.0.5",
            defaultErrorDescription = "Sorry, we're having trouble accessing your information.",
            retries = 2L,
            isConnectedFlow = isConnectedFlow,
        ) { toDomainSelfPreferences(it) }
        val philoPreferences: PhiloPreferences = when(result) {
            is ApolloResult.Success -> result.data
            else -> PhiloPreferences()
        }
        // tryEmit on a MutableStateFlow never suspends, and a value equal to the current one is
        // not delivered to collectors again.
        _philoPreferences.tryEmit(philoPreferences)
    }
}
