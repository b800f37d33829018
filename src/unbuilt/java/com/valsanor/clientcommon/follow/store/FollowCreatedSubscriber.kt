/*
 * Collects the repository's follow-created stream into a FollowCreatedCollector through
 * collectWithRetry. The two job references are only passed through, so the collector can cancel
 * the pending follow-state query and hand recentUpdateJob to triggerFollowChangeSequence.
 */
package com.valsanor.clientcommon.follow.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import com.valsanor.clientcommon.shared.kextension.collectWithRetry
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/** Subscribe to follow creations and retry the subscription when it fails.
 * Maintain no state. */
internal class FollowCreatedSubscriber(
    private val factory: FollowStoreFactory,
    private val scope: CoroutineExecutorScope<
        FollowStore.State,
        FollowStoreFactory.Msg,
        Unit,
        FollowStore.Label>,
    private val hasFollowJob: Ref.ObjectRef<Job?>,
    private val recentUpdateJob: Ref.ObjectRef<Job?>) {

    /**
     * The onRetryFn lambda only builds text from the failure's message; the retrying itself is
     * left to collectWithRetry.
     */
    suspend operator fun invoke() {
        factory.followRepository.followCreatedSubscription()
            .collectWithRetry(
                onRetryFn = {
                    "requested follow created subscription failed with ${it.message}"
                },
                collector = FollowCreatedCollector(
                    scope = scope,
                    hasFollowJob = hasFollowJob,
                    recentUpdateJob = recentUpdateJob,
                    factory = factory))
    }

}
