/*
 * Collects the episode number, season number and image into __fields, and build() wraps them in an
 * OtherEpisodeSharedMap; it assigns no __typename.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class OtherEpisodeSharedBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherEpisodeSharedMap>(customScalarAdapters) {
  var episodeNum: Int? by __fields

  var seasonNum: Int? by __fields

  var image: ImageMap? by __fields

  override fun build(): OtherEpisodeSharedMap = OtherEpisodeSharedMap(__fields)
}
