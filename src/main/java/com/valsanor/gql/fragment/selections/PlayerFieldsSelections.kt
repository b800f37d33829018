/*
 * Selects a player's fields: identity strings, device type and icon enums, activity and targeting
 * flags, timestamps, an optional target player id and an optional shared playback session. The
 * session nests two Node-typed asset fields, each reduced to its id through small private lists
 * declared before __root, so they exist when __root is built.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.DeviceIconType
import com.valsanor.gql.type.DeviceType
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.GraphQLID
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Node
import com.valsanor.gql.type.SharedPlaybackSession

object PlayerFieldsSelections {
  /**
   * Only id is selected from the Node-typed requested asset, so no concrete asset type or other
   * asset field is read through this selection.
   */
  private val __requestedAsset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * Same single id field as __requestedAsset, but a distinct list attached to playedAsset.
   */
  private val __playedAsset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * The session is optional at the player level, but when present, its id and both assets are
   * required.
   */
  private val __sharedPlaybackSession: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "requestedAsset",
      type = Node.type.notNull()
    )
    .selections(__requestedAsset)
    .build(),
    CompiledField.Builder(
      name = "playedAsset",
      type = Node.type.notNull()
    )
    .selections(__playedAsset)
    .build()
  )

  /**
   * Of the twelve fields, only sharedPlaybackSession, lastTargetedAt and targetPlayerId lack
   * notNull, the same three that PlayerFields declares nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "deviceName",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "deviceType",
      type = DeviceType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "deviceIcon",
      type = DeviceIconType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "sharedPlaybackSession",
      type = SharedPlaybackSession.type
    )
    .selections(__sharedPlaybackSession)
    .build(),
    CompiledField.Builder(
      name = "lastTargetedAt",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "lastUpdatedAt",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isTargetable",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "targetPlayerId",
      type = GraphQLID.type
    )
    .build()
  )
}
