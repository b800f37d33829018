/*
 * Builds a CollectionGroup object as a field map keyed by property name, in which title is the
 * only non-null field; build then wraps the map in a CollectionGroupMap.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class CollectionGroupBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CollectionGroupMap>(customScalarAdapters) {
  var tileImage: ImageMap? by __fields

  var backdropImage: ImageMap? by __fields

  var title: String by __fields

  var description: String? by __fields

  /**
   * Sets __typename to "CollectionGroup" on every instance when it is constructed.
   */
  init {
    __typename = "CollectionGroup"
  }

  override fun build(): CollectionGroupMap = CollectionGroupMap(__fields)
}
