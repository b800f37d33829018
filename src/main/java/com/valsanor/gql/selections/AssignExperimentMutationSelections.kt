/*
 * Describes the selection set of an experiment-assigning mutation as runtime data. The root field
 * takes the name variable and reads back a list of preferences, each with its string value. The
 * lists are built bottom-up, and __root is the only public entry point.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Mutation
import com.valsanor.gql.type.Preference
import com.valsanor.gql.type.UserExperiment

object AssignExperimentMutationSelections {
  /**
   * Leaf selection for each Preference: a single nullable string.
   */
  private val __preferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The type reads as [Preference!]!, so neither the list nor any item in it may be null.
   */
  private val __assignExperiment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preferences",
      type = Preference.type.notNull().list().notNull()
    ).selections(__preferences).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assignExperiment",
      type = UserExperiment.type.notNull()
    )
      .arguments(listOf(
      CompiledArgument.Builder(Mutation.__assignExperiment_name).value(CompiledVariable("name")).build()
    ))
    .selections(__assignExperiment).build()
  )
}
