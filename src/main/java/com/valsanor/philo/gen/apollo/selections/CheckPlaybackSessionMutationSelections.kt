/*
 * Describes, as a static tree, the check-playback-session mutation. It is a single scalar root
 * field that returns a required DateTime. Its three arguments are filled from the broadcastid,
 * code and pid variables. It has no sub-selections, since the result is a scalar.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.Mutation

public object CheckPlaybackSessionMutationSelections {
  /**
   * Each CompiledVariable names an operation variable, and that variable's value is substituted
   * when the arguments are evaluated.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("checkPlaybackSession", DateTime.type.notNull()).arguments(listOf(
          CompiledArgument.Builder(Mutation.__checkPlaybackSession_broadcastId).value(CompiledVariable("broadcastid")).build(),
          CompiledArgument.Builder(Mutation.__checkPlaybackSession_code).value(CompiledVariable("code")).build(),
          CompiledArgument.Builder(Mutation.__checkPlaybackSession_pid).value(CompiledVariable("pid")).build()
        )).build()
  )
}
