/*
 * Fetches the user's credentialed state from the configured host's /user endpoint and publishes it
 * to subscribers as UserCredentialState values. Construction starts a first refresh. Each refresh
 * launches a coroutine on the shared core scope, puts null in the one-slot replay buffer, then
 * fetches, parses and emits the response. Subscribers map the buffered response to its
 * isUncredentialed flag and skip the null placeholder.
 */
package com.valsanor.clientcommon.user.repository

import com.valsanor.clientcommon.shared.kextension.collectWithRetry
import com.valsanor.clientcommon.shared.util.BytesHttpResponse
import com.valsanor.clientcommon.shared.util.HttpResponse
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.httpParseJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import philo.shared.NetworkConfig
import kotlin.coroutines.CoroutineContext

class UserRepositoryImpl(
    private val clientCommonCoreScope: CoroutineScope,
    private val ioContext: CoroutineContext,
    private val networkConfig: NetworkConfig,
    private val httpClient: JsonHttpClient,
) : UserRepository {


    // Replays the latest response; null marks a refresh in progress.
    private val userResponseFlow: MutableSharedFlow<UserResponse?> = MutableSharedFlow(1)

    init {
        refreshUserCredentialedState()
    }

    override fun refreshUserCredentialedState() {
        clientCommonCoreScope.launch(ioContext) {
            // Emitting null first means a subscriber that arrives mid-refresh gets no stale value
            // from the replay buffer; after filterNotNull it waits for the new response.
            userResponseFlow.emit(null)
            checkUserCredentialedState()
        }
    }

    private suspend fun checkUserCredentialedState() {
        flow<UserResponse> {
            val url = "https://${networkConfig.baseHostname}/user"
            println("Checking User isUncredentialed: $url")
            val response: HttpResponse = httpClient.execute(url)
            // Only byte-bodied responses can be parsed here; any other response type throws inside
            // the flow, so it reaches collectWithRetry along with network and JSON errors.
            if (response !is BytesHttpResponse) {
                throw RuntimeException("parseJson() no parser for http response type: $response")
            }
            val jsonString = response.body.decodeToString()
            val userResponse: UserResponse = httpParseJson.decodeFromString(jsonString)
            emit(userResponse)
        }
            .collectWithRetry(
                { "Error retrieving user uncredentialed state: ${it.message}" },
                object : FlowCollector<UserResponse> {
                    // Each parsed response replaces the buffered value, so later subscribers start
                    // from the latest state.
                    override suspend fun emit(value: UserResponse) {
                        println("Emitting UserCredentialState - isUncredentialed: ${value.user.isUncredentialed}")
                        userResponseFlow.emit(value)
                    }
                }
            )
    }


    /**
     * Returns a read-only view, so callers cannot emit into the buffer; a new collector first
     * receives the buffered state, if one is present.
     */
    override suspend fun userCredentialStateSubscription(): Flow<UserCredentialState> {
        return userResponseFlow
            .asSharedFlow()
            .map { it?.let { response -> UserCredentialState(response.user.isUncredentialed) } }
            .filterNotNull()
    }




    @Serializable
    data class UserResponse(
        val status: String,
        val user: UserInfo,
    ) {
        @Serializable
        data class UserInfo(
            val isUncredentialed: Boolean,
        )
    }

}
