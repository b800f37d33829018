/*
 * Serializable holder whose externalIds defaults to null when absent.
 */
package com.valsanor.philo.launcher

import kotlinx.serialization.Serializable

@Serializable
data class Entity(
    val externalIds: ExternalId? = null
)
