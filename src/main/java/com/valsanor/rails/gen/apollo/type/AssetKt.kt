/*
 * Builds an AssetMap in a BuilderScope by running the block on a fresh AssetBuilder.
 */
@file:JvmName("AssetKt")

package com.valsanor.rails.gen.apollo.type

import com.apollographql.apollo3.api.BuilderScope

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline fun BuilderScope.buildAsset(block: AssetBuilder.() -> Unit): AssetMap {
  return AssetBuilder(customScalarAdapters).apply(block).build()
}
