/*
 * Holds three optional text fields for a tile: a description, a long description and a preview
 * URL.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class PresentationTileDetails(
  val description: String?,
  val longDescription: String?,
  val previewURL: String?,
) : Fragment.Data
