package com.valsanor.core.playerPicker.interactor

import com.valsanor.clientcommon.ClientCommonCore
import kotlinx.coroutines.CoroutineScope

/** Whether the shared client core is set up, and if so the core and the scope its work runs in. */
sealed class SetupStatus {
    data object Uninitialized : SetupStatus()
    data class Ready(val clientCommonCore: ClientCommonCore, val scope: CoroutineScope) : SetupStatus()
}
