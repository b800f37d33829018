/*
 * Describes, as a static tree, the create-show-notification mutation. The root field takes the
 * showId variable and returns a required Show. From that show it reads the id and the required
 * hasNotification flag, which updates only that flag on the cached show.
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

public object CreateShowNotificationMutationSelections {
  /**
   * Both fields are non-null, so a response missing either one does not fit the declared types.
   */
  private val createShowNotification: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("hasNotification", GraphQLBoolean.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createShowNotification", Show.type.notNull())
        .arguments(listOf(
          CompiledArgument.Builder(Mutation.__createShowNotification_showId).value(CompiledVariable("showId")).build()
        ))
        .selections(createShowNotification)
        .build()
  )
}
