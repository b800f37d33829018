/*
 * Builds MVIKotlin stores for the saved page from the shared base page classes. Two inner classes
 * bind BaseExecutor and BaseBootStrapper to this factory's main and IO coroutine contexts, so
 * callers of create pass only repositories, config, analytics and the entry point. Each create
 * call builds a new bootstrapper and pairs it with an executor lambda, a fresh BaseReducer and an
 * empty TilePageState. It returns an object that delegates every Store member to the result.
 */
package com.valsanor.clientcommon.page.store.saved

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
import philo.tilesdomain.SavedEntryPoint

/**
 * The inner classes read both contexts when they are constructed, so every bootstrapper and
 * executor made by one factory uses the same pair.
 */
class SavedPageStoreFactory(
    private val storeFactory: StoreFactory,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext,
) {

    /**
     * Adds nothing to BaseExecutor. Being inner lets it take ioContext and mainContext from the
     * enclosing factory instead of as parameters.
     */
    inner class ExecutorImpl(
        tilePageRepository: TilePageRepository,
        config: PageConfig,
        tileAnalytics: TileAnalytics,
    ) : BaseExecutor(
        tilePageRepository = tilePageRepository,
        config = config,
        ioContext = ioContext,
        mainContext = mainContext,
        tileAnalytics = tileAnalytics
    )

    /**
     * entryPoint alone is declared as a val, so it stays readable as a public property as well as
     * being passed to BaseBootStrapper.
     */
    inner class SavedPageBootStrapper(
        val entryPoint: SavedEntryPoint,
        config: PageConfig,
        tilePageRepository: TilePageRepository,
        displayTimeRepository: DisplayTimeRepository,
        userSubscriptionRepository: UserSubscriptionRepository,
    ) : BaseBootStrapper(
        entryPoint = entryPoint,
        config = config,
        tilePageRepository = tilePageRepository,
        displayTimeRepository = displayTimeRepository,
        userSubscriptionRepository = userSubscriptionRepository,
        ioContext = ioContext,
        mainContext = mainContext
    )

    /**
     * tilePageRepository and config reach both the bootstrapper and the executor. The display time
     * and subscription repositories go only to the bootstrapper, and tileAnalytics only to the
     * executor.
     */
    fun create(
        entryPoint: SavedEntryPoint,
        config: PageConfig,
        tilePageRepository: TilePageRepository,
        displayTimeRepository: DisplayTimeRepository,
        userSubscriptionRepository: UserSubscriptionRepository,
        tileAnalytics: TileAnalytics,
    ): SavedPageStore {
        /**
         * The empty object body adds no members, so every Store call is forwarded by delegation to
         * the store built here.
         */
        return object : SavedPageStore,
            Store<Intent, TilePageState, Label> by storeFactory.create(
                name = "SavedPageStore",
                initialState = TilePageState(),
                bootstrapper = SavedPageBootStrapper(
                    entryPoint = entryPoint,
                    config = config,
                    tilePageRepository = tilePageRepository,
                    displayTimeRepository = displayTimeRepository,
                    userSubscriptionRepository = userSubscriptionRepository
                ),
                executorFactory = {
                    ExecutorImpl(
                        tilePageRepository = tilePageRepository,
                        config = config,
                        tileAnalytics = tileAnalytics,
                    )
                },
                reducer = BaseReducer(),
            ) {}
    }
}
