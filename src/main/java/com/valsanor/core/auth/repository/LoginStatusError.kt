package com.valsanor.core.auth.repository

import com.valsanor.core.data.model.AsyncModelError
import com.valsanor.core.login.model.LoginStatus

/**
 * The error to show for a failed init: the server's description, or else one that names what
 * was entered.
 */
fun LoginStatus.toAsyncModelError(emailOrPhone: String): AsyncModelError =
    AsyncModelError(getErrorCode(), getDescription() ?: "Could not sign in with $emailOrPhone")
