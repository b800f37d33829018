/*
 * Outcome of a paywall check: do nothing, dismiss, or show a typed paywall.
 */
package com.valsanor.philo.subscription

sealed interface PaywallState {
    data object DoNothing : PaywallState
    data object Dismiss : PaywallState
    data class DisplayPaywall(val paywallType: PaywallType) : PaywallState
}
