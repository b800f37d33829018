/*
 * Dispatches a presentation to one of three type-specific fragments, Broadcast, Recording or VOD,
 * and each fragment points at another object's root list. The episode and show selections nest
 * this list under their node field.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.valsanor.philo.gen.apollo.type.GraphQLString

public object SearchProviderPresentationsFieldsSelections {
  /**
   * The returned __typename decides which branch applies. A node whose type matches none of the
   * three conditions keeps only __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Broadcast",
      possibleTypes = listOf("Broadcast")
    ).selections(SearchProviderBroadcastFieldsSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Recording",
      possibleTypes = listOf("Recording")
    ).selections(SearchProviderRecordingFieldsSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "VOD",
      possibleTypes = listOf("VOD")
    ).selections(SearchProviderVODFieldsSelections.__root).build()
  )
}
