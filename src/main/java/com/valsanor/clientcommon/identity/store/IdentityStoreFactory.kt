/*
 * Builds an identity store whose authorization flag follows the repository's flow. On init, the
 * bootstrapper sends one Unit action. The executor then collects the repository flow, with
 * upstream work on the IO context, and dispatches each value as a message that the reducer copies
 * into state. No message touches isAuthenticated, so it stays at its initial null.
 */
package com.valsanor.clientcommon.identity.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.valsanor.clientcommon.identity.repository.AuthorizationStateRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn

internal class IdentityStoreFactory(
    private val storeFactory: StoreFactory,
    val authorizationStateRepository: AuthorizationStateRepository,
    private val mainContext: CoroutineContext,
    val ioContext: CoroutineContext,
) {

    /**
     * With autoInit off, the caller must call init() on the returned store before the bootstrapper
     * runs and state starts updating.
     */
    fun create(): IdentityStore =
        object : IdentityStore,
            Store<Nothing, IdentityStore.State, Nothing> by storeFactory.create(
                name = "IdentityStoreFactory",
                autoInit = false,
                initialState = IdentityStore.State(
                    isAuthenticated = null,
                    isAuthorized = null,
                ),
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = coroutineExecutorFactory(mainContext) {
                    onAction<Unit> {
                        launch {
                            // The collection runs in the executor's scope, so it continues until
                            // the store is disposed.
                            authorizationStateRepository.isAuthorizedFlow()
                                .flowOn(ioContext)
                                .collect {
                                    // flowOn moves only upstream work, so dispatch still runs on
                                    // the main context.
                                    dispatch(Msg.AuthorizationStateChanged(isAuthorized = it))
                                }
                        }
                    }
                },
                reducer = { msg: Msg ->
                    when (msg) {
                        is Msg.AuthorizationStateChanged -> {
                            copy(
                                isAuthorized = msg.isAuthorized
                            )
                        }
                    }
                }
            ) {}

    private sealed interface Msg : JvmSerializable {
        data class AuthorizationStateChanged(
            val isAuthorized: Boolean
        ) : Msg
    }
}
