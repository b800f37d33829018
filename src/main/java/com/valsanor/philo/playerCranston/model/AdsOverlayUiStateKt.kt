/*
 * Converts a stream of player overlay states into UI states by copying the fields of the
 * sub-overlay that matches each state's type. JvmName fixes the Java-visible class name for these
 * top-level functions.
 */
@file:JvmName("AdsOverlayUiStateKt")

package com.valsanor.philo.playerCranston.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import philo.player.overlay.state.AdsOverlayState

fun Flow<AdsOverlayState>.toAdsOverlayUiStateFlow(): Flow<AdsOverlayUiState> =
    map { state ->
        when (state.adsOverlayType) {
            AdsOverlayState.AdsOverlayType.ADS_SKIPPABLE ->
                AdsOverlayUiState.AdsSkippableState

            // The required overlay must be non-null whenever the type is ADS_REQUIRED; otherwise
            // the !! throws NullPointerException inside the flow.
            AdsOverlayState.AdsOverlayType.ADS_REQUIRED ->
                state.adsRequiredOverlay!!.run {
                    AdsOverlayUiState.AdsRequiredState(
                        remainingTime = remainingTime,
                        showRequiredAdIndicatorIcon = showRequiredAdIndicatorIcon,
                        requiredAdText = requiredAdText,
                    )
                }

            // Same rule: adsResumingOverlay must be present for ADS_RESUMING.
            AdsOverlayState.AdsOverlayType.ADS_RESUMING ->
                state.adsResumingOverlay!!.run {
                    AdsOverlayUiState.AdsResumingState(
                        resumePositionPreviewImageUrl = resumePositionPreviewImageUrl,
                        showRequiredAdIndicatorIcon = showRequiredAdIndicatorIcon,
                        requiredAdText = requiredAdText,
                        remainingTime = remainingTime,
                    )
                }
        }
    }
