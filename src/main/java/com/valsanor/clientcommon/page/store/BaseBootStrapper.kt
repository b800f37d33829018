/*
 * Starts the store's background work when the store boots: it listens for display-time updates,
 * gets the user's subscription and requests the first tile page. Each job runs in a coroutine on
 * the IO context. Each one switches to the main context before it dispatches its Action. The user
 * subscription is either streamed with retry or queried once, depending on whether web socket is
 * enabled in the config.
 */
package com.valsanor.clientcommon.page.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import com.valsanor.clientcommon.page.store.shared.calculateInitialNumOfGroups
import com.valsanor.clientcommon.shared.kextension.collectWithRetry
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.shared.util.SimpleApolloResponseException
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import philo.page.PageConfig
import philo.page.enableWebSocket
import philo.tilesdomain.PageEntryPoint

/**
 * initialNumGroups defaults to a count derived from config. Callers may pass their own count,
 * which then sets how many groups the first page request asks for.
 */
open class BaseBootStrapper constructor(
    private val entryPoint: PageEntryPoint,
    protected val config: PageConfig,
    protected val tilePageRepository: TilePageRepository,
    private val displayTimeRepository: DisplayTimeRepository,
    private val userSubscriptionRepository: UserSubscriptionRepository,
    protected val ioContext: CoroutineContext,
    val mainContext: CoroutineContext,
    internal val initialNumGroups: Int = calculateInitialNumOfGroups(config),
) : CoroutineBootstrapper<Action>(mainContext) {

    /**
     * All three jobs are launched at once and run in parallel, so their actions are dispatched in
     * the order the jobs finish, not in call order.
     */
    override fun invoke() {
        subscribeToDisplayTimeUpdates()
        subscribeToUserSubscription()
        sendInitialPageRequest()
    }

    internal open fun subscribeToDisplayTimeUpdates() {
        scope.launch(ioContext) {
            displayTimeRepository.subscribe()
                .collect {
                    // Each collected value is dispatched on mainContext, so dispatch is never
                    // called from the IO context.
                    withContext(mainContext) {
                        dispatch(Action.DisplayTimeUpdated(it))
                    }
                }
        }
    }

    internal open fun sendInitialPageRequest() {
        scope.launch(ioContext) {
            // Only initialNumGroups groups are requested here, and the whole response goes into
            // one CompleteTilePageFetched action.
            val response = fetchTilePage(initialNumGroups)
            withContext(mainContext) {
                dispatch(Action.CompleteTilePageFetched(response))
            }
        }
    }

    internal open fun subscribeToUserSubscription() {
        if (enableWebSocket(config)) {
            scope.launch(ioContext) {
                userSubscriptionRepository
                    .userSubscriptionChangedSubscription()
                    .collectWithRetry(
                        {
                            "Caught exception collecting user subscription: ${it.message}"
                        }
                    ) {
                        withContext(mainContext) {
                            dispatch(Action.UserSubscriptionUpdated(it))
                        }
                    }
            }
        } else {
            // Without web socket updates the subscription is queried once at page creation
            scope.launch(ioContext) {
                try {
                    val subscription = userSubscriptionRepository.userSubscriptionQuery()
                    withContext(mainContext) {
                        dispatch(Action.UserSubscriptionUpdated(subscription))
                    }
                } catch (e: SimpleApolloResponseException) {
                    println("Unable to get User Subscription at page creation: ${e.message}")
                }
            }
        }
    }

    private suspend fun fetchTilePage(numGroups: Int): TilePageRepositoryResponse {
        // Passes the stored entryPoint and config along with the requested group count.
        return tilePageRepository.fetchTilePage(entryPoint, numGroups, config, 0L)
    }
}
