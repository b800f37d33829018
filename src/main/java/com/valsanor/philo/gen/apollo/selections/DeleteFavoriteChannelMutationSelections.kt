/*
 * Describes, as a static tree, the delete-favorite-channel mutation. The root field takes the
 * channelId variable and may return a channel. When a channel comes back, it reads the id and the
 * required isFavorite flag.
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

public object DeleteFavoriteChannelMutationSelections {
  private val deleteFavoriteChannel: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("isFavorite", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Unlike the create mutation, the root type here is nullable, so the result may be absent. The
   * field is still aliased, so it appears under the key channel.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("deleteFavoriteChannel", Channel.type)
        .alias("channel")
        .arguments(listOf(
          CompiledArgument.Builder(Mutation.__deleteFavoriteChannel_channelId).value(CompiledVariable("channelId")).build()
        ))
        .selections(deleteFavoriteChannel)
        .build()
  )
}
