/*
 * Collects Page field values in the inherited __fields map and wraps them in a PageMap on build.
 * title, filters, sorters, groups and tile are delegated straight to the map by property name and
 * hold nested map values as set. fastDVRAccess passes through FastDVRAccessType_ResponseAdapter
 * made nullable.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.apollographql.apollo3.api.nullable
import com.valsanor.philo.gen.apollo.type.adapter.FastDVRAccessType_ResponseAdapter

class PageBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PageMap>(customScalarAdapters) {
  private val titleDelegate: MutableMap<String, Any?> = __fields

  private val filtersDelegate: MutableMap<String, Any?> = __fields

  private val sortersDelegate: MutableMap<String, Any?> = __fields

  private val groupsDelegate: MutableMap<String, Any?> = __fields

  private val tileDelegate: MutableMap<String, Any?> = __fields

  private val fastDVRAccessDelegate: BuilderProperty<FastDVRAccessType?> =
      BuilderProperty(FastDVRAccessType_ResponseAdapter.nullable())

  var fastDVRAccess: FastDVRAccessType? by fastDVRAccessDelegate

  var title: String by titleDelegate

  var filters: List<PageFilterMap> by filtersDelegate

  var sorters: List<PageSorterMap> by sortersDelegate

  var groups: TileGroupConnectionMap by groupsDelegate

  /**
   * Only the type is nullable; like the other map-backed properties, reading it before any
   * assignment throws because the key is absent.
   */
  var tile: TileMap? by tileDelegate

  init {
    __typename = "Page"
  }

  override fun build(): PageMap = PageMap(
      __fields = __fields
	)
}
