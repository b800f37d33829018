/*
 * Two events a store can receive: a channel's favorite flag changing, or the user's credential
 * state changing.
 */
package com.valsanor.clientcommon.favorite.store

import com.valsanor.clientcommon.user.repository.UserCredentialState

sealed interface Action {
    data class ChannelFavoriteChangedUpdated(
        val channelId: String,
        val isFavorite: Boolean,
    ) : Action
    data class UserCredentialStateChanged(
        val userCredentialState: UserCredentialState
    ) : Action
}
