/*
 * Declares the connect store as an MVIKotlin Store. Intent is its input, State its output, which
 * PhiloConnectRenderer renders, and PhiloConnectEvent its one-off labels. State keeps the self
 * player, the remote, discovered and erred players keyed by id, an optional synthetic player, the
 * current target request and the state of a pending playback request. Intents and State are
 * JvmSerializable.
 */
package com.valsanor.clientcommon.connect.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import com.valsanor.clientcommon.connect.model.Player
import com.valsanor.gql.type.DeviceType
import java.util.UUID
import philo.connect.PhiloConnectEvent
import philo.connect.PhiloConnectUiAction
import philo.connect.PhiloConnectUiAction.PlayerChangeType
import philo.shared.AssetMetadata

interface PhiloConnectStore : Store<PhiloConnectStore.Intent, PhiloConnectStore.State, PhiloConnectEvent> {

    sealed interface Intent : JvmSerializable {
        data class PlayerClicked(val playerId: String) : Intent
        /**
         * Pairs the model player with the UI action's PlayerChangeType; the store has no change
         * type of its own.
         */
        data class DiscoveredPlayerChanged(
            val discoveredPlayer: Player.DiscoveredPlayer,
            val changeType: PlayerChangeType,
        ) : Intent
        data object PhiloConnectButtonClicked : Intent
        data object DismissPlayerList : Intent
        /**
         * Carries the UI action's DiscoveredPlayer, not the model Player.DiscoveredPlayer that the
         * intents around it use.
         */
        data class LaunchDiscoveredPlayerFailed(val player: PhiloConnectUiAction.DiscoveredPlayer) : Intent
        data class ExternalDiscoveredPlayerClicked(val player: Player.DiscoveredPlayer) : Intent
        data class ExternalDiscoveredPlayerActive(
            val player: Player.DiscoveredPlayer,
            val remotePlayerId: String,
        ) : Intent
        /**
         * tileGroupId and assetMetadata may be null. The whole intent is kept as
         * pendingPlaybackRequest while a playback request waits for the self or target player.
         */
        data class PlaybackRequested(
            val assetId: String,
            val tileGroupId: String?,
            val assetMetadata: AssetMetadata?,
        ) : Intent
        data class AppInBackgroundChanged(val isBackgrounded: Boolean) : Intent
        data object AcknowledgeError : Intent
        data object AcknowledgePlaybackRequestError : Intent
        data class StopPlayerClicked(val playerId: String) : Intent
        data object BackToPlayerClicked : Intent
        /**
         * Holds only what is needed to build a synthetic player; the State holds at most one, in
         * syntheticPlayer.
         */
        data class AddSyntheticPlayer(
            val name: String,
            val subtitle: String,
            val deviceType: DeviceType,
        ) : Intent
        data object RemoveSyntheticPlayer : Intent
        data object PlayerInMiniPlayer : Intent
        data object PlayerInFullScreen : Intent
    }

    /**
     * Players are keyed by id. targetedByPlayerIds holds the players that target this one.
     */
    data class State(
        val selfPlayer: Player.SelfPlayer,
        val remotePlayers: Map<String, Player.RemotePlayer> = emptyMap(),
        val discoveredPlayers: Map<String, Player.DiscoveredPlayer> = emptyMap(),
        val errorPlayers: Map<String, Player.ErrorPlayer> = emptyMap(),
        val syntheticPlayer: Player.SyntheticPlayer? = null,
        val targetedByPlayerIds: Set<String> = emptySet(),
        val targetPlayerRequest: TargetPlayerRequest? = null,
        val playbackRequestState: PlaybackRequestState? = null,
        val isListExpanded: Boolean = false,
        val isReceivingPlayerUpdates: Boolean = false,
        val requestError: String? = null,
        val useMiniPlayerIfSupported: Boolean = true,
    ) : JvmSerializable {

        /**
         * requestId tells two requests for the same player apart.
         */
        data class TargetPlayerRequest(
            val requestId: UUID,
            val targetPlayer: Player,
        ) : JvmSerializable

        /**
         * requestTimeMillis is declared here, so code can read it without checking which of the
         * three states it holds.
         */
        sealed interface PlaybackRequestState : JvmSerializable {
            val requestTimeMillis: Double

            /**
             * Keeps the original intent and its requestId while waiting. WaitingForTargetPlayer
             * has the same fields, so the two differ only by type.
             */
            data class WaitingForSelfPlayer(
                val pendingPlaybackRequest: Intent.PlaybackRequested,
                val requestId: UUID,
                override val requestTimeMillis: Double,
            ) : PlaybackRequestState

            data class WaitingForTargetPlayer(
                val pendingPlaybackRequest: Intent.PlaybackRequested,
                val requestId: UUID,
                override val requestTimeMillis: Double,
            ) : PlaybackRequestState

            /**
             * The erred state keeps only the time, not the request or its id.
             */
            data class PlaybackRequestErred(
                override val requestTimeMillis: Double,
            ) : PlaybackRequestState
        }
    }
}
