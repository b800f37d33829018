package com.valsanor.philo.tif.model

/**
 * A channel the app published to the TV provider: [internalId] is the app's own channel id (the
 * provider's internal provider id), [externalId] the provider's row id.
 */
data class PlatformChannel(
    val internalId: String,
    val externalId: Long,
    val displayName: String?,
    val isBrowsable: Boolean,
) {
    /** The app's own row on the launcher, kept whatever channels the user has. */
    val isDefaultChannel: Boolean
        get() = internalId == DEFAULT_CHANNEL_ID

    companion object {
        const val DEFAULT_CHANNEL_ID = "default"
    }
}
