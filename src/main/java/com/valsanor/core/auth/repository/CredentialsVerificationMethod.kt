package com.valsanor.core.auth.repository

/** Whether the user verifies by following a link or by entering a code. */
enum class CredentialsVerificationMethod {
    LINK, CODE
}
