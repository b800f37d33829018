/*
 * Builds MVIKotlin stores for the presentation detail panel. Each create call wires a
 * bootstrapper, an executor and a reducer around a fresh TilePageState, and returns an object that
 * forwards every Store member to the result. The coroutine contexts and the optional follow store
 * are shared by every store this factory builds, while the repositories, entry point and config
 * are supplied per call.
 */
package com.valsanor.clientcommon.page.store.presentation

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.page.repository.RemoveFromRecentPresentationRepository
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import kotlin.coroutines.CoroutineContext
import philo.analytics.TileAnalytics
import philo.page.PageConfig
import philo.tilesdomain.PresentationDetailEntryPoint

/**
 * These values are kept for the factory's lifetime. followStore may be null and is passed
 * unchanged to the bootstrapper only, so the executor never receives it.
 */
class PresentationDetailStoreFactory(
    private val storeFactory: StoreFactory,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext,
    private val followStore: FollowStore?,
) {
    /**
     * The repositories are split by role. Display time and user subscription go only to the
     * bootstrapper, and the recent-removal repository and analytics go only to the executor.
     * tilePageRepository and config reach both, so both work on the same instances.
     */
    fun create(
        entryPoint: PresentationDetailEntryPoint,
        config: PageConfig,
        tilePageRepository: TilePageRepository,
        displayTimeRepository: DisplayTimeRepository,
        userSubscriptionRepository: UserSubscriptionRepository,
        removeFromRecentPresentationRepository: RemoveFromRecentPresentationRepository,
        tileAnalytics: TileAnalytics,
    ): PresentationDetailStore {
        // Interface delegation makes the anonymous object satisfy PresentationDetailStore by
        // forwarding to the store from storeFactory.create. The bootstrapper is built here, but
        // the executor is only made when the library invokes the executorFactory lambda.
        return object : PresentationDetailStore,
            Store<Intent, TilePageState, Label> by storeFactory.create(
                name = "PresentationDetailPanelStore",
                initialState = TilePageState(),
                bootstrapper = PresentationDetailBootStrapper(
                    entryPoint = entryPoint,
                    config = config,
                    tilePageRepository = tilePageRepository,
                    displayTimeRepository = displayTimeRepository,
                    userSubscriptionRepository = userSubscriptionRepository,
                    ioContext = ioContext,
                    mainContext = mainContext,
                    followStore = followStore,
                ),
                executorFactory = {
                    PresentationDetailPanelExecutor(
                        tilePageRepository = tilePageRepository,
                        removeFromRecentPresentationRepository = removeFromRecentPresentationRepository,
                        config = config,
                        tileAnalytics = tileAnalytics,
                        ioContext = ioContext,
                        mainContext = mainContext,
                    )
                },
                reducer = PresentationDetailPanelReducer(),
            ) {}
    }
}
