/*
 * Executes home page actions and intents on top of BaseExecutor. A follow-state update is handled
 * here: it first decides on a toast from the current state, then sends a FollowStateUpdatedMessage
 * to the reducer. Every other action, and every TilePageIntent, goes to the base executor.
 */
package com.valsanor.clientcommon.page.store.home

import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.Action
import com.valsanor.clientcommon.page.store.BaseExecutor
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.TilePageIntent
import com.valsanor.clientcommon.page.store.TilePageMessage
import kotlin.coroutines.CoroutineContext
import philo.analytics.TileAnalytics
import philo.page.PageConfig

/**
 * BaseExecutor receives ioContext before mainContext, the reverse of this constructor's order.
 */
class HomePageExecutor(
    tilePageRepository: TilePageRepository,
    config: PageConfig,
    tileAnalytics: TileAnalytics,
    mainContext: CoroutineContext,
    ioContext: CoroutineContext,
) : BaseExecutor(
    tilePageRepository, config, ioContext, mainContext, tileAnalytics
) {
    override fun executeAction(action: Action) {
        when (action) {
            is Action.FollowStateUpdated -> {
                // State is read before the dispatch below, so the toast decision sees the follow
                // state as it was before this update.
                val state = state()
                processFollowChangeToast(state, action)
                dispatch(
                    TilePageMessage.FollowStateUpdatedMessage(
                        action.showId,
                        action.followState,
                    ),
                )
            }

            else -> {
                super.executeAction(action)
            }
        }
    }

    /**
     * Only TilePageIntent is forwarded. Any other Intent subtype is ignored without effect.
     */
    override fun executeIntent(intent: Intent) {
        when (intent) {
            is TilePageIntent -> {
                super.executeIntent(intent)
            }
        }
    }
}
