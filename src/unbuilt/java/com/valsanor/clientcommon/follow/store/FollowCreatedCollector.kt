/*
 * Handles follow-created events keyed by show ID. When the ID is the active show, the pending
 * follow-state query is cancelled and triggerFollowChangeSequence runs with newState true. A
 * FOLLOWED label is published for every ID.
 */
package com.valsanor.clientcommon.follow.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

internal class FollowCreatedCollector(
    private val scope: CoroutineExecutorScope<
        FollowStore.State,
        FollowStoreFactory.Msg,
        Unit,
        FollowStore.Label>,
    private val hasFollowJob: Ref.ObjectRef<Job?>,
    private val recentUpdateJob: Ref.ObjectRef<Job?>,
    private val factory: FollowStoreFactory
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // The old query job is cancelled first so that its late result cannot be dispatched over
        // the new state. A null job is skipped.
        if (value == scope.state().activeShowId) {
            hasFollowJob.element?.cancel()
            triggerFollowChangeSequence(
                scope = scope,
                recentUpdatedJob = recentUpdateJob,
                factory = factory,
                newState = true)
        }
        scope.publish(
            FollowStore.Label.ShowFollowStateChanged(
                showId = value,
                followState = FollowStore.State.FollowState.FOLLOWED))
    }
}
