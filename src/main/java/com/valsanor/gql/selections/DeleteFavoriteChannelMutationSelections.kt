/*
 * Describes the deleteFavoriteChannel mutation as runtime data: channelId goes in, and the
 * channel's non-null id and isFavorite flag come back.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.Channel
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.GraphQLID
import com.valsanor.gql.type.Mutation

object DeleteFavoriteChannelMutationSelections {
  private val __deleteFavoriteChannel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFavorite",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Unlike the create counterpart, the Channel result here is nullable, so the whole channel entry
   * may be null. The alias exposes it under the response key channel.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteFavoriteChannel",
      type = Channel.type
    )   .alias("channel").arguments(listOf(
      CompiledArgument.Builder(Mutation.__deleteFavoriteChannel_channelId).value(CompiledVariable("channelId")).build()
    ))
    .selections(__deleteFavoriteChannel).build()
  )
}
