/*
 * Decides whether a failed players subscription should be retried, emitting an inactive action and
 * waiting a capped backoff before answering.
 */
package com.valsanor.clientcommon.connect.store

import com.valsanor.clientcommon.connect.store.PhiloConnectStoreFactory.Action
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun FlowCollector<Action>.retryPlayerChangedSubscription(
    e: Throwable,
    attempt: Long
): Boolean {
    println("subscription failed with: $e ; ${e.cause}")

    // A cancellation is never retried and skips the inactive action.
    if (e is CancellationException) return false

    emit(Action.PlayersSubscriptionInactive)
    // exponential backoff, capped at the maximum retry delay
    val delay =
        (2L shl attempt.toInt()).toDuration(DurationUnit.SECONDS).coerceAtMost(PhiloConnectStoreFactory.MAX_RETRY_DELAY)
    // 2 shl attempt equals 2^(attempt+1), so attempt 0 waits 2 s and attempt 2 waits 8 s, until
    // MAX_RETRY_DELAY caps the wait.
    delay(delay)
    // true is returned only after the full wait has passed.
    return true
}
