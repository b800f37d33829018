/*
 * Builds an ActiveState from an engine state by copying fields positionally, with licenseUrl
 * becoming drmLicenseUrl.
 */
@file:JvmName("PlayerStateKt")

package com.valsanor.core.playerCranston

import philo.player.engine.state.PlayerEngineState

fun PlayerEngineState.toActiveState(): PlayerState.ActiveState {
    return PlayerState.ActiveState(drmToken, licenseUrl, playWhenReady, manifestUrl, initialPositionMs, startPlaybackAtLive, captionsEnabled, sessionId)
}
