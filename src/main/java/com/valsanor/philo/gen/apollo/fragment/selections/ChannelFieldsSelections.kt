/*
 * Describes the field selection behind the ChannelFields data class as a list of CompiledField
 * entries, one per property and in the same order. Each entry's type encodes nullability with
 * notNull(), so it matches the Kotlin types. For example, callsign is GraphQLString.type.notNull()
 * for a String property, while displayName is plain GraphQLString.type for a String? property.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.ChannelImages
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.GraphQLString

object ChannelFieldsSelections {
  /**
   * These are the sub-selections of the images field. They are private and reached only through
   * the selections(__images) call on the last root entry, and all six are nullable strings,
   * matching ChannelFields.Images.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preview",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "largePreview",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "small",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "smallWhite",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "large",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "largeWhite",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Entries built without notNull() correspond to nullable properties in ChannelFields, so
   * changing one here means changing that property's nullability too.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFavorite",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isInPlan",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "callsign",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "gracenoteStationId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = ChannelImages.type
    ).selections(__images).build()
  )
}
