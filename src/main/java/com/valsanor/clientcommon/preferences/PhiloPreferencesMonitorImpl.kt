/*
 * Keeps the application cache TTL in step with a stream of preferences and forwards player id
 * updates. Construction launches a collector on the shared scope under the IO context, and each
 * emitted set sets the TTL from its cache entry. updatePlayerId launches its write on that scope
 * without awaiting it.
 */
package com.valsanor.clientcommon.preferences

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.preferences.model.PhiloPreference
import com.valsanor.clientcommon.preferences.model.PhiloPreferences
import com.valsanor.clientcommon.preferences.repository.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class PhiloPreferencesMonitorImpl(
    private val preferencesRepository: PreferencesRepository,
    private val applicationCache: ApplicationCache,
    private val ioContext: CoroutineContext,
    private val clientCommonScope: CoroutineScope,
) : PhiloPreferencesMonitor {

    init {
        clientCommonScope.launch(ioContext) {
            preferencesRepository.philoPreferencesFlow()
                .collect { processCachePreference(it) }
        }
    }

    private suspend fun processCachePreference(preferences: PhiloPreferences) {
        val valueStr = preferences.getPreferenceValue(PhiloPreference.CRANSTON_CACHE_TTL)
        // A missing entry and a null value both set the TTL to 0.
        if (valueStr == null) {
            applicationCache.updateCacheTtl(0)
            return
        }

        // Attempt to parse as Int
        println("Received new TTL preference: $valueStr")
        try {
            applicationCache.updateCacheTtl(Integer.parseInt(valueStr))
        } catch (e: Exception) {
            // Rethrows if cancelled so the broad catch can't swallow cancellation; otherwise an
            // error, such as a non-integer like "12.5", is only logged and the TTL is left as it
            // was.
            currentCoroutineContext().ensureActive()
            println("!! Caught exception updating cache TTL: ${e.message}")
        }
    }

    override fun updatePlayerId(id: String) {
        clientCommonScope.launch(ioContext) {
            preferencesRepository.updatePlayerId(id)
        }
    }
}
