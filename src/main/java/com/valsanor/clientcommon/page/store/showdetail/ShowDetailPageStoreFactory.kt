/*
 * Builds the show-detail page store by having the injected MVIKotlin StoreFactory assemble a
 * ShowDetailBootStrapper, a ShowDetailPageExecutor and a ShowDetailPageReducer around an empty
 * TilePageState. It then wraps the result in an anonymous ShowDetailPageStore. Dependencies fixed
 * at construction are shared by every store this factory makes, while those passed to create
 * belong to one store. tilePageRepository and config reach both the bootstrapper and the executor.
 */
package com.valsanor.clientcommon.page.store.showdetail

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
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
import philo.shared.AppConfig
import philo.tilesdomain.ShowDetailEntryPoint

/**
 * followStore is nullable and held by the factory, so each store created here gets the same
 * instance, or null, in its bootstrapper.
 */
class ShowDetailPageStoreFactory(
    private val storeFactory: StoreFactory,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext,
    private val followStore: FollowStore?
    ) {

    /**
     * The returned object forwards every Store member to the store built by storeFactory.create,
     * and the empty body adds nothing. Bootstrapper arguments are positional, so ioContext goes
     * before mainContext and swapping them would swap the coroutine contexts. appConfig,
     * activeShowRepository and tileAnalytics reach only the executor.
     */
    fun create(
        entryPoint: ShowDetailEntryPoint,
        appConfig: AppConfig,
        config: PageConfig,
        tilePageRepository: TilePageRepository,
        displayTimeRepository: DisplayTimeRepository,
        userSubscriptionRepository: UserSubscriptionRepository,
        activeShowRepository: ActiveShowRepository,
        tileAnalytics: TileAnalytics
    ): ShowDetailPageStore =
        object : ShowDetailPageStore,
            Store<Intent, TilePageState, Label> by storeFactory.create(
                name = "ShowDetailPageStore",
                initialState = TilePageState(),
                bootstrapper = ShowDetailBootStrapper(
                    entryPoint,
                    config,
                    tilePageRepository,
                    displayTimeRepository,
                    userSubscriptionRepository,
                    followStore, ioContext, mainContext
                ),
                executorFactory = {
                    ShowDetailPageExecutor(
                        tilePageRepository = tilePageRepository,
                        activeShowRepository = activeShowRepository,
                        config = config,
                        appConfig = appConfig,
                        tileAnalytics = tileAnalytics,
                        mainContext = mainContext,
                        ioContext = ioContext
                    )
                },
                reducer = ShowDetailPageReducer()
            ) {}
}
