/*
 * Builds the compiled selection tree for an episode's playablePresentations connection, from the
 * root that carries the arguments down through edges and node to the shared presentation fragment.
 * Each private list is the child selection set of the field one level up: __root nests
 * playablePresentations, which nests edges, which nests node.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.valsanor.philo.gen.apollo.type.Episode
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Presentation
import com.valsanor.philo.gen.apollo.type.PresentationConnection
import com.valsanor.philo.gen.apollo.type.PresentationEdge

public object SearchProviderEpisodeFieldsSelections {
  /**
   * __typename is selected beside the fragment so the runtime can tell whether a node is a
   * Broadcast, Recording or VOD before it applies the nested fragment.
   */
  private val node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Presentation",
      possibleTypes = listOf("Broadcast", "Recording", "VOD")
    ).selections(SearchProviderPresentationsFieldsSelections.__root).build()
  )

  private val edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Presentation.type
    ).selections(node).build()
  )

  private val playablePresentations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CompiledListType(PresentationEdge.type)
    ).selections(edges).build()
  )

  /**
   * The argument values are fixed literals, so every use sends first = 1, ascending = false and
   * order AIR_DATE. The lists above must stay declared before this one, because an object's
   * properties initialize from top to bottom.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playablePresentations",
      type = CompiledNotNullType(PresentationConnection.type)
    ).arguments(listOf(
        CompiledArgument.Builder(
          Episode.__playablePresentations_ascending
        ).value(false).build(),
        CompiledArgument.Builder(
          Episode.__playablePresentations_first
        ).value(1).build(),
        CompiledArgument.Builder(
          Episode.__playablePresentations_order
        ).value("AIR_DATE").build()
      )).selections(playablePresentations).build()
  )
}
