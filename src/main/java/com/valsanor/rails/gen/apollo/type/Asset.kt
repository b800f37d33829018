/*
 * Exposes the compiled Asset object type and a factory that hands out AssetBuilder instances bound
 * to given scalar adapters.
 */
package com.valsanor.rails.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("CLASS_IN_INFERENCE_TYPE", "CLASS_NAME_CODING_CONVENTION")
class Asset {
  companion object : BuilderFactory<AssetBuilder> {
    val type: ObjectType = ObjectType.Builder("Asset").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = AssetBuilder(customScalarAdapters)
  }
}
