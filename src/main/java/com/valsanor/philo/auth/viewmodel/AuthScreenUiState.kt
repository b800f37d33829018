package com.valsanor.philo.auth.viewmodel

import com.valsanor.core.auth.repository.VerificationAction

/**
 * Defines the various pieces of metadata that must be exposed to the UI in order for the UI to
 * properly display and react to user input on the auth screen.
 */
data class AuthScreenUiState(val intendedVerificationAction: VerificationAction?,
                             val actionButtonState: ActionButtonState?,
                             val title: String, val subTitle: String?,
                             val displayTermsAndConditions: Boolean,
                             val inputBox: InputBox,
                             val errorMessage: String?,
                             val inputLabel: String,
                             val inputType: Int,
                             val inputHint: String,
                             val goButtonState: ActionButtonState?) {
}
