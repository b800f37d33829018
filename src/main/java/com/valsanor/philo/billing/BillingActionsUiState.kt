package com.valsanor.philo.billing

/**
 * The paywall's buttons: the primary action (purchase, trial or account link) and the secondary
 * one (back to the free plan). Either is null when the screen shows no such button.
 */
data class BillingActionsUiState(
    val primaryActionButton: BillingButtonState?,
    val secondaryActionButton: BillingButtonState?
)
