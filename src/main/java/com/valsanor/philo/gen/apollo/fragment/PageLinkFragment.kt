/*
 * Describes a page link: a required PageType plus optional filter, filterId, typeId and sorterId
 * strings.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.valsanor.philo.gen.apollo.type.PageType

data class PageLinkFragment(
  val filter: String?,
  val filterId: String?,
  val type: PageType,
  val typeId: String?,
  val sorterId: String?,
) : Fragment.Data
