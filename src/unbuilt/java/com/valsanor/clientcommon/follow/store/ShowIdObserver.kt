/*
 * Collects the active show ID stream into a ShowIdCollector, which launches follow-state queries
 * in the launchScope given to invoke and tracks them through hasFollowJob.
 */
package com.valsanor.clientcommon.follow.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged

/** Observes changes to the [ActiveShowRepository.showIdFlow] and dispatches messages
 * to the [scope] based on those changes. */
internal class ShowIdObserver(
    private val factory: FollowStoreFactory,
    private val scope: CoroutineExecutorScope<
        FollowStore.State,
        FollowStoreFactory.Msg,
        Unit,
        FollowStore.Label>,
    private val hasFollowJob: Ref.ObjectRef<Job?>) {

    suspend operator fun invoke(launchScope: CoroutineScope) {
        // distinctUntilChanged drops repeated IDs, so the same show, or null, twice in a row does
        // not cancel and restart the query.
        factory.activeShowRepository.showIdFlow()
            .distinctUntilChanged()
            .collect(
                ShowIdCollector(
                    scope = scope,
                    hasFollowJob = hasFollowJob,
                    launchScope = launchScope,
                    factory = factory)
            )
    }

}
