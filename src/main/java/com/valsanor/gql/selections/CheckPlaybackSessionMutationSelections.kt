/*
 * Describes the checkPlaybackSession mutation field as runtime data: a non-null DateTime scalar
 * with no sub-selections, called with two arguments bound to operation variables.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.Mutation

object CheckPlaybackSessionMutationSelections {
  /**
   * The broadcastId argument binds to the variable spelled broadcastid, so the operation must
   * declare exactly that name; GraphQL names are case-sensitive.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkPlaybackSession",
      type = DateTime.type.notNull()
    )
      .arguments(listOf(
      CompiledArgument.Builder(Mutation.__checkPlaybackSession_broadcastId).value(CompiledVariable("broadcastid")).build(),
      CompiledArgument.Builder(Mutation.__checkPlaybackSession_pid).value(CompiledVariable("pid")).build()
    )).build()
  )
}
