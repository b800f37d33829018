package com.valsanor.clientcommon.follow.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import com.valsanor.clientcommon.shared.kextension.collectWithRetry

/** Queries whether the user follows the show matching [showId] and dispatches the result,
 * retrying the query when it fails. Maintain no state. */
internal class ShowFollowStateWatcher(
    private val factory: FollowStoreFactory,
    private val showId: String,
    private val scope: CoroutineExecutorScope<
        FollowStore.State,
        FollowStoreFactory.Msg,
        Unit,
        FollowStore.Label>
) {

    /**
     * Suspends while the query is collected. ShowIdCollector launches one watcher per show id, so
     * cancelling that job stops results arriving for an old show.
     */
    suspend operator fun invoke() {
        followStateFlow(
            factory = factory,
            showId = showId).collectWithRetry(
            onRetryFn = {
                "requested has follow query failed with ${it.message}"
                                    },
            collector = FollowStateCollector(scope))

    }

}
