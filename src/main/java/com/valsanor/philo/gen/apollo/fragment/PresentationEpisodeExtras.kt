/*
 * Adds a required id and an optional long description and subtitle to episode data.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class PresentationEpisodeExtras(
  val id: String,
  val longDescription: String?,
  val subtitle: String?,
) : Fragment.Data
