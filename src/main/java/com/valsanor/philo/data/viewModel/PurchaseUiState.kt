package com.valsanor.philo.data.viewModel

/**
 * A purchase as the paywall shows it: validating with the server, purchased, or failed with a
 * description for the user.
 */
sealed class PurchaseUiState {
    object Validating : PurchaseUiState()
    object Purchased : PurchaseUiState()
    data class Error(val errorCode: Int, val errorDescription: String) : PurchaseUiState()
}
