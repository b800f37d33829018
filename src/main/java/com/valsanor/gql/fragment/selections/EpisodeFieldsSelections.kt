/*
 * Defines the selection for episode details: the id, descriptive text, a notNull newForUser flag,
 * season and episode numbers, and two horizontal iconic images that differ only in size. The image
 * entries reuse PresentationImageSelections through an inline fragment on Image. Each one also
 * requests __typename so that every returned object can be matched against the fragment's type
 * condition.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.Episode
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.GraphQLID
import com.valsanor.gql.type.GraphQLInt
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Image

object EpisodeFieldsSelections {
  /**
   * Used only by the iconicImageXl entry. It is declared ahead of __root because object properties
   * are set in source order, and __root reads this list during its own initialization.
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
   * Used only by the iconicImageSmall entry, with the same fields as __image.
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
   * The arguments here are keyed by Episode's image argument definitions rather than
   * EpisodeTile's. For example, iconicImageXl sends maxSize XL and iconicImageSmall sends S, and
   * both send HORIZONTAL orientation and ICONIC type. Their aliases give the two results separate
   * keys.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "longDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "newForUser",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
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
    .alias("iconicImageXl")
    .arguments(
      listOf(
        CompiledArgument.Builder(Episode.__image_maxSize)
        .value("XL")
        .build(),
        CompiledArgument.Builder(Episode.__image_orientation)
        .value("HORIZONTAL")
        .build(),
        CompiledArgument.Builder(Episode.__image_preferredType)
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
    .alias("iconicImageSmall")
    .arguments(
      listOf(
        CompiledArgument.Builder(Episode.__image_maxSize)
        .value("S")
        .build(),
        CompiledArgument.Builder(Episode.__image_orientation)
        .value("HORIZONTAL")
        .build(),
        CompiledArgument.Builder(Episode.__image_preferredType)
        .value("ICONIC")
        .build()
      )
    )
    .selections(__image1)
    .build()
  )
}
