/*
 * Describes, as a tree of compiled selections, what the deleteShowNotification mutation asks for:
 * one non-null Show field whose showId argument is bound to the operation variable of that name,
 * and under it the show's non-null id and hasNotification values. __deleteShowNotification sits
 * above __root because Kotlin initializes object properties in declaration order, and __root reads
 * it while being built.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.Mutation
import com.valsanor.philo.gen.apollo.type.Show

object DeleteShowNotificationMutationSelections {
  private val __deleteShowNotification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = CompiledGraphQL._notNull(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "hasNotification", 
      type = CompiledGraphQL._notNull(GraphQLBoolean.type)
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteShowNotification", 
      type = CompiledGraphQL._notNull(Show.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__deleteShowNotification_showId
      ).value(CompiledVariable("showId")).build()
    )).selections(__deleteShowNotification).build()
  )
}
