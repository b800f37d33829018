package com.valsanor.philo.auth.viewmodel

import com.valsanor.core.auth.repository.VerificationAction

/**
 * Generic UI state model defining the state of an arbitrary action button
 * displayed on the auth screen.
 */
data class ActionButtonState(val verificationAction: VerificationAction?, val label: String, val enabled: Boolean)
