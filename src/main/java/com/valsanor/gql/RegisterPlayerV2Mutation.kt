/*
 * Defines the registerPlayerV2 mutation, which sends ten device and player settings and receives
 * the registered player. serializeVariables hands the constructor properties to the variables
 * adapter, and their names must match the $-variables in OPERATION_DOCUMENT. adapter() parses the
 * reply through Data, RegisterPlayerV2 and Player. Player and its nested SharedPlaybackSession,
 * RequestedAsset and PlayedAsset implement the PlayerFields fragment interfaces, so the same shape
 * can be read from any operation that spreads that fragment.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.RegisterPlayerV2Mutation_ResponseAdapter
import com.valsanor.gql.adapter.RegisterPlayerV2Mutation_VariablesAdapter
import com.valsanor.gql.fragment.PlayerFields
import com.valsanor.gql.fragment.PlayerFields__PlayedAsset
import com.valsanor.gql.fragment.PlayerFields__RequestedAsset
import com.valsanor.gql.fragment.PlayerFields__SharedPlaybackSession
import com.valsanor.gql.selections.RegisterPlayerV2MutationSelections
import com.valsanor.gql.type.PlayerProperty

/**
 * Nullability follows the document's declarations. The seven variables marked with ! are non-null
 * here, while volume (UnitInterval), osVersion (SemanticVersion) and properties
 * ([PlayerProperty!]) may be null. In properties the list itself is optional but its elements are
 * not. Both SemanticVersion variables are typed Any, so their values go through the supplied
 * custom scalar adapters when written.
 */
class RegisterPlayerV2Mutation(
  public val captionsEnabled: Boolean,
  public val deviceIcon: String,
  public val deviceName: String,
  public val deviceType: String,
  public val deviceModel: String,
  public val deviceIdent: String,
  public val volume: Double?,
  public val applicationVersion: Any,
  public val osVersion: Any?,
  public val properties: Array<PlayerProperty>?
) : Mutation<RegisterPlayerV2Mutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override val ignoreErrors: Boolean = false

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    RegisterPlayerV2Mutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RegisterPlayerV2Mutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = com.valsanor.gql.type.Mutation.type
  ).selections(RegisterPlayerV2MutationSelections.__root).build()

  public class Data(
    public val registerPlayerV2: RegisterPlayerV2
  ) : Mutation.Data

  /**
   * Exists as its own level because the document nests player inside registerPlayerV2 rather than
   * returning the player directly.
   */
  public class RegisterPlayerV2(
    public val player: Player
  )

  /**
   * sharedPlaybackSession, lastTargetedAt and targetPlayerId are the only nullable fields, so
   * callers must handle null for these three. Every other field is non-null once parsed.
   */
  public class Player(
    public val __typename: String,
    public override val id: String,
    public override val isActive: Boolean,
    public override val uuid: String,
    public override val nickname: String,
    public override val deviceName: String,
    public override val deviceType: String,
    public override val deviceIcon: String,
    public override val sharedPlaybackSession: SharedPlaybackSession?,
    public override val lastTargetedAt: String?,
    public override val lastUpdatedAt: String,
    public override val isTargetable: Boolean,
    public override val targetPlayerId: String?
  ) : PlayerFields

  /**
   * When a session is present, both its requested and played assets are non-null and carry only an
   * id, matching the { id } selections in the fragment.
   */
  public class SharedPlaybackSession(
    public override val id: String,
    public override val requestedAsset: RequestedAsset,
    public override val playedAsset: PlayedAsset
  ) : PlayerFields__SharedPlaybackSession

  public class RequestedAsset(
    public override val id: String
  ) : PlayerFields__RequestedAsset

  public class PlayedAsset(
    public override val id: String
  ) : PlayerFields__PlayedAsset

  public companion object {
    public const val OPERATION_ID: String = "d463b37e432f5a21f4235b878fe0348ad8cc8ce50b34828d4f4d44d1d1ca4ab0"

    public const val OPERATION_NAME: String = "registerPlayerV2"

    /**
     * Each ${'$'} yields a literal dollar sign, so the text reads $captionsEnabled, $deviceIcon
     * and so on. The variable list here and the constructor property names must stay in step for
     * the server to bind each value.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation registerPlayerV2(${'$'}captionsEnabled: Boolean!, ${'$'}deviceIcon: DeviceIconType!, ${'$'}deviceName: String!, ${'$'}deviceType: DeviceType!, ${'$'}deviceModel: String!, ${'$'}deviceIdent: String!, ${'$'}volume: UnitInterval, ${'$'}applicationVersion: SemanticVersion!, ${'$'}osVersion: SemanticVersion, ${'$'}properties: [PlayerProperty!]) { registerPlayerV2(captionsEnabled: ${'$'}captionsEnabled, deviceIcon: ${'$'}deviceIcon, deviceName: ${'$'}deviceName, deviceType: ${'$'}deviceType, deviceModel: ${'$'}deviceModel, deviceIdent: ${'$'}deviceIdent, volume: ${'$'}volume, applicationVersion: ${'$'}applicationVersion, osVersion: ${'$'}osVersion, properties: ${'$'}properties) { player { __typename ...PlayerFields } } }  fragment PlayerFields on Player { id isActive uuid nickname deviceName deviceType deviceIcon sharedPlaybackSession { id requestedAsset { id } playedAsset { id } } lastTargetedAt lastUpdatedAt isTargetable isActive lastTargetedAt targetPlayerId }"
  }
}
