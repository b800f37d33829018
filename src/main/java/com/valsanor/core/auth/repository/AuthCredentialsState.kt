package com.valsanor.core.auth.repository

/**
 * Where the user stands in a sign-in (or credentials change): the action, how the code or link is
 * sent and verified, what was entered, and the verification state.
 */
data class AuthCredentialsState(
    val authAction: VerificationAction,
    val availableVerificationMethods: Set<CredentialsVerificationMethod>,
    val verificationMethod: CredentialsVerificationMethod,
    val sentBy: CredentialsSender,
    val userInput: String = "",
    val verificationState: VerificationState = VerificationState.INPUT,
    val allowResendLink: Boolean = false
) {
    /** A phone number was entered when the code goes out by text message or call. */
    fun isInputTypePhone(): Boolean = sentBy != CredentialsSender.EMAIL
}
