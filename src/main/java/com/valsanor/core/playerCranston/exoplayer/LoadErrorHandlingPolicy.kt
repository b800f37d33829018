package com.valsanor.core.playerCranston.exoplayer

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Media3's default policy, but while the player is playing a failed load is retried more often
 * before it becomes a playback error, since the buffer still covers the wait.
 */
@UnstableApi
@Singleton
class LoadErrorHandlingPolicy @Inject constructor() : DefaultLoadErrorHandlingPolicy() {

    @Volatile
    private var isPlaying = false

    fun setPlaying(playing: Boolean) {
        isPlaying = playing
    }

    override fun getMinimumLoadableRetryCount(dataType: Int): Int =
        if (isPlaying) PLAYING_RETRY_COUNT else super.getMinimumLoadableRetryCount(dataType)

    private companion object {
        const val PLAYING_RETRY_COUNT = 10
    }
}
