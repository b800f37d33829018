package com.valsanor.clientcommon.shared.mvi

/**
 * Makes the handler that a side-effect store calls with every state its reducer produces.
 */
interface SideEffectHandlerFactory<State> {
    fun create(): (State) -> Unit
}
