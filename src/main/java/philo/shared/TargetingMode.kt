package philo.shared

/**
 * Where playback happens: on this player only, on this player for a remote sender, or on a remote
 * player that this one controls.
 */
sealed class TargetingMode {
    abstract val selfPlayerId: String

    data class LocalOnly(
        override val selfPlayerId: String,
    ) : TargetingMode()

    data class Receiver(
        override val selfPlayerId: String,
    ) : TargetingMode()

    data class Sender(
        override val selfPlayerId: String,
        val targetPlayerId: String,
        val targetDeviceType: DeviceType,
    ) : TargetingMode()
}
