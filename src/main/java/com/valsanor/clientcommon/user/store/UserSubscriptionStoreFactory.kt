/*
 * Builds an MVIKotlin store that only publishes whether the user has content access, with that
 * value null until the first update arrives. On creation the bootstrapper emits one Unit action,
 * and the executor answers it by launching a coroutine on the main context. That coroutine
 * collects the repository's subscription-change flow, with upstream work moved to the IO context.
 * Each emitted subscription first notifies the optional application cache, then dispatches a
 * message that the reducer copies into the state.
 */
package com.valsanor.clientcommon.user.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.cache.CacheInvalidationEvent
import com.valsanor.clientcommon.shared.kextension.collectWithRetry
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

internal class UserSubscriptionStoreFactory(
    private val storeFactory: StoreFactory,
    private val userSubscriptionRepository: UserSubscriptionRepository,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext,
    private val applicationCache: ApplicationCache? = null) {

    @Deprecated(
        message = "Alternate constructor for backwards compatibility; to be removed in next major revision",
        level = DeprecationLevel.WARNING
    )
    /**
     * Forwards a null cache, so stores built this way skip cache invalidation entirely.
     */
    constructor(
        storeFactory: StoreFactory,
        userSubscriptionRepository: UserSubscriptionRepository,
        mainContext: CoroutineContext,
        ioContext: CoroutineContext
    ) : this(storeFactory, userSubscriptionRepository, mainContext, ioContext, null)

    /**
     * Each call builds a new store; the anonymous object delegates every Store member to the
     * factory-made store, and its Nothing intent and label types leave state as its only output.
     */
    fun create(): UserSubscriptionStore =
        object : UserSubscriptionStore,
            Store<Nothing, UserSubscriptionStore.State, Nothing> by storeFactory.create(
                name = "UserStore",
                initialState = UserSubscriptionStore.State(hasContentAccess = null),
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = coroutineExecutorFactory(mainContext) {
                    onAction<Unit> {
                        // Launch a coroutine to collect the Flow of user subscription changes
                        launch {
                            userSubscriptionRepository.userSubscriptionChangedSubscription()
                                .flowOn(ioContext)
                                .collectWithRetry({ error ->
                                    "User subscription change subscription failed with ${error.message}"
                                }) { subscription ->
                                    println("Updated User Subscription: $subscription")
                                    // The safe call makes this a no-op when no cache was supplied;
                                    // it runs before the dispatch below.
                                    applicationCache?.processInvalidationEvent(CacheInvalidationEvent.UserSubscriptionUpdated)
                                    dispatch(Msg.ContentAccessChanged(subscription.hasContentAccess))
                                }
                        }
                    }
                },
                reducer = { msg: Msg ->
                    when (msg) {
                        is Msg.ContentAccessChanged ->
                            copy(hasContentAccess = msg.hasContentAccess)
                    }
                }
            ) {}

    /**
     * Private and sealed with one subtype, so the reducer's when is exhaustive without an else
     * branch.
     */
    private sealed interface Msg : JvmSerializable {
        data class ContentAccessChanged(val hasContentAccess: Boolean) : Msg
    }

}
