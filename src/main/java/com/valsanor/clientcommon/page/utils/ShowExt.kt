/*
 * Extension functions on Show that build a season-count label and choose a year to display.
 */
package com.valsanor.clientcommon.page.utils

import com.valsanor.clientcommon.page.repository.model.Show
import com.valsanor.gql.type.ShowType

const val ONE_SEASON = "1 Season"
const val SEASONS = "Seasons"

/**
 * Returns null once hasEverPlayed is true or totalSeasons is below 1; for example, 3 gives "3
 * Seasons".
 */
fun Show.toNumberOfSeasons(hasEverPlayed: Boolean): String? = when {
    hasEverPlayed -> null
    totalSeasons == 1 -> ONE_SEASON
    totalSeasons > 1 -> "${this.totalSeasons} $SEASONS"
    else -> null
}

fun Show.getShowOriginalAirYear(): String? =
    this.originalAirDate?.philoTimeLocal?.year?.toString()

fun Show.getShowReleaseYear(): String? =
    when (type) {
        ShowType.SHOW -> getShowOriginalAirYear()
        // If reading movieReleaseYear throws NumberFormatException, the original air year is used
        // instead.
        ShowType.MOVIE -> try {
            movieReleaseYear
        } catch (e: NumberFormatException) {
            getShowOriginalAirYear()
        }
        ShowType.UNKNOWN__ -> null
    }
