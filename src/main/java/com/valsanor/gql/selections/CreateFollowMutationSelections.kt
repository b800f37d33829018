/*
 * Describes the createFollow mutation as runtime data: showId is passed as the argument, and the
 * returned Show is read back with its non-null id and hasFollow flag.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.GraphQLID
import com.valsanor.gql.type.Mutation
import com.valsanor.gql.type.Show

object CreateFollowMutationSelections {
  /**
   * Child selections of the returned Show. This list must be declared before __root, which reads
   * it during object initialization.
   */
  private val __createFollow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasFollow",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createFollow",
      type = Show.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__createFollow_showId).value(CompiledVariable("showId")).build()
    ))
    .selections(__createFollow).build()
  )
}
