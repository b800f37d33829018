/*
 * Pairs a PresentationBroadcast with a required Channel wrapper that exposes only
 * PresentationChannelExtras. This is lighter than the ChannelFields used by
 * PresentationBroadcastComplete.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class PresentationBroadcastWithChannel(
  val __typename: String,
  val channel: Channel,
  val presentationBroadcast: PresentationBroadcast,
) : Fragment.Data {
  data class Channel(
    val __typename: String,
    val presentationChannelExtras: PresentationChannelExtras,
  )
}
