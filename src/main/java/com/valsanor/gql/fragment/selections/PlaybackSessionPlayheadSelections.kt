/*
 * Requests a session's playhead: the position in seconds, when it was last updated, and the list
 * of watched ranges. Each range has a notNull start and end.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.GraphQLInt
import com.valsanor.gql.type.PositiveInt
import com.valsanor.gql.type.WatchedRange

object PlaybackSessionPlayheadSelections {
  private val __watchedRanges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "start",
      type = PositiveInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "end",
      type = PositiveInt.type.notNull()
    )
    .build()
  )

  /**
   * watchedRanges applies list and then notNull, the reverse of the order used for drmSystems.
   * This reads as [WatchedRange]!: the list must be present, but its entries may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "positionInSeconds",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "watchedRanges",
      type = WatchedRange.type
      .list()
      .notNull()
    )
    .selections(__watchedRanges)
    .build()
  )
}
