/*
 * Navigation state: a deprecated paywall flag and a nullable blocking modal.
 */
package philo.globalnavigation

data class GlobalNavigationState(
    @Deprecated("Use blockingModal")
    val isPaywallActive: Boolean,
    val blockingModal: GlobalNavigationBlockingModal?
)
