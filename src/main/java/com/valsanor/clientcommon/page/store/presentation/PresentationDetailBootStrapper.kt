/*
 * Bootstraps the presentation detail page: it runs the shared base bootstrap work, then listens to
 * an optional follow store's labels and turns two kinds of them into page actions. Collection runs
 * on ioContext, while each dispatch switches to mainContext, so actions reach the executor on the
 * main context.
 */
package com.valsanor.clientcommon.page.store.presentation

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
import philo.tilesdomain.PresentationDetailEntryPoint
import philo.tilesdomain.ToggleSaveAction

/**
 * entryPoint is kept as a property, beyond being handed to the base, because the
 * uncredentialed-attempt branch copies it.
 */
open class PresentationDetailBootStrapper(
    private val entryPoint: PresentationDetailEntryPoint,
    config: PageConfig,
    tilePageRepository: TilePageRepository,
    displayTimeRepository: DisplayTimeRepository,
    userSubscriptionRepository: UserSubscriptionRepository,
    private val followStore: FollowStore?,
    mainContext: CoroutineContext,
    ioContext: CoroutineContext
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
        // The base bootstrap work is started before the follow relay is launched.
        super.invoke()
        // Relay follow store labels to this page as actions on the main context
        scope.launch(ioContext) {
            // With no follow store the safe-call chain yields null, nothing is collected and the
            // coroutine ends at once; otherwise collection lasts as long as scope does. Labels of
            // any other type are ignored.
            followStore?.labels?.collect {
                when (it) {
                    is FollowStore.Label.ShowFollowStateChanged -> {
                        // The switch to mainContext is needed because this code is reached from
                        // the collector running on ioContext.
                        withContext(mainContext) {
                            dispatch(
                                Action.FollowStateUpdated(
                                    showId = it.showId,
                                    followState = it.followState
                                )
                            )
                        }
                    }
                    is FollowStore.Label.UncredentialedFollowToggleIntentAttempt -> {
                        // The dispatched entry point is a copy of this page's entry point whose
                        // initialAction is a ToggleSaveAction built from the label's showId and
                        // isFollowed, with its other fields unchanged.
                        withContext(mainContext) {
                            dispatch(
                                Action.UncredentialedIntentAttempted(
                                    entryPoint.copy(
                                        initialAction = ToggleSaveAction(
                                            showId = it.showId,
                                            isFollowed = it.isFollowed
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
