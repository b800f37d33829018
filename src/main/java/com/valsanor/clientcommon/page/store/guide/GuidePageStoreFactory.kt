/*
 * Builds the guide page's MVIKotlin store from the injected StoreFactory, starting from an empty
 * TilePageState. The store is wired to a sparse tile-group bootstrapper, a GuidePageExecutor and a
 * GuidePageReducer. The factory holds the store factory and both coroutine contexts for every
 * store it creates, while create takes the per-page dependencies. The returned anonymous object
 * implements GuidePageStore by delegating the Store interface to the created store.
 */
package com.valsanor.clientcommon.page.store.guide

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.favorite.store.FavoriteStore
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.Action
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStoreMessage
import com.valsanor.clientcommon.page.store.shared.BaseSparseTileGroupBootStrapper
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import kotlin.coroutines.CoroutineContext
import philo.analytics.TileAnalytics
import philo.page.PageConfig
import philo.tilesdomain.GuideEntryPoint

/**
 * mainContext and ioContext are held here and passed to both the bootstrapper and the executor of
 * each store built by create.
 */
internal class GuidePageStoreFactory(
    private val storeFactory: StoreFactory,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext,
) {
    /**
     * Each call builds a separate store. Dependencies are split: displayTimeRepository,
     * userSubscriptionRepository and the nullable favoriteStore go only to the bootstrapper.
     * tileAnalytics and applicationCache go only to the executor. initialNumGroups, config and
     * tilePageRepository go to both.
     */
    fun create(
        entryPoint: GuideEntryPoint,
        config: PageConfig,
        tilePageRepository: TilePageRepository,
        displayTimeRepository: DisplayTimeRepository,
        favoriteStore: FavoriteStore?,
        tileAnalytics: TileAnalytics,
        applicationCache: ApplicationCache,
        userSubscriptionRepository: UserSubscriptionRepository,
        initialNumGroups: Int,
    ): GuidePageStore =
        object :
            GuidePageStore,
            Store<Intent, TilePageState, Label> by storeFactory.create<Intent, Action, TilePageStoreMessage, TilePageState, Label>(
                "GuidePageStore",
                initialState = TilePageState(),
                bootstrapper = BaseSparseTileGroupBootStrapper(
                    entryPoint,
                    config,
                    tilePageRepository,
                    displayTimeRepository,
                    userSubscriptionRepository,
                    favoriteStore,
                    initialNumGroups,
                    mainContext,
                    ioContext,
                ),
                executorFactory = {
                    GuidePageExecutor(
                        tilePageRepository,
                        config,
                        tileAnalytics,
                        applicationCache,
                        mainContext,
                        ioContext,
                        initialNumGroups,
                    )
                },
                reducer = GuidePageReducer(),
            ) {}
}
