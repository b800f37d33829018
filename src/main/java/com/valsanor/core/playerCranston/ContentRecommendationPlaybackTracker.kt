package com.valsanor.core.playerCranston

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Tells content recommendations when a playback has ended, so what they show can follow what was
 * watched.
 */
@Singleton
class ContentRecommendationPlaybackTracker @Inject constructor() {

    private val playbackEndedMutableFlo = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits once for each playback that ends. */
    val playbackEndedFlo: SharedFlow<Unit> = playbackEndedMutableFlo.asSharedFlow()

    fun onPlaybackEnd() {
        playbackEndedMutableFlo.tryEmit(Unit)
    }
}
