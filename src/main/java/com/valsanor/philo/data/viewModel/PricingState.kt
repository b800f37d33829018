package com.valsanor.philo.data.viewModel

/**
 * The paywall's price table: the amount due today, the amount due each month (with and without
 * its asterisk) and the label beside the monthly amount.
 */
data class PricingState(
    val today: String,
    val everyMonth: String,
    val monthlyPriceWithoutAsterisk: String,
    val dueMonthlyLabelText: String,
)
