/*
 * Builds the short airing label, its spoken form and a long date for one airing, relative to a
 * reference display time. The init block picks wording first by whether the airing is past and not
 * live. It then picks by distance: same day, adjacent day, within six days, and finally month
 * ranges or year. accessibilityPreText is joined with airingTime only in the
 * accessibilityAiringTime getter, and airingTimeLong ignores the reference time.
 */
package com.valsanor.clientcommon.page.utils

import com.valsanor.clientcommon.shared.models.PhiloTime

class FormattedAiringTime(airingTimeData: PhiloTime, isLive: Boolean, displayTime: PhiloTime?) {

    /**
     * Null when no reference time is given; otherwise a spoken lead-in such as "Aired at".
     */
    private val accessibilityPreText: String?
    val airingTime: String
    val airingTimeLong: String

    init {
        if (displayTime != null) {
            // A live airing whose start has passed takes the upcoming wording, so a live show that
            // started today reads "Airing at 7pm".
            if (isInThePast(airingTimeData.philoTimeInstant, displayTime.philoTimeInstant) && !isLive) {
                when {
                    isSameDay(airingTimeData.philoTimeLocal, displayTime.philoTimeLocal) -> {
                        accessibilityPreText = "Aired at"
                        airingTime = "${airingTimeData.toFormattedHourAndMinutes()}"
                    }
                    displayTime.isDateYesterday(airingTimeData.philoTimeLocal) -> {
                        accessibilityPreText = "Aired"
                        airingTime = "Yesterday ${airingTimeData.toFormattedHourAndMinutes()}"
                    }
                    // The arguments run from the airing to the display time, so this counts days
                    // since it aired. It is checked after same day and yesterday, so it covers
                    // older airings up to six whole days back, as in "Thu 8pm".
                    isWithInSixDays(displayTime.philoTimeInstant, airingTimeData.philoTimeInstant) -> {
                        accessibilityPreText = "Aired"
                        airingTime = "${airingTimeData.philoTimeLocal.dayOfWeek.toAbbreviatedDay()} ${airingTimeData.toFormattedHourAndMinutes()}"
                    }
                    // Older airings drop the time, and the year is added only when it differs from
                    // the display time's year.
                    airingTimeData.philoTimeLocal.year == displayTime.philoTimeLocal.year -> {
                        accessibilityPreText = "Aired on"
                        airingTime = "${airingTimeData.philoTimeLocal.month.toAbbreviatedMonth()} ${airingTimeData.philoTimeLocal.dayOfMonth}"
                    }
                    else -> {
                        accessibilityPreText = "Aired on"
                        airingTime = "${airingTimeData.philoTimeLocal.month.toAbbreviatedMonth()} ${airingTimeData.philoTimeLocal.dayOfMonth}, ${airingTimeData.philoTimeLocal.year}"
                    }
                }
            } else {
                when {
                    isSameDay(airingTimeData.philoTimeLocal, displayTime.philoTimeLocal) -> {
                        accessibilityPreText = "Airing at"
                        airingTime = "${airingTimeData.toFormattedHourAndMinutes()}"
                    }
                    displayTime.isDateTomorrow(airingTimeData.philoTimeLocal) -> {
                        accessibilityPreText = "Airing"
                        airingTime = "Tomorrow ${airingTimeData.toFormattedHourAndMinutes()}"
                    }
                    // The arguments are reversed from the past branch, so this counts days ahead
                    // to the airing.
                    isWithInSixDays(airingTimeData.philoTimeInstant, displayTime.philoTimeInstant) -> {
                        accessibilityPreText = "Airing on"
                        airingTime = "${airingTimeData.philoTimeLocal.dayOfWeek.toAbbreviatedDay()} ${airingTimeData.toFormattedHourAndMinutes()}"
                    }
                    // Up to six whole months ahead keeps the time, as in "Mar 4, 8pm". Beyond that
                    // only the date shows, with the year added when it is later than the display
                    // year.
                    isWithInSixMonths(airingTimeData.philoTimeInstant, displayTime.philoTimeInstant) -> {
                        accessibilityPreText = "Airing on"
                        airingTime =
                            "${airingTimeData.philoTimeLocal.month.toAbbreviatedMonth()} ${airingTimeData.philoTimeLocal.dayOfMonth}, ${airingTimeData.toFormattedHourAndMinutes()}"
                    }
                    isAfterSixMonths(airingTimeData.philoTimeInstant, displayTime.philoTimeInstant) -> {
                        accessibilityPreText = "Airing on"
                        airingTime =
                            "${airingTimeData.philoTimeLocal.month.toAbbreviatedMonth()} ${airingTimeData.philoTimeLocal.dayOfMonth}${if (airingTimeData.philoTimeLocal.year > displayTime.philoTimeLocal.year) ", ${airingTimeData.philoTimeLocal.year}" else ""}"
                    }
                    else -> {
                        accessibilityPreText = null
                        airingTime = ""
                    }
                }
            }
        } else {
            accessibilityPreText = null
            airingTime = ""
        }
        // Always set from the airing alone, as full month name, day and year.
        airingTimeLong = airingTimeData.formattedAiringTimeForSecondaryText()
    }

    /**
     * Rebuilt on each read, as in "Aired at 7pm"; with no lead-in it is just airingTime, which may
     * be empty.
     */
    val accessibilityAiringTime: String
        get() {
            val accessibilityData = StringBuilder()
            if (accessibilityPreText != null) {
                accessibilityData.append("$accessibilityPreText ")
            }
            accessibilityData.append(airingTime)
            return accessibilityData.toString()
        }
}
