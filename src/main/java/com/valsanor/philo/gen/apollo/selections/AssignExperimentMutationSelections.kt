/*
 * Describes, as a static tree, what the assign-experiment mutation requests. The root field takes
 * the name variable and returns a required experiment. From that experiment it reads a required
 * list of preferences, each with a name and a value. The lists nest inward: preferences feeds
 * assignExperiment, which feeds __root, so they are declared in that order.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Mutation
import com.valsanor.philo.gen.apollo.type.Preference
import com.valsanor.philo.gen.apollo.type.UserExperiment

public object AssignExperimentMutationSelections {
  /**
   * Only name is wrapped notNull, so value is the one preference field allowed to come back null.
   */
  private val preferences: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type).build()
  )

  private val assignExperiment: List<CompiledSelection> = listOf(
    CompiledField.Builder("preferences",
        Preference.type.notNull().list().notNull())
        .selections(preferences)
        .build()
  )

  /**
   * Both the root result and the preferences list are non-null, so a null in either place breaks
   * the declared schema type.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("assignExperiment", UserExperiment.type.notNull())
        .arguments(listOf(
          CompiledArgument.Builder(Mutation.__assignExperiment_name).value(CompiledVariable("name")).build()
        ))
        .selections(assignExperiment)
        .build()
  )
}
