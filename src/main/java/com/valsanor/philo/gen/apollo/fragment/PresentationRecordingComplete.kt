/*
 * Adds to PresentationRecording an optional broadcast wrapper that carries the full
 * PresentationBroadcastComplete, including ShowFields and ChannelFields.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class PresentationRecordingComplete(
  val __typename: String,
  val broadcast: Broadcast?,
  val presentationRecording: PresentationRecording,
) : Fragment.Data {
  data class Broadcast(
    val __typename: String,
    val presentationBroadcastComplete: PresentationBroadcastComplete,
  )
}
