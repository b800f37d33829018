/*
 * Creates a user-subscription store and a connectivity store, and forwards the states of both to
 * one GlobalNavigationRenderer that wraps the caller's state handler. Two coroutines on a private
 * MainScope collect the states from construction onward, so updates from either store can reach
 * the renderer in any order. destroy tears all of this down.
 */
package com.valsanor.clientcommon.user.dispatcher

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.connectivity.repository.ActivePlayerRepository
import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepository
import com.valsanor.clientcommon.connectivity.store.ConnectivityStoreFactory
import com.valsanor.clientcommon.shared.mvi.getStatesSafe
import com.valsanor.clientcommon.user.renderer.GlobalNavigationRenderer
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import com.valsanor.clientcommon.user.store.UserSubscriptionStoreFactory

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

import philo.globalnavigation.GlobalNavigationDispatcher
import philo.globalnavigation.GlobalNavigationState

internal class GlobalNavigationDispatcherImpl constructor(
    stateHandler: (GlobalNavigationState) -> Unit,
    storeFactory: StoreFactory,
    mainContext: CoroutineContext,
    ioContext: CoroutineContext,
    userSubscriptionRepository: UserSubscriptionRepository,
    connectivityStateRepository: ConnectivityStateRepository,
    activePlayerRepository: ActivePlayerRepository,
    applicationCache: ApplicationCache? = null
) : GlobalNavigationDispatcher {

    /**
     * Owns both collector coroutines. MainScope runs them on the main dispatcher under a
     * supervisor job, so one failing collector does not cancel the other.
     */
    private val scope = MainScope()
    private val userSubscriptionStore = UserSubscriptionStoreFactory(
        storeFactory,
        userSubscriptionRepository,
        mainContext,
        ioContext,
        applicationCache
    ).create()
    private val connectivityStore = ConnectivityStoreFactory(
        storeFactory,
        connectivityStateRepository,
        activePlayerRepository,
        mainContext,
        ioContext
    ).create()

    internal val renderer = GlobalNavigationRenderer(stateHandler)

    /**
     * Properties above are initialised in declaration order before this block, so both stores and
     * the renderer already exist when collection starts.
     */
    init {
        // Forward store states to the renderer
        scope.launch {
            userSubscriptionStore.getStatesSafe().collect { state -> renderer.render(state) }
        }

        scope.launch {
            connectivityStore.getStatesSafe().collect { state -> renderer.render(state) }
        }
    }

    override fun destroy() {
        // Cancelling first stops both collectors, so nothing is forwarded to the renderer while
        // the stores are being disposed.
        scope.cancel()
        userSubscriptionStore.dispose()
        connectivityStore.dispose()
    }
}
