/*
 * Selects an image's url, size and type, plus a nested color model. colors is read for a fixed
 * device type, colors reads key, key reads the list all, and each entry of all reads r, g and b as
 * PositiveInt values. The lists are declared innermost first because each one is passed to the
 * builder of the list above it.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.Color
import com.valsanor.philo.gen.apollo.type.ColorModel
import com.valsanor.philo.gen.apollo.type.ColorModels
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Image
import com.valsanor.philo.gen.apollo.type.ImageSize
import com.valsanor.philo.gen.apollo.type.ImageType
import com.valsanor.philo.gen.apollo.type.PositiveInt

object PresentationImageSelections {
  /**
   * Fields read for each entry of all; all three are required.
   */
  private val __all: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "r",
      type = PositiveInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "g",
      type = PositiveInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "b",
      type = PositiveInt.type.notNull()
    ).build()
  )

  /**
   * all has the type [Color!]!: neither the list nor any entry may be null.
   */
  private val __key: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "all",
      type = Color.type.notNull().list().notNull()
    ).selections(__all).build()
  )

  /**
   * key is required inside colors, although colors itself may be null.
   */
  private val __colors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = ColorModel.type.notNull()
    ).selections(__key).build()
  )

  /**
   * colors takes deviceType FIRE_TV as a fixed argument, so only that variant is read; url, size
   * and type are required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "colors",
      type = ColorModels.type
    ).arguments(listOf(
        CompiledArgument.Builder(Image.__colors_deviceType).value("FIRE_TV").build()
      )).selections(__colors).build(),
    CompiledField.Builder(
      name = "size",
      type = ImageSize.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ImageType.type.notNull()
    ).build()
  )
}
