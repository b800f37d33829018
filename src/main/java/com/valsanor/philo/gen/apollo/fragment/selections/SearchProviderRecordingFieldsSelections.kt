/*
 * Describes the fields selected on a recording: its non-null id and duration in seconds, plus its
 * optional broadcast, which reuses the broadcast fragment's root list. The presentations
 * selections point their Recording branch here.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.valsanor.philo.gen.apollo.type.Broadcast
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.GraphQLInt
import com.valsanor.philo.gen.apollo.type.GraphQLString

public object SearchProviderRecordingFieldsSelections {
  /**
   * Child selection for broadcast: __typename plus a fragment on Broadcast, so this list reuses
   * the broadcast fields instead of repeating them.
   */
  private val broadcast: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Broadcast",
      possibleTypes = listOf("Broadcast")
    ).selections(SearchProviderBroadcastFieldsSelections.__root).build()
  )

  /**
   * broadcast is nullable, so a recording without one still parses. id and durationInSeconds are
   * non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "durationInSeconds",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "broadcast",
      type = Broadcast.type
    ).selections(broadcast).build()
  )
}
