/*
 * Describes the createFavoriteChannel mutation as runtime data: it passes channelId and reads back
 * the channel's id and isFavorite flag, both non-null.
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

object CreateFavoriteChannelMutationSelections {
  /**
   * Declared before __root because object properties initialize in textual order and __root reads
   * this list.
   */
  private val __createFavoriteChannel: List<CompiledSelection> = listOf(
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
   * The alias puts the result under the response key channel instead of createFavoriteChannel, and
   * the result itself is non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createFavoriteChannel",
      type = Channel.type.notNull()
    )   .alias("channel").arguments(listOf(
      CompiledArgument.Builder(Mutation.__createFavoriteChannel_channelId).value(CompiledVariable("channelId")).build()
    ))
    .selections(__createFavoriteChannel).build()
  )
}
