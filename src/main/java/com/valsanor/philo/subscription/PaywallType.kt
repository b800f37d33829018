/*
 * Kinds of paywall that PaywallState.DisplayPaywall can ask to display.
 */
package com.valsanor.philo.subscription

enum class PaywallType {
    REGULAR,
    UPGRADE,
    UPSELL
}
