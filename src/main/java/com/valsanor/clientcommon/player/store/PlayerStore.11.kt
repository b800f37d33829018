package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import com.valsanor.clientcommon.player.repository.RemotePlayStateRepository
import com.valsanor.gql.type.PlayerStatusPlayer
import kotlinx.datetime.Instant
import philo.player.events.PlayerEvent

interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {
    /** Track which state we're in */
    sealed interface PhiloConnectState {
        /**
         * Carries no player ids, unlike the connected states.
         */
        object LocalOnlyState : PhiloConnectState

        /**
         * The last-sent fields default to null until a first report is recorded.
         */
        data class ReceiverState(
            val selfPlayerId: String,

            // What was last reported, and when
            val lastSentPlayerStatus: PlayerStatusPlayer? = null,
            val lastSentPositionMs: Double? = null,
            val lastSentAt: Instant? = null,

            val isRequestPending: Boolean = false,

            // Int.MIN_VALUE until a request version has been seen or sent
            val lastSeenRequestVersion: Int = Int.MIN_VALUE,
            val lastSentRequestVersion: Int = Int.MIN_VALUE
        ) : PhiloConnectState

        /**
         * Both request versions start at Int.MIN_VALUE, the same "none yet" mark ReceiverState
         * uses, so any real version compares greater.
         */
        data class SenderState(
            val selfPlayerId: String,
            val targetPlayerId: String,

            val lastRemotePlayState: RemotePlayStateRepository.RemotePlayState? = null,
            val lastSentRequestVersion: Int = Int.MIN_VALUE,
            val currentRequestVersion: Int = Int.MIN_VALUE,
            val isRequestPending: Boolean = false
        ) : PhiloConnectState
    }

    /**
     * Only philoCode and description are required; other details default to null.
     */
    data class PlaybackError(
        val philoCode: String,
        val description: String,
        val errorCode: String? = null,
        val detailedErrorName: String? = null,
        val httpStatusCode: String? = null,
        val isConnected: Boolean? = null,
        val playbackState: PlaybackState? = null,
        val playbackSession: PlaybackSession? = null,
    )
}
