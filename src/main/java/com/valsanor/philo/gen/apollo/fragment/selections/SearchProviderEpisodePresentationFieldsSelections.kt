/*
 * Describes the episode-level fields read for a VOD result: nullable subtitle, season and episode
 * numbers, air date, and an image narrowed by fixed arguments down to its non-null url. The VOD
 * selections nest __root under a fragment on Episode.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.Episode
import com.valsanor.philo.gen.apollo.type.GraphQLInt
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Image

public object SearchProviderEpisodePresentationFieldsSelections {
  /**
   * Child selection of the image field. It must be declared before __root, which reads it while
   * the object initializes.
   */
  private val image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Only image carries arguments, and every use sends them unchanged: maxSize M, orientation
   * HORIZONTAL and preferredType ICONIC. The other four fields are nullable, so an absent value is
   * allowed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "seasonNum",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "episodeNum",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "originalAirDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = Image.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          Episode.__image_maxSize
        ).value("M").build(),
        CompiledArgument.Builder(
          Episode.__image_orientation
        ).value("HORIZONTAL").build(),
        CompiledArgument.Builder(
          Episode.__image_preferredType
        ).value("ICONIC").build()
      )).selections(image).build()
  )
}
