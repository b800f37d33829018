/*
 * Describes which channel fields are requested and how each response value is typed. Scalars
 * marked notNull must be present, and the rest may be null. The images object is nullable and
 * carries its own nested selection.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.ChannelImages
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.GraphQLID
import com.valsanor.gql.type.GraphQLString

object ChannelFieldsSelections {
  /**
   * Declared above __root because object properties initialize in source order, and __root reads
   * this list while it is being built. Both image URLs may be null.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "smallWhite",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "largeWhite",
      type = GraphQLString.type
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isInPlan",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "callsign",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "images",
      type = ChannelImages.type
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "isFavorite",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isStartOverDisabled",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )
}
