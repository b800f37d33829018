/*
 * Wraps an experiment name so kotlinx.serialization can encode and decode it.
 */
package com.valsanor.core.landingpage

import kotlinx.serialization.Serializable

@Serializable
data class ExperimentName(val name: String)
