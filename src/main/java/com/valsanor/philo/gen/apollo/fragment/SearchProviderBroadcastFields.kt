/*
 * Models a broadcast as seen by search providers: id, blackout flag, start and end dates, required
 * show and channel, and an optional episode. Each related object is a wrapper holding __typename
 * and one of the SearchProvider presentation fragments.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment
import java.util.Date

data class SearchProviderBroadcastFields(
  val id: String,
  val isBlackout: Boolean,
  val startsAt: Date,
  val endsAt: Date,
  val episode: Episode?,
  val show: Show,
  val channel: Channel,
) : Fragment.Data {
  /**
   * Uses SearchProviderChannelPresentationFields, not SearchProviderChannelFields, so a broadcast
   * does not lead back to a channel's current broadcast.
   */
  data class Channel(
    val __typename: String,
    val searchProviderChannelPresentationFields: SearchProviderChannelPresentationFields,
  )

  data class Episode(
    val __typename: String,
    val searchProviderEpisodePresentationFields: SearchProviderEpisodePresentationFields,
  )

  data class Show(
    val __typename: String,
    val searchProviderShowPresentationFields: SearchProviderShowPresentationFields,
  )
}
