/*
 * Starts the home page store: it runs the base bootstrapper's startup work, then listens to
 * follow-store labels and turns them into store actions. A follow-state change becomes
 * FollowStateUpdated. A follow toggle attempted without credentials becomes
 * UncredentialedIntentAttempted, carrying the entry point with a ToggleSaveAction. Labels are
 * collected on ioContext, and each dispatch switches to mainContext.
 */
package com.valsanor.clientcommon.page.store.home

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.Action
import com.valsanor.clientcommon.page.store.BaseBootStrapper
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import philo.page.PageConfig
import philo.tilesdomain.HomeEntryPoint
import philo.tilesdomain.ToggleSaveAction

/**
 * The base constructor takes ioContext before mainContext, the reverse of this class's parameter
 * order.
 */
class HomePageBootStrapper(
    private val entryPoint: HomeEntryPoint,
    config: PageConfig,
    tilePageRepository: TilePageRepository,
    displayTimeRepository: DisplayTimeRepository,
    userSubscriptionRepository: UserSubscriptionRepository,
    private val followStore: FollowStore?,
    mainContext: CoroutineContext,
    ioContext: CoroutineContext,
) : BaseBootStrapper(
    entryPoint,
    config,
    tilePageRepository,
    displayTimeRepository,
    userSubscriptionRepository,
    ioContext,
    mainContext,
) {
    override fun invoke() {
        // Base startup runs first, so its work is launched before the follow-label collection.
        super.invoke()
        scope.launch(ioContext) {
            // With no followStore this yields null and the coroutine ends at once. Otherwise
            // collect suspends for as long as the label flow keeps emitting within scope.
            followStore?.labels?.collect {
                when (it) {
                    is FollowStore.Label.ShowFollowStateChanged -> {
                        // Collection runs on ioContext, but MVIKotlin expects dispatch on the main
                        // thread, so each dispatch hops to mainContext.
                        withContext(mainContext) {
                            dispatch(
                                Action.FollowStateUpdated(
                                    it.showId,
                                    it.followState,
                                ),
                            )
                        }
                    }

                    is FollowStore.Label.UncredentialedFollowToggleIntentAttempt -> {
                        withContext(mainContext) {
                            // The action carries a copy of the home entry point with a
                            // ToggleSaveAction built from the label's show id and isFollowed flag.
                            dispatch(
                                Action.UncredentialedIntentAttempted(
                                    entryPoint.copy(
                                        ToggleSaveAction(
                                            it.showId, it.isFollowed
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
