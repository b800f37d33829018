/*
 * Builds the map form of a Mutation: both results are stored as entries of the builder's field
 * map, the typename is set on creation, and build hands that map to MutationMap.
 */
package com.valsanor.rails.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

// Type builder class for "Mutation"
class MutationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MutationMap>(customScalarAdapters) {
  /**
   * Declared non-null, unlike the nullable asset and user fields on the access result.
   */
  var enrollInFastPlan : EnrollInFastPlanResultMap by __fields

  var ensureAccessToFastAsset : EnsureAccessToFastAssetResultMap by __fields

  init {
    __typename = "Mutation"
  }

  override fun build(): MutationMap =
  MutationMap(this.__fields)
}
