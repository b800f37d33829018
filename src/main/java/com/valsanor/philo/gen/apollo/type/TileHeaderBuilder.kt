/*
 * Gathers a tile header's title and optional iconURL in the inherited field map under the typename
 * TileHeader, and build wraps that map as a TileHeaderMap.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class TileHeaderBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TileHeaderMap>(customScalarAdapters) {
  /**
   * Map-backed, so reading title before it is assigned throws NoSuchElementException.
   */
  var title: String by __fields

  var iconURL: String? by __fields

  init {
    __typename = "TileHeader"
  }

  override fun build(): TileHeaderMap = TileHeaderMap(__fields)
}
