/*
 * Forwards each Boolean follow-state result to the store as a FollowStateChanged message with
 * isInvokedLocally set to false.
 */
package com.valsanor.clientcommon.follow.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.flow.FlowCollector

internal class FollowStateCollector(
    private val scope: CoroutineExecutorScope<
        FollowStore.State,
        FollowStoreFactory.Msg,
        Unit,
        FollowStore.Label>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Nothing is filtered, so a repeated value is dispatched again.
        scope.dispatch(
            FollowStoreFactory.Msg.FollowStateChanged(
                value = value,
                isInvokedLocally = false
            )
        )
    }

}
