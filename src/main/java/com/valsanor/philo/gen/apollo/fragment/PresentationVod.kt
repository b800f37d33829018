/*
 * Models a presentation bounded by required license start and end dates. It also has a required
 * duration, required Channel and Show wrappers, an optional preview string, an optional episode
 * and an optional playhead. The Episode and Playhead wrappers have the same shape as those in
 * PresentationBroadcast, so both kinds of presentation share the same PresentationEpisode,
 * PresentationEpisodeExtras and PresentationPlayhead data.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment
import java.util.Date

data class PresentationVod(
  val id: String,
  val licenseStartsAt: Date,
  val licenseEndsAt: Date,
  val durationInSeconds: Int,
  val preview: String?,
  val channel: Channel,
  val episode: Episode?,
  val playhead: Playhead?,
  val show: Show,
  val hasSeekRestrictions: Boolean,
  val hasAdPositionMarkers: Boolean,
) : Fragment.Data {
  /**
   * Channel here exposes only PresentationChannelExtras. PresentationVodComplete adds the fuller
   * ChannelFields.
   */
  data class Channel(
    val __typename: String,
    val presentationChannelExtras: PresentationChannelExtras,
  )

  data class Show(
    val __typename: String,
    val presentationShowExtras: PresentationShowExtras,
  )

  data class Episode(
    val __typename: String,
    val presentationEpisode: PresentationEpisode,
    val presentationEpisodeExtras: PresentationEpisodeExtras,
  )

  data class Playhead(
    val __typename: String,
    val presentationPlayhead: PresentationPlayhead,
  )
}
