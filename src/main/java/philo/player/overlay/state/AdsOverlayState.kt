/*
 * Immutable snapshot of an ads overlay: a type tag, optional detail objects for the resuming and
 * required variants, and text for screen readers.
 */
package philo.player.overlay.state

data class AdsOverlayState(
    val adsOverlayType: AdsOverlayType,
    val adsResumingOverlay: AdsResumingOverlay?,
    val adsRequiredOverlay: AdsRequiredOverlay?,
    val accessibilityDescription: String
) {
    /**
     * Nothing in this class ties this type to which of the nullable detail objects is set.
     */
    enum class AdsOverlayType {
        ADS_SKIPPABLE,
        ADS_RESUMING,
        ADS_REQUIRED
    }

    data class AdsResumingOverlay(
        val resumePositionPreviewImageUrl: String,
        val showRequiredAdIndicatorIcon: Boolean,
        val requiredAdText: String?,
        val remainingTime: String
    )

    data class AdsRequiredOverlay(
        val remainingTime: String,
        val showRequiredAdIndicatorIcon: Boolean,
        val requiredAdText: String?
    )
}
