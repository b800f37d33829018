/*
 * Models three ad overlay screens as a sealed hierarchy, so a when over it must cover every case.
 */
package com.valsanor.philo.playerCranston.model

sealed class AdsOverlayUiState {
    data class AdsRequiredState(
        val remainingTime: String,
        val showRequiredAdIndicatorIcon: Boolean,
        val requiredAdText: String?,
    ) : AdsOverlayUiState()

    /**
     * Carries no data, so one shared instance serves every emission.
     */
    data object AdsSkippableState : AdsOverlayUiState()

    data class AdsResumingState(
        val resumePositionPreviewImageUrl: String,
        val showRequiredAdIndicatorIcon: Boolean,
        val requiredAdText: String?,
        val remainingTime: String,
    ) : AdsOverlayUiState()
}
