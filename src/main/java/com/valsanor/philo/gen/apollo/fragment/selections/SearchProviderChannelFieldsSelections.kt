/*
 * Compiled selections for a channel in search-provider results: id, isInPlan, an optional display
 * name, an optional large image URL and the current broadcast. The current broadcast reuses
 * SearchProviderBroadcastFieldsSelections.__root, which itself selects a channel through the
 * channel presentation selections, so a channel's data nests broadcast and channel presentation
 * fields beneath it.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.Broadcast
import com.valsanor.philo.gen.apollo.type.ChannelImages
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.GraphQLString

object SearchProviderChannelFieldsSelections {
  /**
   * Only the large image URL is read, and it may be null even when images is present.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "large",
      type = GraphQLString.type
    ).build()
  )

  /**
   * currentBroadcast is nullable, and the broadcast fields apply only when __typename is
   * Broadcast.
   */
  private val __currentBroadcast: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Broadcast",
      possibleTypes = listOf("Broadcast")
    ).selections(SearchProviderBroadcastFieldsSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isInPlan",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = ChannelImages.type
    ).selections(__images).build(),
    CompiledField.Builder(
      name = "currentBroadcast",
      type = Broadcast.type
    ).selections(__currentBroadcast).build()
  )
}
