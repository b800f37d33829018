/*
 * Bundles an optional millisecond position, an optional root session ID and one of three reasons.
 */
package philo.shared

data class SessionContinuation(
    val relativePositionMs: Double?,
    val rootSessionId: String?,
    val reason: Reason,
) {
    enum class Reason {
        AUTO_PLAY,
        PLAYBACK_SESSION_NOT_FOUND,
        USER_RELOAD,
    }
}
