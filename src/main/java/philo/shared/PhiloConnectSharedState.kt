/*
 * Immutable snapshot of receiver and local player activity, receiver session, name and overlay
 * lock.
 */
package philo.shared

data class PhiloConnectSharedState(
    val isReceiverActive: Boolean?,
    val isSelfPlayerActive: Boolean,
    val receiverSharedPlaybackSessionId: String?,
    val lockControlsOverlay: Boolean,
    val receiverName: String?,
)
