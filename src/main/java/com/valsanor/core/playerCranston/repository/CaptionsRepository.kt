package com.valsanor.core.playerCranston.repository

import androidx.datastore.core.DataStore
import com.valsanor.core.CaptionsSettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The captions settings kept in the captions data store. [sharedCaptionSettingsFlow] holds the
 * latest value (the defaults until the store is read).
 */
@Singleton
class CaptionsRepository @Inject constructor(
    private val dataStore: DataStore<CaptionsSettings>
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val sharedCaptionSettingsFlow: StateFlow<CaptionsSettings> =
        dataStore.data.stateIn(scope, SharingStarted.Eagerly, CaptionsSettings.getDefaultInstance())

    val isEnabledAppFlo: Flow<Boolean> = flowOfEnabledByApp()

    private fun flowOfEnabledByApp(): Flow<Boolean> = kotlinx.coroutines.flow.flow {
        sharedCaptionSettingsFlow.collect(CaptionsEnabledCollector<CaptionsSettings>(this))
    }

    suspend fun updateCaptioningEnabledByApp(enabled: Boolean) {
        dataStore.updateData { it.toBuilder().setEnabledByApp(enabled).build() }
    }
}
