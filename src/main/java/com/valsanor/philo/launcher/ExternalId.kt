/*
 * Serializable identifier record keyed "ENTITY_ID"; philo may be absent and then decodes as null.
 */
package com.valsanor.philo.launcher

import kotlinx.serialization.Serializable

@Serializable
data class ExternalId(
    val ENTITY_ID: String,
    val philo: String? = null
)
