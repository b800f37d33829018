/*
 * Fills the inherited field map with Asset fields and wraps it as an AssetMap.
 */
package com.valsanor.rails.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

// Type builder class for "Asset"
class AssetBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AssetMap>(customScalarAdapters) {
  var fastAccess : Boolean by __fields


  init {
    // Set in init so every built map carries __typename.
    __typename = "Asset"
  }

  override fun build(): AssetMap =
  AssetMap(this.__fields)
}
