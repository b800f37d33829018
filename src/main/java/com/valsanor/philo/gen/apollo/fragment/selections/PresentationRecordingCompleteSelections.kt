/*
 * Extends the recording selection. __root reads broadcast through
 * PresentationBroadcastCompleteSelections, which brings full show and channel data, and spreads
 * PresentationRecordingSelections.__root when __typename is Recording. That spread selects
 * broadcast again through PresentationBroadcastWithChannelSelections, so the one broadcast object
 * in the response carries both sets of fields.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.Broadcast
import com.valsanor.philo.gen.apollo.type.GraphQLString

object PresentationRecordingCompleteSelections {
  private val __broadcast: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Broadcast",
      possibleTypes = listOf("Broadcast")
    ).selections(PresentationBroadcastCompleteSelections.__root).build()
  )

  /**
   * broadcast is nullable here, so a recording may arrive without one.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "broadcast",
      type = Broadcast.type
    ).selections(__broadcast).build(),
    CompiledFragment.Builder(
      typeCondition = "Recording",
      possibleTypes = listOf("Recording")
    ).selections(PresentationRecordingSelections.__root).build()
  )
}
