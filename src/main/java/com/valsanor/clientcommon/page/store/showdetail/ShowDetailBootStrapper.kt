/*
 * Extends the base page start-up for a show detail page by turning an optional follow store into
 * page actions. After the base start-up runs, one coroutine watches follow-store states and
 * forwards the follow state of this page's show. A second coroutine watches follow-store labels
 * and turns an uncredentialed follow attempt into an action that carries a rebuilt entry point.
 * When no follow store is given, both collectors finish at once and only the base behavior
 * remains.
 */
package com.valsanor.clientcommon.page.store.showdetail

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.follow.store.FollowStore.Label.ShowFollowStateChanged
import com.valsanor.clientcommon.follow.store.FollowStore.Label.UncredentialedFollowToggleIntentAttempt
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.Action
import com.valsanor.clientcommon.page.store.BaseBootStrapper
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import philo.page.PageConfig
import philo.tilesdomain.ShowDetailEntryPoint
import philo.tilesdomain.ToggleSaveAction

class ShowDetailBootStrapper(
    private val entryPoint: ShowDetailEntryPoint,
    config: PageConfig,
    tilePageRepository: TilePageRepository,
    displayTimeRepository: DisplayTimeRepository,
    userSubscriptionRepository: UserSubscriptionRepository,
    private val followStore: FollowStore?,
    ioContext: CoroutineContext,
    mainContext: CoroutineContext
) : BaseBootStrapper(
    entryPoint = entryPoint,
    config = config,
    tilePageRepository = tilePageRepository,
    displayTimeRepository = displayTimeRepository,
    userSubscriptionRepository = userSubscriptionRepository,
    ioContext = ioContext,
    mainContext = mainContext
) {
    override fun invoke() {
        // The base start-up is triggered before either follow collector is launched.
        super.invoke()

        scope.launch {
            @Suppress("SENSELESS_COMPARISON")
            followStore?.states?.collect { state ->
                if (entryPoint.showId == state.activeShowId) {
                    // The follow store reports one active show at a time, so its state is
                    // forwarded only when its activeShowId equals this page's showId.
                    dispatch(
                        Action.FollowStateUpdated(
                            showId = entryPoint.showId,
                            followState = state.activeFollowState
                        )
                    )
                }
            }
        }

        // Labels are collected on the IO context, and dispatching switches back to the main
        // context below.
        scope.launch(ioContext) {
            @Suppress("SENSELESS_COMPARISON")
            followStore?.labels?.collect { label ->
                when (label) {
                    is UncredentialedFollowToggleIntentAttempt -> {
                        withContext(mainContext) {
                            // The copied entry point keeps this page's fields and adds the
                            // attempted follow toggle as its initialAction, using the show id and
                            // follow flag from the label.
                            val action = entryPoint.copy(
                                initialAction = ToggleSaveAction(
                                    showId = label.showId,
                                    isFollowed = label.isFollowed
                                )
                            )
                            dispatch(Action.UncredentialedIntentAttempted(action))
                        }
                    }

                    is ShowFollowStateChanged -> {
                        // No action; follow state updates arrive through `followStore.states`
                    }
                }
            }
        }
    }
}
