/*
 * Describes an image by required url, size and type, with an optional Colors block.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.valsanor.philo.gen.apollo.type.ImageSize
import com.valsanor.philo.gen.apollo.type.ImageType

data class PresentationImage(
  val url: String,
  val colors: Colors?,
  val size: ImageSize,
  val type: ImageType,
) : Fragment.Data {
  /**
   * Colors wraps Key, which holds the list all of All entries, each with three required Int
   * values. Code reading them must go from Colors to key to all.
   */
  data class All(
    val r: Int,
    val g: Int,
    val b: Int,
  )

  data class Colors(
    val key: Key,
  )

  data class Key(
    val all: List<All>,
  )
}
