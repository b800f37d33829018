/*
 * Describes the selection tree for the player-changed subscription: a non-null playerChanged field
 * carrying a change type and a nullable player, whose fields come from a shared player fragment.
 * Inner lists are declared before the lists that use them, because object properties initialize
 * top to bottom and a list referenced before its own initializer runs would still be null.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.fragment.selections.PlayerFieldsSelections
import com.valsanor.gql.type.ChangeType
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Player
import com.valsanor.gql.type.PlayerChange
import com.valsanor.gql.type.Subscription

object OnPlayerChangedSubscriptionSelections {
    /**
     * __typename is selected alongside the Player fragment so the object's type can be matched
     * against Player before the fragment's fields are applied.
     */
    private val __player: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Player",
            possibleTypes = listOf("Player")
        ).selections(PlayerFieldsSelections.__root).build()
    )

    private val __playerChanged: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "type",
            type = ChangeType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "player",
            type = Player.type
        ).selections(__player).build()
    )

    /**
     * The playerId argument is bound to a variable named id, while the other subscriptions here
     * use playerId. The name must match the variable the operation declares.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "playerChanged",
            type = PlayerChange.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(
              Subscription.__playerChanged_playerId
            ).value(CompiledVariable("id")).build()
          )).selections(__playerChanged).build()
    )
}
