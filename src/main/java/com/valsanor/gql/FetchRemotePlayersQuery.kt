/*
 * Describes the fetchRemotePlayers GraphQL query, which takes no variables and returns the user's
 * targetable and active players, each expanded through the PlayerFields fragment. adapter()
 * decodes the reply into Data, then into User, whose two arrays hold TargetablePlayer and
 * ActivePlayer objects. Each selection path gets its own classes, including separate session and
 * asset classes. All of them implement the shared fragment interfaces, so code can handle players
 * from either list through PlayerFields. rootField() gives the same shape as a compiled field tree
 * under "data".
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.FetchRemotePlayersQuery_ResponseAdapter
import com.valsanor.gql.fragment.PlayerFields
import com.valsanor.gql.fragment.PlayerFields__PlayedAsset
import com.valsanor.gql.fragment.PlayerFields__RequestedAsset
import com.valsanor.gql.fragment.PlayerFields__SharedPlaybackSession
import com.valsanor.gql.selections.FetchRemotePlayersQuerySelections

class FetchRemotePlayersQuery : Query<FetchRemotePlayersQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * No variables are declared, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  override fun adapter(): Adapter<Data> = FetchRemotePlayersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.valsanor.gql.type.Query.type)
      .selections(FetchRemotePlayersQuerySelections.__root).build()

  class Data(
    val user: User
  ) : Query.Data

  /**
   * Elements of both arrays are nullable, so readers must handle null entries. An empty array is
   * also a valid value.
   */
  class User(
    val targetablePlayers: Array<TargetablePlayer?>,
    val activePlayers: Array<ActivePlayer?>
  )

  /**
   * __typename is selected explicitly in the document next to the fragment spread, and it is not
   * part of PlayerFields.
   */
  class TargetablePlayer(
    val __typename: String,
    override val id: String,
    override val isActive: Boolean,
    override val uuid: String,
    override val nickname: String,
    override val deviceName: String,
    override val deviceType: String,
    override val deviceIcon: String,
    override val sharedPlaybackSession: SharedPlaybackSession?,
    override val lastTargetedAt: String?,
    override val lastUpdatedAt: String,
    override val isTargetable: Boolean,
    override val targetPlayerId: String?
  ) : PlayerFields

  /**
   * Has the same fields as TargetablePlayer but is a separate type because it decodes the
   * activePlayers selection. Its session uses SharedPlaybackSession1.
   */
  class ActivePlayer(
    val __typename: String,
    override val id: String,
    override val isActive: Boolean,
    override val uuid: String,
    override val nickname: String,
    override val deviceName: String,
    override val deviceType: String,
    override val deviceIcon: String,
    override val sharedPlaybackSession: SharedPlaybackSession1?,
    override val lastTargetedAt: String?,
    override val lastUpdatedAt: String,
    override val isTargetable: Boolean,
    override val targetPlayerId: String?
  ) : PlayerFields

  /**
   * Session shape for targetable players. requestedAsset and playedAsset are both required, and
   * each carries only an id.
   */
  class SharedPlaybackSession(
    override val id: String,
    override val requestedAsset: RequestedAsset,
    override val playedAsset: PlayedAsset
  ) : PlayerFields__SharedPlaybackSession

  /**
   * Twin of SharedPlaybackSession for active players. It keeps the decoded types of the two player
   * lists apart while sharing one interface.
   */
  class SharedPlaybackSession1(
    override val id: String,
    override val requestedAsset: RequestedAsset1,
    override val playedAsset: PlayedAsset1
  ) : PlayerFields__SharedPlaybackSession

  class RequestedAsset(
    override val id: String
  ) : PlayerFields__RequestedAsset

  class PlayedAsset(
    override val id: String
  ) : PlayerFields__PlayedAsset

  class RequestedAsset1(
    override val id: String
  ) : PlayerFields__RequestedAsset

  class PlayedAsset1(
    override val id: String
  ) : PlayerFields__PlayedAsset

  companion object {
    const val OPERATION_ID: String =
        "b1abf2e8cf3bafe4e3db7ed5c53821abe2ee46d018f4aef14111ef29b8d60c24"

    val OPERATION_DOCUMENT: String
      get() =
          "query fetchRemotePlayers { user { targetablePlayers { __typename ...PlayerFields } activePlayers { __typename ...PlayerFields } } }  fragment PlayerFields on Player { id isActive uuid nickname deviceName deviceType deviceIcon sharedPlaybackSession { id requestedAsset { id } playedAsset { id } } lastTargetedAt lastUpdatedAt isTargetable isActive lastTargetedAt targetPlayerId }"

    const val OPERATION_NAME: String = "fetchRemotePlayers"
  }
}
