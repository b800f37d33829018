/*
 * Builds collection group page stores by passing MVIKotlin's StoreFactory this page's standalone
 * bootstrapper and executor, the shared BaseReducer and an empty TilePageState. Unlike the
 * collection page factory, it has no inner classes and hands its coroutine contexts to each
 * collaborator explicitly.
 */
package com.valsanor.clientcommon.page.store.collectiongroup

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.BaseReducer
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import kotlin.coroutines.CoroutineContext
import philo.analytics.TileAnalytics
import philo.page.PageConfig
import philo.tilesdomain.CollectionGroupPageEntryPoint

class CollectionGroupPageStoreFactory(
    private val storeFactory: StoreFactory,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext) {

        /**
         * Every call yields a new store whose Store members delegate to the created one. The
         * bootstrapper is built here, while the lambda lets the store factory build the executor.
         * Both constructors get mainContext before ioContext, matching their parameter order.
         */
        fun create(entryPoint: CollectionGroupPageEntryPoint,
                   config: PageConfig,
                   tilePageRepository: TilePageRepository,
                   displayTimeRepository: DisplayTimeRepository,
                   userSubscriptionRepository: UserSubscriptionRepository,
                   tileAnalytics: TileAnalytics): CollectionGroupPageStore = object : CollectionGroupPageStore,
        Store<Intent, TilePageState, Label> by storeFactory.create(
            name = "CollectionGroupPageStore",
            initialState = TilePageState(),
            bootstrapper = CollectionGroupPageBootStrapper(
                entryPoint,
                config,
                tilePageRepository,
                displayTimeRepository,
                userSubscriptionRepository,
                mainContext,
                ioContext),
            executorFactory = {
                CollectionGroupPageExecutor(
                    tilePageRepository,
                    config,
                    tileAnalytics,
                    mainContext,
                    ioContext)
            },
            reducer = BaseReducer()
        ) {}
}
