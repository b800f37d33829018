/*
 * Models a presentation for search providers with required license dates, duration, show and
 * channel, and an optional episode. Each relation wraps __typename and a SearchProvider
 * presentation fragment, as in SearchProviderBroadcastFields.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment
import java.util.Date

data class SearchProviderVODFields(
  val id: String,
  val licenseStartsAt: Date,
  val licenseEndsAt: Date,
  val durationInSeconds: Int,
  val episode: Episode?,
  val show: Show,
  val channel: Channel,
) : Fragment.Data {
  /**
   * Show, Episode and Channel have the same shapes as their counterparts in
   * SearchProviderBroadcastFields, but they are separate types.
   */
  data class Show(
    val __typename: String,
    val searchProviderShowPresentationFields: SearchProviderShowPresentationFields,
  )

  data class Episode(
    val __typename: String,
    val searchProviderEpisodePresentationFields: SearchProviderEpisodePresentationFields,
  )

  data class Channel(
    val __typename: String,
    val searchProviderChannelPresentationFields: SearchProviderChannelPresentationFields,
  )
}
