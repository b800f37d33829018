/*
 * Builds an EpisodeTile field map keyed by property name, with required id and episodeId and an
 * optional episode number, season number and image.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class EpisodeTileBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EpisodeTileMap>(customScalarAdapters) {
  var id: String by __fields

  var episodeId: String by __fields

  var episodeNum: Int? by __fields

  var seasonNum: Int? by __fields

  var image: ImageMap? by __fields

  /**
   * Sets __typename to "EpisodeTile" on every instance when it is constructed.
   */
  init {
    __typename = "EpisodeTile"
  }

  override fun build(): EpisodeTileMap = EpisodeTileMap(__fields)
}
