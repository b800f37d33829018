/*
 * Builds the remote players query: a required user object holding two required lists, targetable
 * players and active players. Each list's elements get a __typename plus a Player-typed fragment
 * carrying PlayerFieldsSelections.__root, so both lists decode into the same player shape.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.fragment.selections.PlayerFieldsSelections
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Player
import com.valsanor.gql.type.User

object FetchRemotePlayersQuerySelections {
  /**
   * Element selection for targetablePlayers, guarded by __typename against the Player condition.
   */
  private val __targetablePlayers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Player",
      possibleTypes = listOf("Player")
    )
    .selections(
      selections = PlayerFieldsSelections.__root
    )
    .build()
  )

  /**
   * Same content as __targetablePlayers, kept as a separate list for activePlayers.
   */
  private val __activePlayers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Player",
      possibleTypes = listOf("Player")
    )
    .selections(
      selections = PlayerFieldsSelections.__root
    )
    .build()
  )

  /**
   * In list().notNull(), notNull wraps only the list: each list is required, while its Player
   * elements stay nullable, for example a response of [player, null] still fits.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "targetablePlayers",
      type = Player.type.list().notNull()
    )
    .selections(__targetablePlayers)
    .build(),
    CompiledField.Builder(
      name = "activePlayers",
      type = Player.type.list().notNull()
    )
    .selections(__activePlayers)
    .build()
  )

  /**
   * __root is declared last so __user is already built when it is read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    )
    .selections(__user)
    .build()
  )
}
