/*
 * Describes the registerPlayerV2 mutation: ten arguments, each bound to the variable of the same
 * name, and a result from which only the registered player is read. The player is read through the
 * shared PlayerFields fragment, two levels down under the non-null result and its non-null player
 * field.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.fragment.selections.PlayerFieldsSelections
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Mutation
import com.valsanor.gql.type.Player
import com.valsanor.gql.type.RegisterPlayerResult

public object RegisterPlayerV2MutationSelections {
  /**
   * __typename is selected beside the fragment so the Player condition can be matched against the
   * returned type.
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

  /**
   * Only player is read from the result. Because both it and registerPlayerV2 are non-null, a null
   * from the server for either one cannot be kept as data. Under GraphQL's null propagation, it
   * nulls the nearest nullable parent, which here is the whole data object.
   */
  private val __registerPlayerV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "player",
      type = Player.type.notNull()
    ).selections(__player).build()
  )

  /**
   * Arguments run from applicationVersion to volume, each taking the variable with the same name.
   * GraphQL gives argument order no meaning, so the alphabetical listing matters only for reading.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "registerPlayerV2",
      type = RegisterPlayerResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__registerPlayerV2_applicationVersion
      ).value(CompiledVariable("applicationVersion")).build(),
      CompiledArgument.Builder(
        Mutation.__registerPlayerV2_captionsEnabled
      ).value(CompiledVariable("captionsEnabled")).build(),
      CompiledArgument.Builder(
        Mutation.__registerPlayerV2_deviceIcon
      ).value(CompiledVariable("deviceIcon")).build(),
      CompiledArgument.Builder(
        Mutation.__registerPlayerV2_deviceIdent
      ).value(CompiledVariable("deviceIdent")).build(),
      CompiledArgument.Builder(
        Mutation.__registerPlayerV2_deviceModel
      ).value(CompiledVariable("deviceModel")).build(),
      CompiledArgument.Builder(
        Mutation.__registerPlayerV2_deviceName
      ).value(CompiledVariable("deviceName")).build(),
      CompiledArgument.Builder(
        Mutation.__registerPlayerV2_deviceType
      ).value(CompiledVariable("deviceType")).build(),
      CompiledArgument.Builder(
        Mutation.__registerPlayerV2_osVersion
      ).value(CompiledVariable("osVersion")).build(),
      CompiledArgument.Builder(
        Mutation.__registerPlayerV2_properties
      ).value(CompiledVariable("properties")).build(),
      CompiledArgument.Builder(
        Mutation.__registerPlayerV2_volume
      ).value(CompiledVariable("volume")).build()
    )).selections(__registerPlayerV2).build()
  )
}
