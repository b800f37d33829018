/*
 * Declares the contract of an MVIKotlin store for channel favorites: ToggleFavorite intents name a
 * channel and the wanted flag, State holds only the user's credential state, and labels publish a
 * channel's FavoriteState or report a toggle attempted while uncredentialed. All intent, state,
 * label and message types are JvmSerializable.
 */
package com.valsanor.clientcommon.favorite.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import com.valsanor.clientcommon.user.repository.UserCredentialState

interface FavoriteStore : Store<FavoriteStore.Intent, FavoriteStore.State, FavoriteStore.Label> {

    sealed interface Intent : JvmSerializable {
        data class ToggleFavorite(
            val channelId: String,
            val isFavorite: Boolean,
        ) : Intent
    }

    data class State(
        val userCredentialState: UserCredentialState?,
    ) : JvmSerializable {
        /**
         * True only when the credential state is known and uncredentialed.
         */
        val isUncredentialedUser: Boolean
            get() = userCredentialState?.isUncredentialed == true
    }

    enum class FavoriteState {
        HIDDEN,
        LOADING,
        FAVORITED,
        FAVORITING,
        RECENTLY_FAVORITED,
        UNFAVORITED,
        UNFAVORITING,
    }

    sealed interface Label : JvmSerializable {
        /**
         * channelId is nullable, so this label can carry a FavoriteState without naming any
         * channel.
         */
        data class ChannelFavoriteChanged(
            val channelId: String?,
            val state: FavoriteState,
        ) : Label

        /**
         * Repeats the channel and requested flag of the attempted toggle, as in ToggleFavorite.
         */
        data class UncredentialedFavoriteToggleIntentAttempt(
            val channelId: String,
            val isFavorite: Boolean
        ) : Label
    }

    sealed interface Message : JvmSerializable {
        data class UserCredentialStateChangedMessage(
            val userCredentialState: UserCredentialState
        ) : Message
    }
}
