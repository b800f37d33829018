/*
 * Builds a PhiloTime snapshot from an ISO-8601 string, an Instant or epoch milliseconds. It pairs
 * the instant with its local date-time in the system default zone, and with the local date-times
 * 24 hours later and earlier. The String form parses and then delegates to the Instant form, and
 * the Long form repeats the same steps from a converted instant. The zone is read once per call,
 * so all three local values share it.
 */
package com.valsanor.clientcommon.shared.models

import com.valsanor.clientcommon.shared.util.TimeHelper
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

data class PhiloTime(
    val philoTimeLong: Long,
    val philoTimeInstant: Instant,
    val philoTimeLocal: LocalDateTime,
    val tomorrowLocal: LocalDateTime,
    val yesterdayLocal: LocalDateTime,
)

private const val HOURS_IN_DAY = 24

fun String.toPhiloTime(): PhiloTime {
    // A malformed string makes parse throw, so no PhiloTime is built.
    return Instant.parse(this).toPhiloTime()
}

fun Instant.toPhiloTime(): PhiloTime {
    val currentSystemDtz = TimeHelper.currentSystemDefaultTimeZone

    val epochMillis = this.toEpochMilliseconds() // Same as Unix

    val philoTimeLocal = this.toLocalDateTime(currentSystemDtz)
    // These are 24 elapsed hours, not a calendar day, so across a daylight-saving change the local
    // clock time can differ by an hour.
    val tomorrowLocal = this.plus(HOURS_IN_DAY, DateTimeUnit.HOUR).toLocalDateTime(currentSystemDtz)
    val yesterdayLocal = this.minus(HOURS_IN_DAY, DateTimeUnit.HOUR).toLocalDateTime(currentSystemDtz)

    return PhiloTime(epochMillis, this, philoTimeLocal, tomorrowLocal, yesterdayLocal)
}

fun Long.toPhiloTime(): PhiloTime {
    val instant = Instant.fromEpochMilliseconds(this)

    val currentSystemDtz = TimeHelper.currentSystemDefaultTimeZone

    val philoTimeLocal = instant.toLocalDateTime(currentSystemDtz)
    val tomorrowLocal =
        instant.plus(HOURS_IN_DAY, DateTimeUnit.HOUR).toLocalDateTime(currentSystemDtz)
    val yesterdayLocal =
        instant.minus(HOURS_IN_DAY, DateTimeUnit.HOUR).toLocalDateTime(currentSystemDtz)

    return PhiloTime(this, instant, philoTimeLocal, tomorrowLocal, yesterdayLocal)
}
