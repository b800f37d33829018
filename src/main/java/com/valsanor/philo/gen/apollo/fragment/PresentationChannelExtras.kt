/*
 * Holds only the required id of a channel.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class PresentationChannelExtras(
  val id: String,
) : Fragment.Data
