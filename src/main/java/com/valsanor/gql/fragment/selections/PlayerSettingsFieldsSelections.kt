/*
 * Selects player settings: an optional captions flag, an optional volume typed by the UnitInterval
 * scalar and exposed as a Double, and a required PositiveInt version.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.PositiveInt
import com.valsanor.gql.type.UnitInterval

object PlayerSettingsFieldsSelections {
  /**
   * Only version carries notNull, matching the one non-nullable property of PlayerSettingsFields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "captionsEnabled",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "volume",
      type = UnitInterval.type
    )
    .build(),
    CompiledField.Builder(
      name = "version",
      type = PositiveInt.type.notNull()
    )
    .build()
  )
}
