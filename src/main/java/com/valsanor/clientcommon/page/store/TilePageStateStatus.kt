/*
 * Lifecycle values for TilePageState.status, where LOADING is the state's default.
 */
package com.valsanor.clientcommon.page.store

enum class TilePageStateStatus {
    ERROR,
    LOADING,
    FILTER_APPLIED_LOADING,
    READY
}
