/*
 * Builds the store for a collection page by handing MVIKotlin's StoreFactory a bootstrapper, an
 * executor factory and the shared BaseReducer, starting from an empty TilePageState. The two inner
 * classes add no members of their own. They only bind this factory's coroutine contexts into the
 * shared base classes, so each store made here does its background and main-thread work on the
 * contexts given when the factory was built.
 */
package com.valsanor.clientcommon.page.store.collection

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.BaseBootStrapper
import com.valsanor.clientcommon.page.store.BaseExecutor
import com.valsanor.clientcommon.page.store.BaseReducer
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import kotlin.coroutines.CoroutineContext
import philo.analytics.TileAnalytics
import philo.page.PageConfig
import philo.tilesdomain.TileGroupEntryPoint

class CollectionPageStoreFactory(
    private val storeFactory: StoreFactory,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext) {
    /**
     * Each call makes a new store. The anonymous object implements CollectionPageStore by
     * delegating every Store member to the store the factory returns. The bootstrapper is built
     * once here, while the executor lambda lets the store factory create the executor itself.
     */
    fun create(entryPoint: TileGroupEntryPoint,
               config: PageConfig,
               tilePageRepository: TilePageRepository,
               displayTimeRepository: DisplayTimeRepository,
               userSubscriptionRepository: UserSubscriptionRepository,
               tileAnalytics: TileAnalytics): CollectionPageStore =
        object : CollectionPageStore, Store<Intent, TilePageState, Label> by storeFactory.create(
            name = "CollectionPageStore",
            initialState = TilePageState(),
            bootstrapper = CollectionPageBootStrapper(entryPoint, config, tilePageRepository, displayTimeRepository, userSubscriptionRepository),
            executorFactory = { ExecutorImpl(tilePageRepository, config, tileAnalytics) },
            reducer = BaseReducer()
        ) {}

    /**
     * Inner so it can read ioContext and mainContext from the enclosing factory; the base class
     * takes ioContext before mainContext.
     */
    inner class CollectionPageBootStrapper(val entryPoint: TileGroupEntryPoint,
                                           config: PageConfig,
                                           tilePageRepository: TilePageRepository,
                                           displayTimeRepository: DisplayTimeRepository,
                                           userSubscriptionRepository: UserSubscriptionRepository) : BaseBootStrapper(
        entryPoint,
        config,
        tilePageRepository,
        displayTimeRepository,
        userSubscriptionRepository,
        ioContext, mainContext
    ) {

    }
    /**
     * Inner for the same reason, and all intent handling comes from BaseExecutor.
     */
    inner class ExecutorImpl(tilePageRepository: TilePageRepository, config: PageConfig, tileAnalytics: TileAnalytics )
        : BaseExecutor(tilePageRepository, config, ioContext, mainContext, tileAnalytics) {

    }
}
