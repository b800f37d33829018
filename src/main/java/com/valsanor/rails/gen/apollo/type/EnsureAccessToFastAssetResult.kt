/*
 * Describes the GraphQL object type EnsureAccessToFastAssetResult, and its companion makes
 * builders for it that carry the adapters passed to newBuilder.
 */
package com.valsanor.rails.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Response data for `ensureAccessToFastAsset` mutation
 */
@Suppress("CLASS_IN_INFERENCE_TYPE", "CLASS_NAME_CODING_CONVENTION")
class EnsureAccessToFastAssetResult {
  companion object : BuilderFactory<EnsureAccessToFastAssetResultBuilder> {
    /**
     * Built from the type name alone; no fields or interfaces are set here.
     */
    val type: ObjectType = ObjectType.Builder("EnsureAccessToFastAssetResult").build()

    /**
     * Each call returns a new builder, so callers never share one.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = EnsureAccessToFastAssetResultBuilder(customScalarAdapters)
  }
}
