/*
 * Holds optional subtitle, season and episode numbers, original air date and image for an episode
 * shown to search providers.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment
import java.util.Date

data class SearchProviderEpisodePresentationFields(
  val subtitle: String?,
  val seasonNum: Int?,
  val episodeNum: Int?,
  val originalAirDate: Date?,
  val image: Image?,
) : Fragment.Data {
  data class Image(
    val url: String,
  )
}
