/*
 * Builds the compiled selection tree for a show's playablePresentations connection, nesting root,
 * edges and node down to the shared presentation fragment. It matches the episode version except
 * for its arguments: it asks for five presentations instead of one and sets includeOverRecord to
 * true.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Presentation
import com.valsanor.philo.gen.apollo.type.PresentationConnection
import com.valsanor.philo.gen.apollo.type.PresentationEdge
import com.valsanor.philo.gen.apollo.type.Show

public object SearchProviderShowFieldsSelections {
  /**
   * __typename lets the runtime choose among the Broadcast, Recording and VOD branches of the
   * nested fragment.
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

  /**
   * Both the edges list and each node are nullable, so a missing edge or node yields null rather
   * than breaking the whole connection.
   */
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
   * The arguments are fixed: first = 5, ascending = false, order AIR_DATE and includeOverRecord =
   * true. Changing them here changes every query that uses these selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playablePresentations",
      type = CompiledNotNullType(PresentationConnection.type)
    ).arguments(listOf(
        CompiledArgument.Builder(
          Show.__playablePresentations_ascending
        ).value(false).build(),
        CompiledArgument.Builder(
          Show.__playablePresentations_first
        ).value(5).build(),
        CompiledArgument.Builder(
          Show.__playablePresentations_includeOverRecord
        ).value(true).build(),
        CompiledArgument.Builder(
          Show.__playablePresentations_order
        ).value("AIR_DATE").build()
      )).selections(playablePresentations).build()
  )
}
