/*
 * Selects play state: last update and server timestamps typed DateTime, the player's status enum,
 * and a millisecond position and a version, both typed by the PositiveInt scalar.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PlayerStatusPlayer
import com.valsanor.gql.type.PositiveInt

object PlayStateFieldsSelections {
  /**
   * Every entry is wrapped in notNull, so all five fields are required in a response and none has
   * a nullable Kotlin counterpart.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lastUpdatedAt",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "playerStatus",
      type = PlayerStatusPlayer.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "positionInMs",
      type = PositiveInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "serverTime",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "version",
      type = PositiveInt.type.notNull()
    )
    .build()
  )
}
