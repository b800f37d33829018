/*
 * Holds the settings a player is configured with: captions, volume and mute, manifest format,
 * feature-support flags, and optional `idfa` and `lat` values.
 */
package philo.player

data class PlayerConfig(
    val captionsEnabled: Boolean,
    val volume: Double?,
    val isMuted: Boolean?,
    val manifestType: ManifestType,
    val isVolumeControlSupported: Boolean,
    val isAdBreakTimedMetadataSupported: Boolean,
    val isMiniPlayerSupported: Boolean,
    val areSeekStepThumbnailsSupported: Boolean,
    val idfa: String?,
    val lat: Boolean?
) {
    enum class ManifestType {
        DASH,
        HLS_FAIRPLAY,
        HLS_AES,
        JSON
    }
}
