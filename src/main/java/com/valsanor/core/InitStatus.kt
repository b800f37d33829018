package com.valsanor.core

/**
 * The app's start-up: Uninitialized until the device id is known, then Initialized with it.
 */
sealed class InitStatus {
    data object Uninitialized : InitStatus()
    data class Initialized(val deviceId: String) : InitStatus()
}
