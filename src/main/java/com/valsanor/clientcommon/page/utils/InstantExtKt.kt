/*
 * Builds a FormattedAiringTime for an airing and the long date string it stores as airingTimeLong.
 */
package com.valsanor.clientcommon.page.utils

import com.valsanor.clientcommon.shared.models.PhiloTime

@Suppress("NestedBlockDepth")
fun PhiloTime.formattedAiringTime(isLive: Boolean, displayTime: PhiloTime?): FormattedAiringTime {
    return FormattedAiringTime(this, isLive, displayTime)
}

/**
 * Uses the full month name and always includes the year, with no time of day.
 */
fun PhiloTime.formattedAiringTimeForSecondaryText(): String {
    val displayTime = philoTimeLocal
    return "${displayTime.month.toTitleCaseMonth()} ${displayTime.dayOfMonth}, ${displayTime.year}"
}
