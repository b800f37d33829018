/*
 * Immutable hero action with a required label and URL plus an optional icon.
 */
package com.valsanor.clientcommon.page.repository.model

data class HeroNavigationAction(
    val iconUrl: String?,
    val label: String,
    val url: String
)
