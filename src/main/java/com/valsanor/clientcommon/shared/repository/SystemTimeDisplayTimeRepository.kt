/*
 * Emits TimeHelper's current time as a PhiloTime once on collection and then every 60 seconds, in
 * a cold flow started anew for each collector.
 */
package com.valsanor.clientcommon.shared.repository

import com.valsanor.clientcommon.shared.models.PhiloTime
import com.valsanor.clientcommon.shared.models.toPhiloTime
import com.valsanor.clientcommon.shared.util.TimeHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SystemTimeDisplayTimeRepository() : DisplayTimeRepository {
    override fun subscribe(): Flow<PhiloTime> =
        flow {
            // Runs until the collector cancels, which delay observes while suspended.
            while (true) {
                emit(TimeHelper.now.toPhiloTime())
                delay(60_000L)
            }
        }
}
