/*
 * Models a recording with a required id and duration and an optional broadcast that wraps
 * SearchProviderBroadcastFields.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class SearchProviderRecordingFields(
  val id: String,
  val durationInSeconds: Int,
  val broadcast: Broadcast?,
) : Fragment.Data {
  data class Broadcast(
    val __typename: String,
    val searchProviderBroadcastFields: SearchProviderBroadcastFields,
  )
}
