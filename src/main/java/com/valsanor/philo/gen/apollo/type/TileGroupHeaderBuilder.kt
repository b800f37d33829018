/*
 * Collects id, title and optional iconURL in the inherited __fields map and wraps that map as a
 * TileGroupHeaderMap on build.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class TileGroupHeaderBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TileGroupHeaderMap>(customScalarAdapters) {
  /**
   * Map-backed, so reading id before it is assigned throws NoSuchElementException.
   */
  var id: String by __fields

  var title: String by __fields

  var iconURL: String? by __fields

  /**
   * Sets the typename once, at construction.
   */
  init {
    __typename = "TileGroupHeader"
  }

  override fun build(): TileGroupHeaderMap = TileGroupHeaderMap(__fields)
}
