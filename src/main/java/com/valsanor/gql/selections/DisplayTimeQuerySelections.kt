/*
 * Defines a query selection with one required DateTime field, displayTime.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.DateTime

object DisplayTimeQuerySelections {
  /**
   * There are no sub-selections; the scalar is read directly.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayTime",
      type = DateTime.type.notNull()
    )
    .build()
  )
}
