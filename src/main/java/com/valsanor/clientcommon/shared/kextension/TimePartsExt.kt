package com.valsanor.clientcommon.shared.kextension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A duration split into whole hours, minutes and seconds, each below the next unit.
 */
data class WholeTimeParts(
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
)

/**
 * Appends the count with its unit, plural unless the count is 1: "1 hour", "2 minutes".
 */
fun StringBuilder.appendWithUnits(count: Int, unit: String): StringBuilder =
    append(count).append(' ').append(unit).apply { if (count != 1) append('s') }

/**
 * A scope whose job is a child of this scope's job, so cancelling it leaves this scope running and
 * cancelling this scope cancels it.
 */
fun CoroutineScope.createChildScope(): CoroutineScope =
    CoroutineScope(coroutineContext + Job(coroutineContext[Job]))
