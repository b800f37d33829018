/*
 * Describes the selection tree for the player-settings subscription: a non-null
 * playerSettingsChanged field, scoped by the playerId variable, whose content is a __typename
 * field plus the shared player-settings fragment.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.fragment.selections.PlayerSettingsFieldsSelections
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.PlayerSettings
import com.valsanor.gql.type.Subscription

object OnPlayerSettingsChangedSubscriptionSelections {
    /**
     * The fragment applies only when __typename is PlayerSettings. This list is declared before
     * __root because __root reads it during object initialization.
     */
    private val __playerSettingsChanged: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PlayerSettings",
            possibleTypes = listOf("PlayerSettings")
        ).selections(PlayerSettingsFieldsSelections.__root).build()
    )

    /**
     * Here the settings object itself is the field's value, so no wrapper change object sits
     * between the field and the fragment.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "playerSettingsChanged",
            type = PlayerSettings.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(
              Subscription.__playerSettingsChanged_playerId
            ).value(CompiledVariable("playerId")).build()
          )).selections(__playerSettingsChanged).build()
    )
}
