/*
 * Releases the remote player and continues locally. The untargeting work runs on the factory's
 * ioContext. If the self player snapshot had an asset playing, a LocalOnly create-session event is
 * then published for that asset, and finally the synthetic player's id is set.
 */
package com.valsanor.clientcommon.connect.store

import com.valsanor.clientcommon.connect.model.Player
import com.valsanor.clientcommon.shared.util.SimpleApolloResponseException
import kotlinx.coroutines.withContext
import philo.connect.PhiloConnectEvent
import philo.shared.PlayerEntryPoint
import philo.shared.TargetingMode

internal suspend fun PhiloConnectStoreFactory.ExecutorImpl.untargetRemotePlayerTask(
    factory: PhiloConnectStoreFactory,
    selfPlayer: Player.SelfPlayer,
    getState: () -> PhiloConnectStore.State,
) {
    try {
        // Only SimpleApolloResponseException is caught and turned into a request error. Other
        // exceptions propagate and skip the steps below.
        withContext(factory.ioContext) {
            untargetRemotePlayerWork(selfPlayer, getState)
        }
    } catch (e: SimpleApolloResponseException) {
        dispatch(PhiloConnectStoreFactory.Msg.RequestError(e.message))
    }

    // Continue the asset locally once the remote player is released
    selfPlayer.playingAssetId?.let { assetId ->
        publish(
            PhiloConnectEvent.CreatePlaybackSessionEvent(
                PlayerEntryPoint.CreatePlaybackSession(
                    assetId = assetId,
                    targetingMode = TargetingMode.LocalOnly(selfPlayer.id),
                    tileGroupId = null,
                    assetMetadata = null,
                ),
            ),
        )
                       }

    // This dispatch runs whether or not an asset was continued locally.
    dispatch(PhiloConnectStoreFactory.Msg.UpdateSyntheticPlayerId("SYNTHETIC_PLAYER_ID"))
}
