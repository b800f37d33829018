/*
 * Turns each active-show ID into store messages and keeps at most one follow-state query running.
 * A null ID clears the show. A new ID is recorded, and any running query is replaced by a
 * ShowFollowStateWatcher for that ID, whose Job is stored in hasFollowJob.
 */
package com.valsanor.clientcommon.follow.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ShowIdCollector(
    private val scope: CoroutineExecutorScope<
        FollowStore.State,
        FollowStoreFactory.Msg,
        Unit,
        FollowStore.Label>,
    private val hasFollowJob: Ref.ObjectRef<Job?>,
    private val launchScope: CoroutineScope,
    private val factory: FollowStoreFactory
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        if (value == null) {
            // No active show
            hasFollowJob.element?.cancel()
            scope.dispatch(FollowStoreFactory.Msg.ClearShow)
        } else {
            // Show has changed
            scope.dispatch(FollowStoreFactory.Msg.ShowIdChanged(value))
            // Request whether the user is following this show
            hasFollowJob.element?.cancel()
            // Launching lets emit return at once, so the next ID can be collected while the query
            // runs.
            hasFollowJob.element = launchScope.launch {
                ShowFollowStateWatcher(
                    factory = factory,
                    showId = value,
                    scope = scope
                ).invoke()
            }
        }
    }
}
