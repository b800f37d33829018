/*
 * Describes the selection tree for the play-state subscription on one player: the non-null
 * playerPlayStateChanged field returns an optional play state, read through a shared fragment, and
 * an optional version number. Lists are built innermost first, since object properties initialize
 * in declaration order.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.fragment.selections.PlayStateFieldsSelections
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.PlayState
import com.valsanor.gql.type.PlayerPlayStateChange
import com.valsanor.gql.type.PositiveInt
import com.valsanor.gql.type.Subscription

object OnPlayerPlayStateChangedSubscriptionSelections {
    /**
     * The PlayState fragment is applied only when __typename reads PlayState, so the type name is
     * selected next to it.
     */
    private val __playState: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PlayState",
            possibleTypes = listOf("PlayState")
        ).selections(PlayStateFieldsSelections.__root).build()
    )

    /**
     * lastSeenRequestedPlayStateVersion is a leaf scalar with no sub-selection. Neither field here
     * has notNull, so either may be null in a response.
     */
    private val __playerPlayStateChanged: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "playState",
            type = PlayState.type
        ).selections(__playState).build(),
        CompiledField.Builder(
            name = "lastSeenRequestedPlayStateVersion",
            type = PositiveInt.type
        ).build()
    )

    /**
     * The player id comes from the operation variable playerId, not from a fixed value.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "playerPlayStateChanged",
            type = PlayerPlayStateChange.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(
              Subscription.__playerPlayStateChanged_playerId
            ).value(CompiledVariable("playerId")).build()
          )).selections(__playerPlayStateChanged).build()
    )
}
