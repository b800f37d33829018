/*
 * Describes, as Apollo compiled-selection data, a mutation with the single non-null Boolean field
 * removeFromRecentPresentations, whose showId argument is bound to the operation variable of the
 * same name.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.Mutation

public object RemoveFromRecentPresentationMutationSelections {
  /**
   * No sub-selections are attached because the field is a scalar, and the showId value comes from
   * the operation's variables rather than being fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeFromRecentPresentations",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__removeFromRecentPresentations_showId
        ).value(CompiledVariable("showId")).build()
      )).build()
  )
}
