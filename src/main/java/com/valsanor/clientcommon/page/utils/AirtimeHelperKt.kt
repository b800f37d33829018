/*
 * Formats airing times as short text and compares them with a reference time.
 * toFormattedHourAndMinutes rounds an instant to five minutes and converts it to the system
 * default zone. It then renders a 12-hour clock with am or pm through toFormattedHour and
 * toFormattedMinutes. The comparison helpers count days and months in that same zone, and the enum
 * mappers supply fixed English day and month names.
 */
package com.valsanor.clientcommon.page.utils

import com.valsanor.clientcommon.shared.models.PhiloTime
import com.valsanor.clientcommon.shared.util.TimeHelper
import java.time.DayOfWeek
import java.time.Month
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.monthsUntil
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

private const val sunday = "Sun"
private const val monday = "Mon"
private const val tuesday = "Tue"
private const val wednesday = "Wed"
private const val thursday = "Thu"
private const val friday = "Fri"
private const val saturday = "Sat"

private const val january = "Jan"
private const val february = "Feb"
private const val march = "Mar"
private const val april = "Apr"
private const val may = "May"
private const val june = "Jun"
private const val july = "Jul"
private const val august = "Aug"
private const val september = "Sep"
private const val october = "Oct"
private const val november = "Nov"
private const val december = "Dec"

private const val am = "am"
private const val pm = "pm"

/**
 * Zero-padded strings for 0 through 9, read by toFormattedMinutes; indices run only 0..9, so the
 * else branch is never taken.
 */
private val formattedMinutesAndHourCache =
    Array(10) { index ->
        when (index) {
            0 -> "00"
            1 -> "01"
            2 -> "02"
            3 -> "03"
            4 -> "04"
            5 -> "05"
            6 -> "06"
            7 -> "07"
            8 -> "08"
            9 -> "09"
            else -> ""
        }
    }

// Rounds to the nearest five minutes (snapping to the full hour near its edges) and formats as e.g. "7:05pm".
fun PhiloTime.toFormattedHourAndMinutes(): String {
    // The offset is added to the instant before converting, so rounding can carry into the next
    // hour or day. For example, minute 57 adds 3 to reach the hour, minute 2 subtracts 2, minute
    // 32 has remainder 2 and drops to 30, minute 33 has remainder 3 and rises to 35, and minute 4
    // rises to 5.
    val unformattedTime =
        if (philoTimeLocal.minute > 55) {
            philoTimeInstant.plus(60 - philoTimeLocal.minute, DateTimeUnit.MINUTE).toLocalDateTime(
                TimeHelper.currentSystemDefaultTimeZone,
            )
        } else if (philoTimeLocal.minute < 4) {
            philoTimeInstant.minus(philoTimeLocal.minute, DateTimeUnit.MINUTE).toLocalDateTime(
                TimeHelper.currentSystemDefaultTimeZone,
            )
        } else {
            philoTimeInstant
                .plus(
                    if (philoTimeLocal.minute % 5 < 3) (philoTimeLocal.minute % 5) * -1 else (5 - (philoTimeLocal.minute % 5)),
                    DateTimeUnit.MINUTE,
                ).toLocalDateTime(
                    TimeHelper.currentSystemDefaultTimeZone,
                )
        }

    // Hours 0 and 12 both reduce to 0 and show as 12; hour 13 shows as 1.
    val formattedHour = unformattedTime.hour.toFormattedHour().let {
        if (it == 0) 12 else it
    }
    val formattedMin = unformattedTime.minute.toFormattedMinutes()
    // Am or pm comes from the rounded 24-hour value, so 11:58 rounds to 12:00 and reads "12pm".
    val amPM = if (unformattedTime.hour < 12) am else pm
    // Whole hours drop the minutes, giving "7pm" rather than "7:00pm".
    return "${
        if (unformattedTime.minute == 0) {
            "$formattedHour"
        } else {
            "$formattedHour:$formattedMin"
        }
    }$amPM"
}

/**
 * Maps 12..23 to 0..11 and leaves 0..11 unchanged; callers turn 0 into 12.
 */
fun Int.toFormattedHour(): Int = if (this >= 12) this % 12 else this

/**
 * Expects a non-negative value. Values 0 to 9 come padded from the cache, so 5 gives "05", while
 * 10 and up print unchanged.
 */
fun Int.toFormattedMinutes(): String = if (this >= 10) "$this" else formattedMinutesAndHourCache[this]

/**
 * Compares calendar fields only and ignores the time of day, so both values must already be in the
 * same zone.
 */
fun isSameDay(
    airTime: LocalDateTime,
    nowTime: LocalDateTime,
): Boolean = airTime.year == nowTime.year && airTime.month == nowTime.month && airTime.dayOfMonth == nowTime.dayOfMonth

/**
 * True when airTime falls on the calendar date of this time's tomorrowLocal; isDateYesterday does
 * the same with yesterdayLocal.
 */
fun PhiloTime.isDateTomorrow(airTime: LocalDateTime): Boolean = isSameDay(airTime, (tomorrowLocal))

fun PhiloTime.isDateYesterday(airTime: LocalDateTime): Boolean = isSameDay(airTime, (yesterdayLocal))

/**
 * Counts whole days from start to end in the system default zone. A gap of 6 days 23 hours counts
 * as 6 and passes, and an end before the start gives a negative count, which also passes.
 */
fun isWithInSixDays(
    endInstant: Instant,
    startInstant: Instant,
): Boolean =
    startInstant
        .daysUntil(
            endInstant,
            TimeHelper.currentSystemDefaultTimeZone,
        ) <= 6

/**
 * Strictly earlier: equal instants are not in the past.
 */
fun isInThePast(
    airtimeInstant: Instant,
    nowInstant: Instant,
): Boolean = nowInstant.toEpochMilliseconds() > airtimeInstant.toEpochMilliseconds()

/**
 * Counts whole months from now to the airing; an airing before now gives a negative count and
 * passes. isAfterSixMonths is its exact complement.
 */
fun isWithInSixMonths(
    airtimeInstant: Instant,
    nowInstant: Instant,
): Boolean =
    nowInstant
        .monthsUntil(
            airtimeInstant,
            TimeHelper.currentSystemDefaultTimeZone,
        ) <= 6

fun isAfterSixMonths(
    airtimeInstant: Instant,
    nowInstant: Instant,
): Boolean =
    nowInstant
        .monthsUntil(
            airtimeInstant,
            TimeHelper.currentSystemDefaultTimeZone,
        ) > 6

fun DayOfWeek.toAbbreviatedDay() =
    when (this) {
        DayOfWeek.MONDAY -> monday
        DayOfWeek.TUESDAY -> tuesday
        DayOfWeek.WEDNESDAY -> wednesday
        DayOfWeek.THURSDAY -> thursday
        DayOfWeek.FRIDAY -> friday
        DayOfWeek.SATURDAY -> saturday
        DayOfWeek.SUNDAY -> sunday
        else -> ""
    }

fun Month.toAbbreviatedMonth() =
    when (this) {
        Month.JANUARY -> january
        Month.FEBRUARY -> february
        Month.MARCH -> march
        Month.APRIL -> april
        Month.MAY -> may
        Month.JUNE -> june
        Month.JULY -> july
        Month.AUGUST -> august
        Month.SEPTEMBER -> september
        Month.OCTOBER -> october
        Month.NOVEMBER -> november
        Month.DECEMBER -> december
        else -> ""
    }

fun Month.toTitleCaseMonth() =
    when (this) {
        Month.JANUARY -> "January"
        Month.FEBRUARY -> "February"
        Month.MARCH -> "March"
        Month.APRIL -> "April"
        Month.MAY -> "May"
        Month.JUNE -> "June"
        Month.JULY -> "July"
        Month.AUGUST -> "August"
        Month.SEPTEMBER -> "September"
        Month.OCTOBER -> "October"
        Month.NOVEMBER -> "November"
        Month.DECEMBER -> "December"
        else -> ""
    }
