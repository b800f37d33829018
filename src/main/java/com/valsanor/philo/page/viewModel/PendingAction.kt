/*
 * Closed set of pending page actions: two parameterless singletons, a favorite keyed by channel
 * id, and a save keyed by show id with optional access type and entry point.
 */
package com.valsanor.philo.page.viewModel

import com.valsanor.philo.gen.apollo.type.FastDVRAccessType
import philo.tilesdomain.ShowDetailEntryPoint

sealed interface PendingAction {
    object PendingActionUpsell : PendingAction

    object PendingActionAddProfile : PendingAction

    data class PendingActionFavorite(val channelId: String) : PendingAction

    data class PendingActionSave(
        val showId: String,
        val fastDVRAccessType: FastDVRAccessType? = null,
        val showDetailEntryPoint: ShowDetailEntryPoint? = null
    ) : PendingAction
}
