package com.valsanor.clientcommon.page.repository.model

/**
 * The channel of a stream
 *   @param id the channel id
 *   @param name the channel display name
 *   @param whiteLogoUrl the small white channel logo url
 *   @param darkLogoUrl the small dark channel logo url
 *   @param isFavorite whether the channel is a favorite
 */
data class Channel(
    val id: String,
    val name: String? = null,
    val whiteLogoUrl: String? = null,
    val darkLogoUrl: String? = null,
    val isFavorite: Boolean? = false
)
