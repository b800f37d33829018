/*
 * Holds one rating as a classification name paired with its value string.
 */
package com.valsanor.clientcommon.shared.domain

data class Rating(
    val classification: String,
    val value: String,
)
