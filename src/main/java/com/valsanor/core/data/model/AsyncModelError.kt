package com.valsanor.core.data.model

/**
 * An error to show for a failed request: the server's (or a local) error code and its message.
 */
data class AsyncModelError(val code: Int, val message: String?)
