/*
 * Describes, as a static tree, the create-follow mutation. The root field takes the showId
 * variable and returns a required Show. From that show it reads only the id and the required
 * hasFollow flag, so the cached show can be updated by id.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.Mutation
import com.valsanor.philo.gen.apollo.type.Show

public object CreateFollowMutationSelections {
  /**
   * The id is selected alongside the flag so the returned show can be matched to its cache entry.
   */
  private val createFollow: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("hasFollow", GraphQLBoolean.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createFollow", Show.type.notNull()).arguments(listOf(
          CompiledArgument.Builder(Mutation.__createFollow_showId).value(CompiledVariable("showId")).build()
        ))
        .selections(createFollow).build()
  )
}
