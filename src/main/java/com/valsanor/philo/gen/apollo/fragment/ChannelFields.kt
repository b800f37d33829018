/*
 * Holds a channel's data: required id, favorite and plan flags and callsign, an optional display
 * name and station id, and an optional Images block.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class ChannelFields(
  val id: String,
  val isFavorite: Boolean,
  val isInPlan: Boolean,
  val displayName: String?,
  val callsign: String,
  val gracenoteStationId: String?,
  val images: Images?,
) : Fragment.Data {
  /**
   * Every image string is nullable, and the whole Images block can also be null.
   */
  data class Images(
    val preview: String?,
    val largePreview: String?,
    val small: String?,
    val smallWhite: String?,
    val large: String?,
    val largeWhite: String?,
  )
}
