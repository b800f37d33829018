/*
 * Joins a PresentationBroadcast with full show and channel data, which it reaches through the
 * required Show and Channel wrappers around ShowFields and ChannelFields.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class PresentationBroadcastComplete(
  val __typename: String,
  val show: Show,
  val channel: Channel,
  val presentationBroadcast: PresentationBroadcast,
) : Fragment.Data {
  data class Show(
    val __typename: String,
    val showFields: ShowFields,
  )

  data class Channel(
    val __typename: String,
    val channelFields: ChannelFields,
  )
}
