/*
 * Models the player as either inactive or active with everything needed to start playback.
 */
package com.valsanor.core.playerCranston

sealed class PlayerState {
    data class ActiveState(
        val drmToken: String,
        val drmLicenseUrl: String,
        val playWhenReady: Boolean,
        val manifestUrl: String,
        val initialPositionMs: Double?,
        val startPlaybackAtLive: Boolean,
        val captionsEnabled: Boolean,
        val sessionId: String
    ) : PlayerState()

    /**
     * Singleton object, so every inactive value is equal and carries no fields.
     */
    data object InactiveState : PlayerState()
}
