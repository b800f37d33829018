/*
 * Every case shares targetingMode, assetMetadata, requestTime and isMiniPlayer, so code can read
 * them without knowing the case, and each adds only what it needs: an asset id, a shared session
 * id, or an error code and text. The requestTime default is taken when each instance is made, and
 * copy() keeps it. Because data class equality includes it, two otherwise equal requests made at
 * different times are not equal.
 */
package philo.shared

import com.valsanor.clientcommon.shared.util.TimeHelper

/**
 * How a player was asked to start: a new playback session for an asset, joining a shared session,
 * or a session that the caller is still loading or failed to load.
 */
sealed class PlayerEntryPoint {
    abstract val targetingMode: TargetingMode
    abstract val assetMetadata: AssetMetadata?
    abstract val requestTime: Double
    /**
     * Defaults to false in all four cases.
     */
    abstract val isMiniPlayer: Boolean

    /**
     * The only case that can carry a playhead suggestion and a session continuation, both null by
     * default.
     */
    data class CreatePlaybackSession(
        val assetId: String,
        override val targetingMode: TargetingMode,
        val tileGroupId: String?,
        override val assetMetadata: AssetMetadata?,
        val playheadSuggestionMs: Double? = null,
        val sessionContinuation: SessionContinuation? = null,
        override val requestTime: Double = TimeHelper.nowAsDouble,
        override val isMiniPlayer: Boolean = false,
    ) : PlayerEntryPoint()

    data class JoinPlaybackSession(
        val sharedPlaybackSessionId: String,
        override val targetingMode: TargetingMode,
        override val assetMetadata: AssetMetadata?,
        override val requestTime: Double = TimeHelper.nowAsDouble,
        override val isMiniPlayer: Boolean = false,
    ) : PlayerEntryPoint()

    data class LoadingPlaybackSession(
        override val targetingMode: TargetingMode,
        override val assetMetadata: AssetMetadata?,
        override val requestTime: Double = TimeHelper.nowAsDouble,
        override val isMiniPlayer: Boolean = false,
    ) : PlayerEntryPoint()

    /**
     * philoCode and description are required, so an erred entry always carries its error.
     */
    data class LoadingPlaybackSessionErred(
        val philoCode: String,
        val description: String,
        override val targetingMode: TargetingMode,
        override val assetMetadata: AssetMetadata?,
        override val requestTime: Double = TimeHelper.nowAsDouble,
        override val isMiniPlayer: Boolean = false,
    ) : PlayerEntryPoint()
}
