/*
 * Carries two required paging flags and two optional cursor strings.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class PaginationPageInfoFragment(
  val hasPreviousPage: Boolean,
  val hasNextPage: Boolean,
  val endCursor: String?,
  val startCursor: String?,
) : Fragment.Data
