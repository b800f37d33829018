/*
 * Carries a new display time, which BaseReducer stores in state.
 */
package com.valsanor.clientcommon.page.store

import com.valsanor.clientcommon.shared.models.PhiloTime

data class DisplayTimeUpdatedMessage(
    val displayTime: PhiloTime
) : TilePageStoreMessage
