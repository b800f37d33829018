/*
 * Selects a recording presentation: a required id and duration, an optional lookback end time, and
 * an optional broadcast whose body is the entire broadcast presentation selection, reached through
 * a Broadcast-typed fragment.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.Broadcast
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.GraphQLID
import com.valsanor.gql.type.GraphQLInt
import com.valsanor.gql.type.GraphQLString

object PlaybackSessionPresentationRecordingSelections {
  /**
   * Nesting PlaybackSessionPresentationBroadcastSelections.__root here means any field added to
   * the broadcast selection also appears under a recording's broadcast.
   */
  private val __broadcast: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Broadcast",
      possibleTypes = listOf("Broadcast")
    )
    .selections(
      selections = PlaybackSessionPresentationBroadcastSelections.__root
    )
    .build()
  )

  /**
   * __broadcast must stay above __root, because object properties initialize in declaration order
   * and __root reads it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "durationInSeconds",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "lookbackEndsAt",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "broadcast",
      type = Broadcast.type
    )
    .selections(__broadcast)
    .build()
  )
}
