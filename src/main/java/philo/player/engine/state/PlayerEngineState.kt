/*
 * Groups manifest, DRM and start settings in a data class whose equals covers all eleven fields;
 * certUrl, initialPositionMs and preferredMaxBitrate are nullable.
 */
package philo.player.engine.state

data class PlayerEngineState(
    val drmToken: String,
    val licenseUrl: String,
    val certUrl: String?,
    val drmSystemType: DrmSystemType,
    val playWhenReady: Boolean,
    val manifestUrl: String,
    val initialPositionMs: Double?,
    val startPlaybackAtLive: Boolean,
    val captionsEnabled: Boolean,
    val sessionId: String,
    val preferredMaxBitrate: Double?
)
