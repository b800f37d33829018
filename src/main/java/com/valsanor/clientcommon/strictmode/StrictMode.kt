package com.valsanor.clientcommon.strictmode

import philo.shared.StrictModeConfig

/**
 * How a dispatcher call on a disposed store is treated: logged (the call still runs) or thrown.
 */
var strictModeConfig: StrictModeConfig = StrictModeConfig(StrictModeConfig.Mode.LOG)

/**
 * Runs [action] when [stateVerifier] holds. Otherwise the exception from [message] is thrown in
 * EXCEPTION mode, or printed in LOG mode before the action runs anyway.
 */
internal fun <T> checkIllegalDispatcherAccessViolation(
    stateVerifier: () -> Boolean,
    action: () -> T,
    message: () -> Exception,
): T {
    if (!stateVerifier()) {
        when (strictModeConfig.illegalDispatcherAccessMode) {
            StrictModeConfig.Mode.EXCEPTION -> throw message()
            StrictModeConfig.Mode.LOG -> println("Illegal dispatcher access: ${message().message}")
        }
    }
    return action()
}
