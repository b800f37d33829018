/*
 * Combines a PresentationVod with full channel and show data, reached through required wrappers
 * around ChannelFields and ShowFields.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class PresentationVodComplete(
  val __typename: String,
  val channel: Channel,
  val show: Show,
  val presentationVod: PresentationVod,
) : Fragment.Data {
  data class Channel(
    val __typename: String,
    val channelFields: ChannelFields,
  )

  data class Show(
    val __typename: String,
    val showFields: ShowFields,
  )
}
