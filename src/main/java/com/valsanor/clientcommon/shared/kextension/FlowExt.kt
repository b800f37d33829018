/*
 * Adds retry and throttling operators to Flow. retryWithBackoff retries every failure except
 * cancellation, printing a message and waiting a doubling delay capped at MAX_RETRY_DELAY.
 * collectWithRetry applies it and then collects. throttleLatest pairs conflation with a pause
 * after each emission.
 */
package com.valsanor.clientcommon.shared.kextension

import java.util.concurrent.CancellationException

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.ranges.coerceAtMost

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transform

val MAX_RETRY_DELAY: Duration = 10.toDuration(DurationUnit.SECONDS)

fun <T> Flow<T>.retryWithBackoff(messageBlock: (Throwable) -> String): Flow<T> {
    return retryWhen { cause, attempt ->
        if (cause is CancellationException) {
            false
        } else {
            println(messageBlock(cause))
            // attempt starts at 0, so the waits run 2 s, 4 s, 8 s, and then 16 s is capped to 10
            // s.
            val delay = (2L shl attempt.toInt()).toDuration(DurationUnit.SECONDS).coerceAtMost(MAX_RETRY_DELAY)
            delay(delay)
            true
        }
    }
}

suspend fun <T> Flow<T>.collectWithRetry(
    exceptionBlock: (Throwable) -> String,
    collector: FlowCollector<T>
) {
    retryWithBackoff(exceptionBlock).collect(collector)
}

/**
 * Throttles the latest element of the original flow to be emitted at most once every
 * [delayMillis] milliseconds.
 */
fun <T> Flow<T>.throttleLatest(
    delayMillis: Long
): Flow<T> = conflate().transform { value ->
    emit(value)
    // The pause holds the collector while conflate keeps only the newest upstream value, so the
    // first value goes out at once and later ones go out at most every delayMillis.
    delay(delayMillis)
}
