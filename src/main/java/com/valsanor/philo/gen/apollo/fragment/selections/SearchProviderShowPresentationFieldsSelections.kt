/*
 * Describes the show-level fields read for a VOD result: title, description, the non-null type,
 * movie release year and runtime, and an image reduced to its url. The VOD selections nest __root
 * under a fragment on Show.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.valsanor.philo.gen.apollo.type.GraphQLInt
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Image
import com.valsanor.philo.gen.apollo.type.Show
import com.valsanor.philo.gen.apollo.type.ShowType

public object SearchProviderShowPresentationFieldsSelections {
  /**
   * Child selection of image. Only url is requested, and it is non-null whenever the image itself
   * is present.
   */
  private val image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * type is the only non-null field here. image takes the fixed arguments maxSize M, orientation
   * HORIZONTAL and preferredType ICONIC, the same values as the episode image selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(ShowType.type)
    ).build(),
    CompiledField.Builder(
      name = "movieReleaseYear",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "movieRunTimeInSeconds",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = Image.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          Show.__image_maxSize
        ).value("M").build(),
        CompiledArgument.Builder(
          Show.__image_orientation
        ).value("HORIZONTAL").build(),
        CompiledArgument.Builder(
          Show.__image_preferredType
        ).value("ICONIC").build()
      )).selections(image).build()
  )
}
