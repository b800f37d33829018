package com.valsanor.clientcommon.shared.mvi

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Reduces with [reducer], then hands each new state to [sideEffectHandler], if any.
 */
internal class StateSideEffectReducer<State, Message>(
    private val reducer: Reducer<State, Message>,
    private val sideEffectHandler: ((State) -> Unit)?,
) : Reducer<State, Message> {
    override fun State.reduce(msg: Message): State =
        with(reducer) { reduce(msg) }.also { sideEffectHandler?.invoke(it) }
}
