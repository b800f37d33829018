/*
 * Selects the episode fields shared by Episode and EpisodeTile: the nullable episodeNum and
 * seasonNum, and a single image chosen by three fixed arguments, whose fields come from
 * PresentationImageSelections.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.EpisodeShared
import com.valsanor.philo.gen.apollo.type.GraphQLInt
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Image

object PresentationEpisodeSelections {
  /**
   * Image sub-selection; __typename is read so that the Image fragment can be matched.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(PresentationImageSelections.__root).build()
  )

  /**
   * image receives maxSize L, orientation HORIZONTAL and preferredType ICONIC as literal values
   * rather than variables, and the field itself is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "episodeNum",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "seasonNum",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = Image.type
    ).arguments(listOf(
        CompiledArgument.Builder(EpisodeShared.__image_maxSize).value("L").build(),
        CompiledArgument.Builder(EpisodeShared.__image_orientation).value("HORIZONTAL").build(),
        CompiledArgument.Builder(EpisodeShared.__image_preferredType).value("ICONIC").build()
      )).selections(__image).build()
  )
}
