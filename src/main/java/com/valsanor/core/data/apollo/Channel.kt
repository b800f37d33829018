package com.valsanor.core.data.apollo

import com.valsanor.philo.gen.apollo.fragment.ChannelFields

/** A channel as the app keeps it: whether it is a favorite, whether the plan holds it, and its logos. */
data class Channel(
    val id: String,
    val isFavorite: Boolean,
    val isInPlan: Boolean,
    val displayName: String?,
    val callsign: String,
    val logoUrl: String?,
    val logoUrlWhite: String?,
    val logoUrlWhiteLarge: String?
) {
    companion object {
        fun from(fields: ChannelFields): Channel = Channel(
            id = fields.id,
            isFavorite = fields.isFavorite,
            isInPlan = fields.isInPlan,
            displayName = fields.displayName,
            callsign = fields.callsign,
            logoUrl = fields.images?.small,
            logoUrlWhite = fields.images?.smallWhite,
            logoUrlWhiteLarge = fields.images?.largeWhite
        )
    }
}
