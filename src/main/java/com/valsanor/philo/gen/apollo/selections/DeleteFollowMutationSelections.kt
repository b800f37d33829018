/*
 * Describes, as a static tree, the delete-follow mutation. The root field takes the showId
 * variable and returns a required Show. From that show it reads only the id and the required
 * hasFollow flag, mirroring the create-follow selections.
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

public object DeleteFollowMutationSelections {
  private val deleteFollow: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("hasFollow", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * The root result is non-null here, so a successful response always carries the updated show.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("deleteFollow", Show.type.notNull()).arguments(listOf(
          CompiledArgument.Builder(Mutation.__deleteFollow_showId).value(CompiledVariable("showId")).build()
        ))
        .selections(deleteFollow).build()
  )
}
