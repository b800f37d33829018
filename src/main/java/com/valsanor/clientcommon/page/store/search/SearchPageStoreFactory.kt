/*
 * Builds SearchPageStore instances on top of an MVIKotlin StoreFactory. Each store starts from an
 * empty TilePageState and is wired to a SearchPageBootStrapper, a SearchPageExecutor and a
 * SearchPageReducer. These components share the entry point, config, repositories and coroutine
 * contexts given here.
 */
package com.valsanor.clientcommon.page.store.search

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import kotlin.coroutines.CoroutineContext
import philo.analytics.TileAnalytics
import philo.page.PageConfig
import philo.tilesdomain.SearchEntryPoint

/**
 * The main and IO contexts held here are passed to every store this factory creates.
 */
class SearchPageStoreFactory(
    private val storeFactory: StoreFactory,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext
) {
    /**
     * The anonymous object adds no members. It only gives the delegated store the SearchPageStore
     * type. The bootstrapper and reducer are built once per call, while executorFactory is a
     * lambda, so storeFactory decides when executors are constructed.
     */
    fun create(entryPoint: SearchEntryPoint,
               config: PageConfig,
               tilePageRepository: TilePageRepository,
               displayTimeRepository: DisplayTimeRepository,
               userSubscriptionRepository: UserSubscriptionRepository,
               tileAnalytics: TileAnalytics): SearchPageStore
            = object : SearchPageStore,
        Store<Intent, TilePageState, Label> by storeFactory.create(
            name = "SearchPageStore",
            initialState = TilePageState(),
            bootstrapper = SearchPageBootStrapper(entryPoint,
                config,
                tilePageRepository,
                displayTimeRepository,
                userSubscriptionRepository,
                mainContext,
                ioContext),
            executorFactory = { SearchPageExecutor(tilePageRepository,
                config,
                tileAnalytics,
                mainContext,
                ioContext) }
            , reducer = SearchPageReducer()) {}
}
