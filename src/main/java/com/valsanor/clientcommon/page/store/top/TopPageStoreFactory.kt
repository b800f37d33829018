/*
 * Builds the top page store by combining the shared sparse-tile-group bootstrapper and reducer
 * with a TopPageExecutor, all assembled by the injected MVIKotlin StoreFactory. The result is
 * returned as an anonymous TopPageStore that forwards every Store member to the built store. The
 * store starts from an empty TilePageState.
 */
package com.valsanor.clientcommon.page.store.top

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.favorite.store.FavoriteStore
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.shared.BaseSparseTileGroupBootStrapper
import com.valsanor.clientcommon.page.store.shared.BaseSparseTileGroupReducer
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository

import kotlin.coroutines.CoroutineContext

import philo.analytics.TileAnalytics
import philo.page.PageConfig
import philo.tilesdomain.TopEntryPoint

/**
 * Only the StoreFactory and the two coroutine contexts are held here, so every other dependency,
 * favoriteStore included, is supplied separately for each store.
 */
class TopPageStoreFactory(
    private val storeFactory: StoreFactory,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext
) {

    /**
     * initialNumGroups goes to both the bootstrapper and the executor, so one call gives them the
     * same starting group count, for example 3 for both. Bootstrapper arguments are positional,
     * with mainContext before ioContext, which is the reverse of the show-detail bootstrapper, so
     * copying that call here would swap the contexts. displayTimeRepository,
     * userSubscriptionRepository and the nullable favoriteStore reach only the bootstrapper.
     * applicationCache and tileAnalytics reach only the executor.
     */
    fun create(
        entryPoint: TopEntryPoint,
        config: PageConfig,
        tilePageRepository: TilePageRepository,
        displayTimeRepository: DisplayTimeRepository,
        favoriteStore: FavoriteStore?,
        tileAnalytics: TileAnalytics,
        applicationCache: ApplicationCache,
        userSubscriptionRepository: UserSubscriptionRepository,
        initialNumGroups: Int
    ): TopPageStore =
        object : TopPageStore,
            Store<Intent, TilePageState, Label> by storeFactory.create(
                name = "TopPageStore",
                initialState = TilePageState(),
                bootstrapper = BaseSparseTileGroupBootStrapper(
                    entryPoint,
                    config,
                    tilePageRepository,
                    displayTimeRepository,
                    userSubscriptionRepository,
                    favoriteStore, initialNumGroups, mainContext, ioContext
                ),
                executorFactory = {
                    TopPageExecutor(
                        tilePageRepository = tilePageRepository,
                        config = config,
                        tileAnalytics = tileAnalytics,
                        applicationCache = applicationCache,
                        mainContext = mainContext,
                        ioContext = ioContext,
                        numInitialTileGroups = initialNumGroups
                    )
                },
                reducer = BaseSparseTileGroupReducer()
            ) {}
}
