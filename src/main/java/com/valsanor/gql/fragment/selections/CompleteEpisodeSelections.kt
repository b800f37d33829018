/*
 * Lists the fields requested for an episode tile: season and episode numbers, the original air
 * date, and the image field fetched twice with different arguments. Each image selection first
 * asks for __typename. It then applies the PresentationImageSelections fields through an inline
 * fragment whose type condition is Image, so the image fields are defined in one shared place.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.EpisodeTile
import com.valsanor.gql.type.GraphQLInt
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Image

object CompleteEpisodeSelections {
  /**
   * Sub-selection attached only to the horizontalIconicImage entry. It is defined before __root so
   * that it is already set when __root is initialized.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    )
    .selections(
      selections = PresentationImageSelections.__root
    )
    .build()
  )

  /**
   * Sub-selection attached only to the squareIconicImage entry, with the same content as __image.
   */
  private val __image1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    )
    .selections(
      selections = PresentationImageSelections.__root
    )
    .build()
  )

  /**
   * Both image entries use the field name "image", so the aliases horizontalIconicImage and
   * squareIconicImage are what keep their results apart in the response. Without the aliases, the
   * two argument sets would clash in one selection set. For example, both send maxSize TEMPLATE
   * and ICONIC, but one sends HORIZONTAL and the other SQUARE.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "episodeNum",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "seasonNum",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "image",
      type = Image.type
    )
    .alias("horizontalIconicImage")
    .arguments(
      listOf(
        CompiledArgument.Builder(EpisodeTile.__image_maxSize)
        .value("TEMPLATE")
        .build(),
        CompiledArgument.Builder(EpisodeTile.__image_orientation)
        .value("HORIZONTAL")
        .build(),
        CompiledArgument.Builder(EpisodeTile.__image_preferredType)
        .value("ICONIC")
        .build()
      )
    )
    .selections(__image)
    .build(),
    CompiledField.Builder(
      name = "image",
      type = Image.type
    )
    .alias("squareIconicImage")
    .arguments(
      listOf(
        CompiledArgument.Builder(EpisodeTile.__image_maxSize)
        .value("TEMPLATE")
        .build(),
        CompiledArgument.Builder(EpisodeTile.__image_orientation)
        .value("SQUARE")
        .build(),
        CompiledArgument.Builder(EpisodeTile.__image_preferredType)
        .value("ICONIC")
        .build()
      )
    )
    .selections(__image1)
    .build(),
    CompiledField.Builder(
      name = "originalAirDate",
      type = DateTime.type
    )
    .build()
  )
}
