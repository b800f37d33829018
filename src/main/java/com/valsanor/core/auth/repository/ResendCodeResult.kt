package com.valsanor.core.auth.repository

/** Whether a resent code went out, and how. */
data class ResendCodeResult(val sentBy: CredentialsSender, val success: Boolean)
