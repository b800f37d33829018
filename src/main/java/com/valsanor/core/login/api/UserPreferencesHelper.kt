package com.valsanor.core.login.api

import com.apollographql.apollo.api.Optional
import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.core.login.model.UserPreferences
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.philo.gen.apollo.AssignExperimentMutation
import com.valsanor.philo.gen.apollo.UpdatePreferenceMutation
import com.valsanor.philo.gen.apollo.UserPreferencesQuery
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Reads and writes the signed-in user's preferences over GraphQL, and signs the user up for
 * experiments (the server answers with the preferences that record the assignment).
 */
@Singleton
class UserPreferencesHelper @Inject constructor(
    @Named("Philo") private val apolloClientContextProvider: ApolloClientContextProvider
) {
    interface UpdateListener {
        fun onUpdateFailed()
    }

    /** The token the preferences were read with; later calls are sent with it too. */
    private var authToken: String? = null

    suspend fun getUserPreferences(auth: String): UserPreferences {
        authToken = auth
        val response = apolloClientContextProvider.get()
            .query(UserPreferencesQuery())
            .addHttpHeader(AUTHORIZATION, bearer(auth))
            .execute()
        val preferences = response.dataOrThrow().preferences
        return UserPreferences(preferences.associate { it.name to it.value }.toMutableMap())
    }

    suspend fun signUpForExperiment(experiment: String, userPreferences: UserPreferences) {
        try {
            val assigned = apolloClientContextProvider.get()
                .mutation(AssignExperimentMutation(experiment))
                .withAuthorization()
                .execute()
                .dataOrThrow()
                .assignExperiment
            assigned.preferences.forEach { userPreferences.setPreference(it.name, it.value) }
        } catch (e: Exception) {
            Log.e(TAG, "experiment sign up failed: $experiment", e)
        }
    }

    /** Sends the new value; [listener] hears of a failure so the caller can roll back. */
    suspend fun enqeueUpdate(name: String, value: String?, listener: UpdateListener) {
        try {
            apolloClientContextProvider.get()
                .mutation(UpdatePreferenceMutation(name, Optional.present(value)))
                .withAuthorization()
                .execute()
                .dataOrThrow()
        } catch (e: Exception) {
            Log.e(TAG, "preference update failed: $name", e)
            listener.onUpdateFailed()
        }
    }

    private fun <D : com.apollographql.apollo.api.Operation.Data> com.apollographql.apollo.ApolloCall<D>.withAuthorization() =
        authToken?.let { addHttpHeader(AUTHORIZATION, bearer(it)) } ?: this

    private fun bearer(auth: String) = "Bearer $auth"

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
