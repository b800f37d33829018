/*
 * Serializable wrapper for one required transcribed string, carried as Payload's searchText field.
 */
package com.valsanor.philo.launcher

import kotlinx.serialization.Serializable

@Serializable
data class SearchText(
    val transcribed : String
)
