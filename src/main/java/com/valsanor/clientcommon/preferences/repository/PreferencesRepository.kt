/*
 * Declares how a player's preferences are loaded by player id and observed as a flow.
 */
package com.valsanor.clientcommon.preferences.repository

import com.valsanor.clientcommon.preferences.model.PhiloPreferences
import kotlinx.coroutines.flow.Flow

interface PreferencesRepository {
    suspend fun updatePlayerId(id: String)
    fun philoPreferencesFlow(): Flow<PhiloPreferences>
}
