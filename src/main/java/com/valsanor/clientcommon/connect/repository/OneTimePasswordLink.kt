/*
 * Shape of the JSON reply to the one-time password request; snake_case keys map to camelCase
 * properties through SerialName.
 */
package com.valsanor.clientcommon.connect.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OneTimePasswordLink(
    @SerialName("error_code") val errorCode: Int,
    val link: String,
    @SerialName("send_ident") val sendIdent: String?,
    @SerialName("send_method") val sendMethod: String,
    val status: String
)
