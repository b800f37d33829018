package com.valsanor.philo.auth.kextension

import android.content.Context
import com.valsanor.core.data.model.AsyncModelError
import com.valsanor.philo.R

/**
 * The text shown for a failed sign-in or verification: the server's message, or the generic
 * signing-in error when there is none.
 */
fun AsyncModelError.getVerifyCredentialsErrorMessage(context: Context): String =
    message?.takeIf { it.isNotBlank() } ?: context.getString(R.string.error_signing_in)
