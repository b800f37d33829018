/*
 * Builds a CollectionTile field map with an optional image and a required name and link, and then
 * wraps the map in a CollectionTileMap.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class CollectionTileBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CollectionTileMap>(customScalarAdapters) {
  var image: ImageMap? by __fields

  var name: String by __fields

  var link: PageLinkMap by __fields

  init {
    __typename = "CollectionTile"
  }

  override fun build(): CollectionTileMap = CollectionTileMap(__fields)
}
