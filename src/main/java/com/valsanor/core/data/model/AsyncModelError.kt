package com.valsanor.core.data.model

/**
 * An error to show for a failed request: the server's (or a local) error code and its message,
 * the text a screen shows for it ([errorData], when resolved), and what kind of failure it is.
 */
data class AsyncModelError @JvmOverloads constructor(
    val code: Int,
    val message: String?,
    val errorData: String? = null,
    val type: Type = if (code == ResultModel.ERROR_CODE_NETWORK) Type.BAD_NETWORK_CONNECTION else Type.GENERIC,
) {
    enum class Type { GENERIC, BAD_NETWORK_CONNECTION, WRONG_SYSTEM_TIME }
}
