/*
 * Selects, for a channel being played, at most one broadcast from its broadcasts connection. The
 * selection walks from the connection through edges and node down to an inline fragment on
 * Broadcast, which reuses PlaybackSessionPresentationBroadcastSelections. The inner lists are
 * declared first because each one is read by the list after it while the object initializes.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.Broadcast
import com.valsanor.gql.type.BroadcastConnection
import com.valsanor.gql.type.BroadcastEdge
import com.valsanor.gql.type.Channel
import com.valsanor.gql.type.GraphQLString

object PlaybackSessionPresentationChannelSelections {
  private val __node: List<CompiledSelection> = listOf(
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

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Broadcast.type
    )
    .selections(__node)
    .build()
  )

  /**
   * The edges list and each edge in it may be null, and so may each edge's node, since none of
   * these types is wrapped in notNull.
   */
  private val __broadcasts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = BroadcastEdge.type
      .list()
    )
    .selections(__edges)
    .build()
  )

  /**
   * first is fixed at 1, so at most one edge comes back. initialTime is not a literal:
   * CompiledVariable("broadcastAt") takes its value from the broadcastAt variable of the enclosing
   * operation.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "broadcasts",
      type = BroadcastConnection.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(Channel.__broadcasts_first)
        .value(1)
        .build(),
        CompiledArgument.Builder(Channel.__broadcasts_initialTime)
        .value(CompiledVariable("broadcastAt"))
        .build()
      )
    )
    .selections(__broadcasts)
    .build()
  )
}
