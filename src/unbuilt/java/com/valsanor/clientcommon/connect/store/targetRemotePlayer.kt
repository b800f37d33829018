/*
 * Points the local player at a remote player. The targeting request runs on the I/O context, and
 * Apollo response failures are reported as request errors. The request is marked complete only if
 * it is still the current one in state. If the local player is playing an asset, a
 * playback-session creation event is then published so the target picks up that asset.
 */
package com.valsanor.clientcommon.connect.store

import com.valsanor.clientcommon.connect.model.Player
import com.valsanor.clientcommon.connect.repository.fromGql
import com.valsanor.clientcommon.shared.util.SimpleApolloResponseException
import kotlinx.coroutines.withContext
import philo.connect.PhiloConnectEvent
import philo.shared.PlayerEntryPoint
import philo.shared.TargetingMode

private suspend fun PhiloConnectStoreFactory.ExecutorImpl.targetRemotePlayer(
    factory: PhiloConnectStoreFactory,
    targetPlayerRequest: PhiloConnectStore.State.TargetPlayerRequest,
    getState: () -> PhiloConnectStore.State,
    isExternalPlayer: Boolean,
    targetPlayer: Player.RemotePlayer,
    selfPlayer: Player.SelfPlayer
) {
    try {
        withContext(factory.ioContext) {
            targetRemotePlayerRequest(selfPlayer, getState, targetPlayer, targetPlayerRequest)
        }
    } catch (exception: SimpleApolloResponseException) {
        // Apollo response failures are caught here rather than propagated, so the steps below
        // still run.
        dispatch(
            PhiloConnectStoreFactory.Msg.RequestError(
                exception.message
            )
        )
        targetPlayerRequestFailed(targetPlayerRequest, getState)
    }

    // A newer targeting request may have replaced this one while the call was suspended, and only
    // the current request is marked complete.
    if (getState().targetPlayerRequest == targetPlayerRequest) {
        dispatch(PhiloConnectStoreFactory.Msg.TargetPlayerRequestComplete)

        if (isExternalPlayer) {
            dispatch(PhiloConnectStoreFactory.Msg.UpdateSyntheticPlayerId(targetPlayer.id))
        }
    }

    // This runs whether the request succeeded or failed.
    if (selfPlayer.playingAssetId != null) {
        val sender =
            TargetingMode.Sender(
                senderId = selfPlayer.id,
                receiverId = targetPlayer.id,
                receiverDevice = targetPlayer.deviceType.fromGql()
            )
        publish(
            PhiloConnectEvent.CreatePlaybackSessionEvent(
                    PlayerEntryPoint.CreatePlaybackSession(
                    live_id = selfPlayer.playingAssetId,
                    targetingData = sender,
                    collectionContentId = null,
                    sessionId = null,
                    playbackOverlayMini = isMiniPlayer(getState(), config, sender)
                )
            )
        )
    }
}
