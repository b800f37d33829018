package com.valsanor.clientcommon.connect.store

import com.valsanor.clientcommon.connect.model.Player
import com.valsanor.clientcommon.connect.model.Player.ErrorPlayer
import com.valsanor.clientcommon.connect.model.Player.ExternalDiscoveredPlayer
import com.valsanor.clientcommon.connect.model.Player.RemotePlayer
import com.valsanor.clientcommon.connect.model.Player.SelfPlayer
import com.valsanor.clientcommon.connect.repository.fromGql
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.Intent
import com.valsanor.clientcommon.connect.store.PhiloConnectStore.State
import java.util.UUID
import kotlinx.datetime.Clock
import philo.connect.PhiloConnectConfig
import philo.connect.PhiloConnectUiAction
import philo.shared.PlayerEntryPoint.CreatePlaybackSession
import philo.shared.TargetingMode
import philo.shared.TargetingMode.LocalOnly
import philo.shared.TargetingMode.Receiver
import philo.shared.TargetingMode.Sender

internal fun Intent.PlaybackRequested.toCreatePlaybackSession(
    targetingMode: TargetingMode,
    requestTime: Double,
    state: State,
    config: PhiloConnectConfig,
) = CreatePlaybackSession(
    assetId = assetId,
    targetingMode = targetingMode,
    tileGroupId = tileGroupId,
    assetMetadata = assetMetadata,
    requestTime = requestTime,
    startInMiniPlayer = state.isMiniPlayer(config, targetingMode),
)

internal fun State.isMiniPlayer(
    config: PhiloConnectConfig,
    targetingMode: TargetingMode,
) = config.isMiniPlayerSupported &&
    targetingMode is Sender &&
    useMiniPlayerIfSupported

/**
 * An external discovered target matches through its remote player id, because its uuid may not
 * equal the remote's.
 */
internal fun State.TargetPlayerRequest.isTargetPlayer(remotePlayer: RemotePlayer): Boolean {
    return (remotePlayer.uuid == targetPlayer.uuid) ||
        remotePlayer.id == (targetPlayer as? ExternalDiscoveredPlayer)?.remotePlayerId
}

/**
 * The first hit in this order wins when an id appears in several collections.
 */
fun State.getPlayerById(playerId: String): Player? =
    remotePlayers[playerId]
        ?: discoveredPlayers[playerId]
        ?: errorPlayers[playerId]
        ?: selfPlayer.takeIf { selfPlayer.id == playerId }
        ?: syntheticPlayer.takeIf { syntheticPlayer?.id == playerId }

internal fun Player.toUiDiscoveredPlayer() =
    PhiloConnectUiAction.DiscoveredPlayer(name, id)

/**
 * Each call stamps the current time and a fresh random UUID, so repeated conversions never compare
 * equal.
 */
internal fun Player.toErrorPlayer() =
    ErrorPlayer(id, name, uuid, Clock.System.now(), UUID.randomUUID())

internal fun RemotePlayer.toSelfPlayer() =
    SelfPlayer(
        id = id,
        name = name,
        uuid = uuid,
        sharedPlaybackSessionId = sharedPlaybackSessionId,
        playingAssetId = playingAssetId,
        isTargetable = isTargetable,
        deviceType = deviceType,
        targetPlayerId = targetPlayerId,
    )

internal fun SelfPlayer.isTargetedBy(remote: RemotePlayer): Boolean =
    id == remote.targetPlayerId

/**
 * True only when another player targeting this one reports a non-null session id that differs from
 * ours.
 */
internal fun State.sharedPlaybackSessionChangedBySender(
    playerUpdate: RemotePlayer,
): Boolean {
    if (playerUpdate.id == selfPlayer.id) return false
    if (playerUpdate.targetPlayerId != selfPlayer.id) return false
    if (playerUpdate.sharedPlaybackSessionId == null) return false
    if (playerUpdate.sharedPlaybackSessionId == selfPlayer.sharedPlaybackSessionId) return false
    return true
}

/**
 * True only when no player targeted us before and one does now, with a shared session id present
 * in both states.
 */
internal fun State.switchedFromLocalToReceiverMode(oldState: State): Boolean {
    if (oldState.targetedByPlayerIds.isNotEmpty()) return false
    if (targetedByPlayerIds.isEmpty()) return false
    if (oldState.selfPlayer.sharedPlaybackSessionId == null) return false
    if (selfPlayer.sharedPlaybackSessionId == null) return false
    return true
}

/**
 * An erred or absent request yields null. A self-player wait ends once player updates arrive. A
 * target wait ends once the target is active and no target request is in flight.
 */
internal fun State.readyPendingPlaybackRequest(): Intent.PlaybackRequested? =
    when (val state = playbackRequestState) {
        is State.PlaybackRequestState.PlaybackRequestErred,
        null,
        -> null

        is State.PlaybackRequestState.WaitingForSelfPlayer -> {
            state.pendingPlaybackRequest.takeIf { isReceivingPlayerUpdates }
        }

        is State.PlaybackRequestState.WaitingForTargetPlayer -> {
            state.pendingPlaybackRequest.takeIf {
                targetPlayer?.isActive == true && targetPlayerRequest == null
            }
        }
    }

val State.targetPlayer: RemotePlayer?
    get() = selfPlayer.targetPlayerId?.let { remotePlayers[it] }

/**
 * An active target takes priority over being targeted. Receiver applies only when at least one
 * player targets this one, and LocalOnly otherwise.
 */
internal val State.targetingMode: TargetingMode
    get() = if (targetPlayer?.isActive == true) {
        Sender(selfPlayer.id, targetPlayer!!.id, targetPlayer!!.deviceType.fromGql())
    } else if (targetedByPlayerIds.isNotEmpty()) {
        Receiver(selfPlayer.id)
    } else {
        LocalOnly(selfPlayer.id)
    }
