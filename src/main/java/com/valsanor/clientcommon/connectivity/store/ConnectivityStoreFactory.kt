/*
 * Builds a store that, on startup, collects the connectivity and active-player flows and folds
 * each emitted value into its state. The bootstrapper sends one Unit action. Its handler launches
 * two collectors on the main context, with upstream work moved to the io context. Each value
 * becomes a message, and the reducer copies it into one field of State. Both fields stay null
 * until their flow first emits.
 */
package com.valsanor.clientcommon.connectivity.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.valsanor.clientcommon.connectivity.repository.ActivePlayerRepository
import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ConnectivityStoreFactory(
    private val storeFactory: StoreFactory,
    internal val connectivityStateRepository: ConnectivityStateRepository,
    internal val activePlayerRepository: ActivePlayerRepository,
    private val mainContext: CoroutineContext,
    internal val ioContext: CoroutineContext
) {
    fun create(): ConnectivityStore =
        object : ConnectivityStore,
            Store<Nothing, ConnectivityStore.State, Nothing> by storeFactory.create(
                name = "ConnectivityNavigationStore",
                bootstrapper = SimpleBootstrapper(Unit),
                initialState = ConnectivityStore.State(null, null),
                executorFactory = coroutineExecutorFactory(mainContext = mainContext) {
                    // Runs once, from the bootstrapper's single action; the two launches run
                    // concurrently, so neither collection blocks the other.
                    onAction<Unit> {
                        launch {
                            // flowOn moves only upstream emission to ioContext; collection and
                            // dispatch stay on mainContext.
                            connectivityStateRepository.isConnectedFlow()
                                .flowOn(ioContext)
                                .collect {
                                    dispatch(Msg.ConnectivityStateChanged(isConnected = it))
                                }
                        }
                        launch {
                            activePlayerRepository.activePlayerFlow()
                                .flowOn(ioContext)
                                .collect {
                                    // Only presence matters: any non-null entry point dispatches
                                    // true, and null dispatches false.
                                    dispatch(Msg.PlayerActiveStateChanged(isActive = it != null))
                                }
                        }
                    }
                },
                reducer = { msg: Msg ->
                    when (msg) {
                        is Msg.ConnectivityStateChanged -> copy(hasConnectivity = msg.isConnected)
                        is Msg.PlayerActiveStateChanged -> copy(isPlayerActive = msg.isActive)
                    }.also { state ->
                        println("Updated Connectivity State to: $state")
                    }
                }
            ) {
            }

    /**
     * Messages from executor to reducer; each one updates exactly one State field and leaves the
     * other as it was.
     */
    sealed interface Msg : JvmSerializable {
        data class ConnectivityStateChanged(val isConnected: Boolean) : Msg
        data class PlayerActiveStateChanged(val isActive: Boolean) : Msg
    }
}
