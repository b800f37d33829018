/*
 * Describes a show for search providers: a required ShowType, plus an optional title, description,
 * release year, run time and image url.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.valsanor.philo.gen.apollo.type.ShowType

data class SearchProviderShowPresentationFields(
  val title: String?,
  val description: String?,
  val type: ShowType,
  val movieReleaseYear: String?,
  val movieRunTimeInSeconds: Int?,
  val image: Image?,
) : Fragment.Data {
  data class Image(
    val url: String,
  )
}
