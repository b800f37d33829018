/*
 * Describes the GraphQL root Subscription type and the arguments of its four fields, each of which
 * takes one playerId argument.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Subscription {
  companion object {
    /**
     * There are four separate playerId definitions, one per subscription field, with the field
     * named in each property name.
     */
    val __playerChanged_playerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playerId").build()

    val __playerPlayStateChanged_playerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playerId").build()

    val __playerSettingsChanged_playerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playerId").build()

    val __requestedPlayStateChanged_playerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playerId").build()

    val type: ObjectType = ObjectType.Builder("Subscription").build()
  }
}
