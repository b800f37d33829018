/*
 * Describes, as a static tree, the create-favorite-channel mutation. The root field takes the
 * channelId variable and returns a required Channel. From that channel it reads only the id and
 * the required isFavorite flag, which is enough to update the cached channel by id.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.Channel
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.Mutation

public object CreateFavoriteChannelMutationSelections {
  private val createFavoriteChannel: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("isFavorite", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * The alias makes the response, and reads of it, use the key channel rather than
   * createFavoriteChannel.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createFavoriteChannel", Channel.type.notNull())
        .alias("channel")
        .arguments(listOf(
          CompiledArgument.Builder(Mutation.__createFavoriteChannel_channelId).value(CompiledVariable("channelId")).build()
        ))
        .selections(createFavoriteChannel)
        .build()
  )
}
