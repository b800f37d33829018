/*
 * Holds the latest subscription state and the latest connectivity state in MergedRenderer's two
 * slots and derives one navigation state from the pair. Each render overload picks its slot by
 * argument type, updateState1 or updateState2.
 */
package com.valsanor.clientcommon.user.renderer

import com.valsanor.clientcommon.connectivity.store.ConnectivityStore
import com.valsanor.clientcommon.shared.mvi.MergedRenderer
import com.valsanor.clientcommon.user.store.UserSubscriptionStore
import philo.globalnavigation.GlobalNavigationBlockingModal
import philo.globalnavigation.GlobalNavigationState

/**
 * Combines the subscription and connectivity states into the global navigation state. Lost
 * connectivity blocks navigation unless a player is open; a known lack of content access shows the
 * paywall.
 */
internal class GlobalNavigationRenderer(
    handler: (GlobalNavigationState) -> Unit,
) : MergedRenderer<UserSubscriptionStore.State, ConnectivityStore.State, GlobalNavigationState>(handler) {

    fun render(state: UserSubscriptionStore.State) = updateState1(state)

    fun render(state: ConnectivityStore.State) = updateState2(state)

    /**
     * Re-renders when either state differs by equality from its previous value, and a null
     * previous value counts as a change.
     */
    override fun shouldRenderNewState(
        newState1: UserSubscriptionStore.State,
        oldState1: UserSubscriptionStore.State?,
        newState2: ConnectivityStore.State,
        oldState2: ConnectivityStore.State?,
    ): Boolean = newState1 != oldState1 || newState2 != oldState2

    override fun toUiState(state1: UserSubscriptionStore.State, state2: ConnectivityStore.State): GlobalNavigationState? {
        // Only false turns the paywall on, so an access value not yet known leaves it off.
        val isPaywallActive = state1.hasContentAccess == false
        val blockingModal = when {
            // Connectivity wins over the paywall. When offline with isPlayerActive anything but
            // true, the modal is CONNECTIVITY even if the paywall is active. For example, offline
            // with no access gives CONNECTIVITY, while online with no access gives PAYWALL.
            state2.hasConnectivity == false && state2.isPlayerActive != true -> GlobalNavigationBlockingModal.CONNECTIVITY
            isPaywallActive -> GlobalNavigationBlockingModal.PAYWALL
            else -> null
        }
        // isPaywallActive is reported on its own, so it can be true while the modal shown is
        // CONNECTIVITY.
        return GlobalNavigationState(isPaywallActive = isPaywallActive, blockingModal = blockingModal)
    }
}
