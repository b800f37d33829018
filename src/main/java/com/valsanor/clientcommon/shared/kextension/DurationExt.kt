/*
 * Formats whole-second counts as short ("2h 36m") or spelled-out ("2 hours 36 minutes") text, and
 * includes a millisecond Double entry point and a Duration-to-Double helper. Both formatters split
 * seconds into hours and leftover minutes, append only the nonzero parts with single spaces
 * between them, and fall back to a less-than-a-minute text for positive inputs under 60. Zero or
 * negative input gives an empty string.
 */
package com.valsanor.clientcommon.shared.kextension

import kotlin.time.Duration

const val LESS_THAN_ONE_MINUTE = "<1m"
const val LESS_THAN_ONE_MINUTE_ACCESSIBILITY = "Less than 1 minute"

/**
 * Converts an [Int] number of seconds to a [String] representation in the format: 2h 36m, or <1m
 */
fun Int.secondsToFormattedDuration(): String {
    val sb = StringBuilder()
    // Integer division truncates, so 9359 seconds gives 155 minutes, 2 hours and 35 remaining
    // minutes, which formats as "2h 35m".
    val minutes = (this / 60)
    val hours = (minutes / 60)
    val remainingMinutes = (minutes % 60)

    if (hours > 0) {
        sb.append("${hours}h")
    }

    if (remainingMinutes > 0) {
        if (sb.isNotEmpty()) sb.append(" ")
        sb.append("${remainingMinutes}m")
    }

    // Reached only for 1 to 59 seconds, because 0 leaves the builder empty.
    if (this > 0 && hours == 0 && remainingMinutes == 0) {
        sb.append(LESS_THAN_ONE_MINUTE)
    }
    return sb.toString()
}

fun Double.millisToFormattedDuration(): String {
    // Truncates to whole seconds, so 59999.0 ms becomes 59 and formats as "<1m".
    return (this / 1000).toInt().secondsToFormattedDuration()
}

/**
 * Converts an [Int] number of seconds to a [String] representation in the format: 2 hours 36 minutes
 */
fun Int.secondsToFormattedDurationAccessibility(includeSeconds: Boolean = false): String {
    val sb = StringBuilder()
    val minutes = (this / 60)
    val hours = (minutes / 60)
    val remainingMinutes = (minutes % 60)

    if (hours > 0) {
        sb.append("$hours hour")
        if (hours > 1) sb.append("s")
    }

    if (remainingMinutes > 0) {
        if (sb.isNotEmpty()) sb.append(" ")
        sb.append("$remainingMinutes minute")
        if (remainingMinutes > 1) sb.append("s")
    }

    // With seconds included, 61 gives "1 minute 1 second" and 30 gives "30 seconds", and the
    // less-than-a-minute text is never used.
    if (includeSeconds) {
        val remainingSeconds = (this % 60)
        if (remainingSeconds > 0) {
            if (sb.isNotEmpty()) sb.append(" ")
            sb.append("$remainingSeconds second")
            if (remainingSeconds > 1) sb.append("s")
        }
    } else if (this > 0 && hours == 0 && remainingMinutes == 0) {
        sb.append(LESS_THAN_ONE_MINUTE_ACCESSIBILITY)
    }
    return sb.toString()
}

val Duration.inDoubleMilliseconds: Double
    get() = this.inWholeMilliseconds.toDouble()
