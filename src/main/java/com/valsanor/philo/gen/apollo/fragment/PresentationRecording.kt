/*
 * Models a recording with a required id and duration, an optional lookback end date, and an
 * optional broadcast reached through a wrapper around PresentationBroadcastWithChannel.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment
import java.util.Date

data class PresentationRecording(
  val id: String,
  val durationInSeconds: Int,
  val lookbackEndsAt: Date?,
  val broadcast: Broadcast?,
) : Fragment.Data {
  data class Broadcast(
    val __typename: String,
    val presentationBroadcastWithChannel: PresentationBroadcastWithChannel,
  )
}
