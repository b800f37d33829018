/*
 * Immutable value holding one episode's identifiers, numbering, artwork URLs and air date.
 */
package com.valsanor.clientcommon.page.repository.model

import com.valsanor.clientcommon.shared.models.PhiloTime

/**
 * Only originalAirDate has a default, so callers must pass the other nullable fields explicitly.
 */
data class Episode(
    val id: String,
    val episodeId: String,
    val episodeNum: Int?,
    val seasonNum: Int?,
    val horizontalIconicImageUrl: String?,
    val squareIconicImageUrl: String?,
    val originalAirDate: PhiloTime? = null
)
