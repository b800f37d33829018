/*
 * Builds the map form of an EnsureAccessToFastAssetResult: asset and user are read and written as
 * entries of the builder's field map, and build hands that map to
 * EnsureAccessToFastAssetResultMap.
 */
package com.valsanor.rails.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

// Type builder class for "EnsureAccessToFastAssetResult"
class EnsureAccessToFastAssetResultBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EnsureAccessToFastAssetResultMap>(customScalarAdapters) {
  var asset : AssetMap? by __fields

  var user : UserMap? by __fields

  init {
    // Set in init so that every built map carries its GraphQL type name.
    __typename = "EnsureAccessToFastAssetResult"
  }

  override fun build(): EnsureAccessToFastAssetResultMap =
  EnsureAccessToFastAssetResultMap(this.__fields)
}
