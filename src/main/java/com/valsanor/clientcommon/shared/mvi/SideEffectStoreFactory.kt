/*
 * Contract for building a Store from the usual initial state, bootstrapper, executor factory and
 * reducer, plus an optional side-effect handler factory.
 */
package com.valsanor.clientcommon.shared.mvi

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store

interface SideEffectStoreFactory {

    /**
     * autoInit defaults to true, so callers get an initialised store unless they opt out, and the
     * side-effect handler factory may be left null.
     */
    fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> create(
            name: String,
            autoInit: Boolean = true,
            initialState: State,
            bootstrapper: Bootstrapper<Action>?,
            executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
            reducer: Reducer<State, Message>,
            sideEffectHandlerFactory: SideEffectHandlerFactory<State>? = null
    ): Store<Intent, State, Label>
}
