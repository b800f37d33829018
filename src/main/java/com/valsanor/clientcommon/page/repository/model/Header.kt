/*
 * Immutable header with a required title and an optional icon URL that defaults to null.
 */
package com.valsanor.clientcommon.page.repository.model

data class Header(
    val title: String,
    val iconUrl: String? = null
)
