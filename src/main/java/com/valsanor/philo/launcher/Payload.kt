/*
 * Serializable bundle of Entity values plus one SearchText; both fields lack defaults, so both are
 * required.
 */
package com.valsanor.philo.launcher

import kotlinx.serialization.Serializable

@Serializable
data class Payload(
    val entities : List<Entity>,
    val searchText: SearchText
)
