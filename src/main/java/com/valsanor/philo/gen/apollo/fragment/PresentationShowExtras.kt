/*
 * Holds only the required id of a show.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class PresentationShowExtras(
  val id: String,
) : Fragment.Data
