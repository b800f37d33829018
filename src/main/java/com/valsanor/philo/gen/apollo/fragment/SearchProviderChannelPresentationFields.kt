/*
 * Holds only the required plan flag of a channel.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class SearchProviderChannelPresentationFields(
  val isInPlan: Boolean,
) : Fragment.Data
