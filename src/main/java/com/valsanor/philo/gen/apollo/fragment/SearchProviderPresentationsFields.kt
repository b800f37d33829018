/*
 * Holds a presentation's __typename and three nullable fragment blocks for the broadcast,
 * recording and VOD variants. Readers must check which block is present.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class SearchProviderPresentationsFields(
  val __typename: String,
  val searchProviderBroadcastFields: SearchProviderBroadcastFields?,
  val searchProviderRecordingFields: SearchProviderRecordingFields?,
  val searchProviderVODFields: SearchProviderVODFields?,
) : Fragment.Data
