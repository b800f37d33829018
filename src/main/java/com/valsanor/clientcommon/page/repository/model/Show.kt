/*
 * Immutable description of a show: two ids, its type, optional image URLs, flags, season count,
 * release year and air date.
 */
package com.valsanor.clientcommon.page.repository.model

import com.valsanor.clientcommon.shared.models.PhiloTime
import com.valsanor.gql.type.ShowType

data class Show(
    val id: String,
    val showId: String,
    val type: ShowType,
    val bannerImageUrl: String?,
    val posterImageUrl: String?,
    val horizontalIconicImageUrl: String?,
    val squareIconicImageUrl: String?,
    val hasFollow: Boolean = false,
    val movieReleaseYear: String?,
    val totalSeasons: Int,
    val hasNumberedEpisodes: Boolean? = false,
    val originalAirDate: PhiloTime?,
    val hasNotification: Boolean? = false
)
