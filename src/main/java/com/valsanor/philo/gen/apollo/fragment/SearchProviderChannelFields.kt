/*
 * Models a channel for search providers: required id and plan flag, an optional name, an optional
 * large image, and an optional current broadcast.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class SearchProviderChannelFields(
  val id: String,
  val displayName: String?,
  val isInPlan: Boolean,
  val images: Images?,
  val currentBroadcast: CurrentBroadcast?,
) : Fragment.Data {
  /**
   * Wraps SearchProviderBroadcastFields. Its channel side only holds the plan flag, which keeps
   * the nesting finite.
   */
  data class CurrentBroadcast(
    val __typename: String,
    val searchProviderBroadcastFields: SearchProviderBroadcastFields,
  )

  data class Images(
    val large: String?,
  )
}
