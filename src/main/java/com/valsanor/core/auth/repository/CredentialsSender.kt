package com.valsanor.core.auth.repository

/** How the code or link reaches the user. */
enum class CredentialsSender {
    EMAIL, SMS, VOICE
}
