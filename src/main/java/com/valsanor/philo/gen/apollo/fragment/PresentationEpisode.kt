/*
 * Holds optional season and episode numbers and an optional image, which is reached through a
 * wrapper around PresentationImage.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class PresentationEpisode(
  val episodeNum: Int?,
  val seasonNum: Int?,
  val image: Image?,
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val presentationImage: PresentationImage,
  )
}
