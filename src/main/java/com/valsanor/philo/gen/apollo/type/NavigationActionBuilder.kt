/*
 * Collects NavigationAction fields in the builder's __fields map, and build() wraps that map in a
 * NavigationActionMap.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class NavigationActionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<NavigationActionMap>(customScalarAdapters) {
  var iconURL: String? by __fields

  var label: String by __fields

  var url: String by __fields

  init {
    // Set at construction, so the built map always carries this __typename.
    __typename = "NavigationAction"
  }

  override fun build(): NavigationActionMap = NavigationActionMap(__fields)
}
