/*
 * Models a show: required id, type, genre list and plan, follow, notification and numbering flags.
 * It also has an optional title, engagement date, movie year and run time, and four optional image
 * wrappers.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.valsanor.philo.gen.apollo.type.ShowType
import java.util.Date

data class ShowFields(
  val id: String,
  val title: String?,
  val isInPlan: Boolean,
  val hasFollow: Boolean,
  val hasNotification: Boolean,
  val hasNumberedEpisodes: Boolean,
  val bannerImage: BannerImage?,
  val iconicImage: IconicImage?,
  val xlIconicImage: XlIconicImage?,
  val posterImage: PosterImage?,
  val lastEngagementTime: Date?,
  val movieReleaseYear: String?,
  val movieRunTimeInSeconds: Int?,
  val type: ShowType,
  val genres: List<Genre>,
) : Fragment.Data {
  /**
   * BannerImage, IconicImage, XlIconicImage and PosterImage have the same shape, each wrapping
   * PresentationImage with a __typename, but they are distinct types and cannot be swapped.
   */
  data class BannerImage(
    val __typename: String,
    val presentationImage: PresentationImage,
  )

  data class IconicImage(
    val __typename: String,
    val presentationImage: PresentationImage,
  )

  data class XlIconicImage(
    val __typename: String,
    val presentationImage: PresentationImage,
  )

  data class PosterImage(
    val __typename: String,
    val presentationImage: PresentationImage,
  )

  /**
   * Each Genre is a required name, and the genres list itself is required but may be empty.
   */
  data class Genre(
    val name: String,
  )
}
