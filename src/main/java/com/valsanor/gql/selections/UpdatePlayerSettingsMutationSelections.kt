/*
 * Describes the updatePlayerSettings mutation as compiled selections: captionsEnabled, playerId
 * and volume are passed from like-named variables, and the non-null result yields only its
 * version.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.Mutation
import com.valsanor.gql.type.PositiveInt
import com.valsanor.gql.type.UpdatePlayerSettingsResult

public object UpdatePlayerSettingsMutationSelections {
  /**
   * Declared before __root because the root field reads this list while the object initializes;
   * version is a non-null PositiveInt.
   */
  private val __updatePlayerSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "version",
      type = PositiveInt.type.notNull()
    ).build()
  )

  /**
   * The three arguments are listed in name order, and each is bound to a variable with the same
   * name as the argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatePlayerSettings",
      type = UpdatePlayerSettingsResult.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__updatePlayerSettings_captionsEnabled
        ).value(CompiledVariable("captionsEnabled")).build(),
        CompiledArgument.Builder(
          Mutation.__updatePlayerSettings_playerId
        ).value(CompiledVariable("playerId")).build(),
        CompiledArgument.Builder(
          Mutation.__updatePlayerSettings_volume
        ).value(CompiledVariable("volume")).build()
      )).selections(__updatePlayerSettings).build()
  )
}
