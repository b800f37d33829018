/*
 * Describes the selection tree for the requested-play-state subscription: a non-null
 * requestedPlayStateChanged field, scoped by the playerId variable, whose only member is a
 * nullable playState. That play state is read through the same play-state fragment root that the
 * player play-state subscription uses.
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
import com.valsanor.gql.type.RequestedPlayStateChange
import com.valsanor.gql.type.Subscription

object OnRequestedPlayStateChangedSubscriptionSelections {
    /**
     * Only the fragment's root list is shared with the other play-state subscription. This
     * wrapper, which adds __typename, is built separately in each object.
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
     * Declared before __root, since object properties initialize in order and __root reads this
     * list.
     */
    private val __requestedPlayStateChanged: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "playState",
            type = PlayState.type
        ).selections(__playState).build()
    )

    /**
     * Unlike playerPlayStateChanged, no version field is selected, so a response carries only the
     * requested state.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "requestedPlayStateChanged",
            type = RequestedPlayStateChange.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(
              Subscription.__requestedPlayStateChanged_playerId
            ).value(CompiledVariable("playerId")).build()
          )).selections(__requestedPlayStateChanged).build()
    )
}
