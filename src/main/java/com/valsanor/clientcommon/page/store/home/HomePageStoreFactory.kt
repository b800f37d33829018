/*
 * Builds the home page's MVIKotlin store from a bootstrapper, an executor and a reducer that all
 * share the same page config, tile page repository and coroutine contexts. The factory holds the
 * store factory, the two contexts and an optional follow store, and create supplies the per-page
 * inputs. The bootstrapper feeds actions into the executor, and the reducer folds the executor's
 * messages into a TilePageState that starts from its defaults.
 */
package com.valsanor.clientcommon.page.store.home

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import kotlin.coroutines.CoroutineContext
import philo.analytics.TileAnalytics
import philo.page.PageConfig
import philo.tilesdomain.HomeEntryPoint

/**
 * followStore may be null, and it is passed only to the bootstrapper, never to the executor.
 */
class HomePageStoreFactory(
    private val storeFactory: StoreFactory,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext,
    private val followStore: FollowStore?,
) {
    /**
     * Returns an anonymous HomePageStore whose Store members are all delegated to the store built
     * by storeFactory, so the object body stays empty; the executor is given as a lambda so the
     * store creates it itself.
     */
    fun create(
        entryPoint: HomeEntryPoint,
        config: PageConfig,
        tilePageRepository: TilePageRepository,
        displayTimeRepository: DisplayTimeRepository,
        userSubscriptionRepository: UserSubscriptionRepository,
        tileAnalytics: TileAnalytics
    ): HomePageStore =
        object : HomePageStore, Store<Intent, TilePageState, Label> by storeFactory.create(
            name = HomePageStore::class.java.simpleName,
            initialState = TilePageState(),
            bootstrapper = HomePageBootStrapper(
                entryPoint = entryPoint,
                config = config,
                tilePageRepository = tilePageRepository,
                displayTimeRepository = displayTimeRepository,
                userSubscriptionRepository = userSubscriptionRepository,
                followStore = followStore,
                mainContext = mainContext,
                ioContext = ioContext
            ),
            executorFactory = { HomePageExecutor(
                tilePageRepository = tilePageRepository,
                config = config,
                tileAnalytics = tileAnalytics,
                mainContext = mainContext,
                ioContext = ioContext)
            },
            reducer = HomePageReducer()
        ){}

}
