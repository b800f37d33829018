/*
 * Connects the identity store to a plain callback. Construction builds the store from
 * IdentityStoreFactory, starts it, and launches a coroutine that hands each emitted state to
 * IdentityStateRenderer. The renderer then forwards identities to the caller's handler. The store
 * and the coroutine scope live exactly as long as this object. destroy cancels the collection
 * before disposing the store, so no state is rendered after disposal.
 */
package com.valsanor.clientcommon.identity.dispatcher

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.identity.renderer.IdentityStateRenderer
import com.valsanor.clientcommon.identity.repository.AuthorizationStateRepository
import com.valsanor.clientcommon.identity.store.IdentityStoreFactory
import com.valsanor.clientcommon.shared.mvi.statesSafe
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import philo.identity.Identity

internal class IdentityDispatcherImpl(
    stateHandler: (Identity) -> Unit,
    storeFactory: StoreFactory,
    mainContext: CoroutineContext,
    ioContext: CoroutineContext,
    authorizationStateRepository: AuthorizationStateRepository
) : IdentityDispatcher {

    private val identityStore = IdentityStoreFactory(
        storeFactory = storeFactory,
        mainContext = mainContext,
        ioContext = ioContext,
        authorizationStateRepository = authorizationStateRepository
    ).create()

    private val identityStateRenderer =
        IdentityStateRenderer(
            identityHandler = stateHandler
        )

    /**
     * The scope is owned here so destroy can cancel the collecting coroutine, and MainScope runs
     * that collection on the main dispatcher.
     */
    private val scope = MainScope()

    init {
        // The store is created with autoInit off, so it is started here before its states are
        // collected.
        identityStore.init()
        scope.launch {
            identityStore
                .statesSafe
                .collect {
                    identityStateRenderer.render(it)
                }
        }
    }

    override fun destroy() {
        scope.cancel()
        identityStore.dispose()
    }
}
