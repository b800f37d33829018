/*
 * Describes the mutation that removes a show from recent presentations: it passes the showId
 * variable and selects one non-null boolean result.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.Mutation

object RemoveFromRecentPresentationsMutationSelections {
  /**
   * The field returns a scalar, so it carries arguments but no child selection list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeFromRecentPresentations",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__removeFromRecentPresentations_showId)
        .value(CompiledVariable("showId")).build()
    )).build()
  )
}
