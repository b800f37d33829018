/*
 * Delegates store building to a library StoreFactory. It first wraps the given reducer in
 * StateSideEffectReducer, together with a handler made from the optional factory. The delegate
 * always builds the store uninitialised, and init runs here only when autoInit asks for it.
 */
package com.valsanor.clientcommon.shared.mvi

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

class SideEffectStoreFactoryImpl(private val delegate: StoreFactory): SideEffectStoreFactory {
    override fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> create(
        name: String,
        autoInit: Boolean,
        initialState: State,
        bootstrapper: Bootstrapper<Action>?,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>,
        sideEffectHandlerFactory: SideEffectHandlerFactory<State>?
    ): Store<Intent, State, Label> {
        // autoInit is forced to false so that this method alone decides whether init runs.
        val unPreparedStore = delegate.create(
            name = name,
            autoInit = false,
            initialState = initialState,
            bootstrapper = bootstrapper,
            executorFactory = executorFactory,
            reducer = StateSideEffectReducer(reducer, sideEffectHandlerFactory?.create())
        )
        if(autoInit) {
            unPreparedStore.init()
        }
        return unPreparedStore
    }
}
