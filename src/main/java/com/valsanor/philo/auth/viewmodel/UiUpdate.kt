package com.valsanor.philo.auth.viewmodel

import com.valsanor.core.auth.Credentials
import com.valsanor.core.auth.repository.CredentialsSender

/**
 * Updates of the credentials input: the input type chosen (email or phone, with what the screen
 * shows for it), the text entered, or a submission of text that is not valid.
 */
sealed class UiUpdate {

    /** The credentials this update carries. */
    fun credentials(): Credentials = when (this) {
        is UpdateAuthType -> credentials
        is UpdateCredentials -> credentials
        is InvalidSubmission -> credentials
    }

    /**
     * The input type changed. keypadType is the keypad's layout for it, maxInputLength 0 means no
     * limit, and credentialsMarginStart is the letter spacing of the entered text.
     */
    class UpdateAuthType(
        val credentials: Credentials,
        val authMethod: CredentialsSender,
        val maxInputLength: Int,
        val buttonText: String,
        val keypadType: Int,
        val credentialsMarginStart: Float,
        val inputTypeButtonVisibility: Int,
        val promptTextResId: String,
        val credentialsDisclaimer: String
    ) : UiUpdate()

    class UpdateCredentials(val credentials: Credentials, val isValid: Boolean) : UiUpdate()

    class InvalidSubmission(val credentials: Credentials) : UiUpdate()
}
