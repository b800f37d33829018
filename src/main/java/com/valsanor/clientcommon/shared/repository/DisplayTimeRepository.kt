/*
 * Declares a source that streams PhiloTime values to its collectors as a Flow.
 */
package com.valsanor.clientcommon.shared.repository

import com.valsanor.clientcommon.shared.models.PhiloTime
import kotlinx.coroutines.flow.Flow

interface DisplayTimeRepository {
    fun subscribe(): Flow<PhiloTime>
}
