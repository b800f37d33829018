package com.valsanor.core.auth.repository

/**
 * INPUT while the user types, PENDING_SUBMISSION while the init request runs,
 * WAITING_FOR_VERIFICATION once a code or link was sent, then VERIFIED, or ERROR.
 */
enum class VerificationState {
    INPUT, PENDING_SUBMISSION, WAITING_FOR_VERIFICATION, VERIFIED, ERROR
}
