/*
 * Defines the MVIKotlin store contract for following shows. Intents ask to toggle the follow of a
 * named show or of the active show. State holds the active show id, its follow state, an optional
 * error and the user's credential state. Labels report a toggle attempted without credentials and
 * a change in a show's follow state. The extension functions at the end sort FollowState values
 * into groups.
 */
package com.valsanor.clientcommon.follow.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import com.valsanor.clientcommon.user.repository.UserCredentialState
import com.valsanor.clientcommon.follow.store.FollowStore.State.FollowState

interface FollowStore :
    Store<FollowStore.Intent, FollowStore.State, FollowStore.Label> {

    sealed interface Intent: JvmSerializable {
        data class ToggleShowFollow(
            val showId: String,
            val isFollowed: Boolean
        ) : Intent
        data object ToggleActiveShowFollow: Intent
    }

    data class State(
        val activeShowId: String?,
        val activeFollowState: FollowState,
        val followError: FollowError?,
        val userCredentialState: UserCredentialState?
    ): JvmSerializable {
        /**
         * A null userCredentialState counts as credentialed: this returns true only when
         * its isUncredentialed flag is true.
         */
        fun isUncredentialed(): Boolean = userCredentialState?.isUncredentialed == true

        /**
         * Each value falls into at most one group of the extensions below, and HIDDEN and LOADING
         * fall into none.
         */
        enum class FollowState {
            HIDDEN,
            LOADING,
            FOLLOWED,
            FOLLOWING,
            RECENTLY_FOLLOWED,
            UNFOLLOWED,
            UNFOLLOWING,
        }

        data class FollowError(
            val error: String?
        )
    }

    sealed interface Label: JvmSerializable {
        /**
         * Carries the same showId and isFollowed pair as the ToggleShowFollow intent.
         */
        data class UncredentialedFollowToggleIntentAttempt(
            val showId: String,
            val isFollowed: Boolean
        ) : Label
        data class ShowFollowStateChanged(
            val showId: String,
            val followState: State.FollowState
        ) : Label
    }
}

/**
 * FOLLOWING returns false here, so isFollowed() is true only for FOLLOWED and RECENTLY_FOLLOWED.
 */
fun FollowState.isFollowed() = this in arrayOf(FollowState.FOLLOWED, FollowState.RECENTLY_FOLLOWED)
/**
 * UNFOLLOWING returns false, so only UNFOLLOWED matches.
 */
fun FollowState.isUnFollowed() = this in arrayOf(FollowState.UNFOLLOWED)
/**
 * Matches the two states that neither isFollowed nor isUnFollowed covers, apart from HIDDEN and
 * LOADING.
 */
fun FollowState.resultOfUserInteraction() = this in arrayOf(FollowState.FOLLOWING, FollowState.UNFOLLOWING)
