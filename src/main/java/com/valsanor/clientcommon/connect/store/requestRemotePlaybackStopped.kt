/*
 * Asks the remote play-state repository to mark the target player's shared playback session as
 * STOPPED, with play time zero, on behalf of the local player.
 */
package com.valsanor.clientcommon.connect.store

import com.valsanor.clientcommon.connect.model.Player
import com.valsanor.gql.type.PlayerStatusRequest

/**
 * Returns the repository's Int result unchanged.
 */
internal suspend fun PhiloConnectStoreFactory.ExecutorImpl.requestRemotePlaybackStopped(
    selfPlayer: Player.SelfPlayer,
    targetPlayer: Player.RemotePlayer
): Int =
    remotePlayStateRepository.requestPlayStateUpdate(
        fromPlayerId = selfPlayer.id,
        targetPlayerId = targetPlayer.id,
        playbackId = targetPlayer.sharedPlaybackSessionId,
        status = PlayerStatusRequest.STOPPED,
        currentPlayTimeSeconds = 0.0
    )
