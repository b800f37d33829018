/*
 * Maps GraphQL preferences query data to the domain PhiloPreferences model, copying each
 * preference's name and value.
 */
@file:JvmName("PreferencesRepositoryKt")

package com.valsanor.clientcommon.preferences.repository

import com.valsanor.clientcommon.preferences.model.PhiloPreferences
import com.valsanor.gql.PreferencesQuery

private const val PHILO_CODE_FETCH_PREFERENCES_FAILED = "pr-0.0.5"
private const val PHILO_ERROR_DESCRIPTION_PREFERENCES_ISSUE = "Sorry, we're having trouble accessing your information."
private const val REQUEST_RETRY_COUNT = 2L

internal fun toDomainSelfPreferences(
    preferencesData: PreferencesQuery.Data,
): PhiloPreferences = preferencesData.preferences.toPhiloPreferences()

private fun Array<PreferencesQuery.Preference>.toPhiloPreferences(): PhiloPreferences {
    // The index-based copy keeps the response order, and an empty response gives an empty array
    // here.
    val philoPreferences = Array(size) { i ->
        PhiloPreferences.Preference(name = get(i).name, value = get(i).value)
    }
    return PhiloPreferences(philoPreferences)
}
