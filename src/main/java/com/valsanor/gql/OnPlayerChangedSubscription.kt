/*
 * Subscribes to change events for one player chosen by ID, and delivers each event's type together
 * with the player's state. The id passed to the constructor goes out through serializeVariables
 * and the variables adapter as the playerId argument of playerChanged. adapter() parses every
 * event against the Subscription root selections from rootField(). Player implements PlayerFields,
 * and its nested classes implement the matching fragment interfaces, so the same objects serve
 * code written against the fragment.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.OnPlayerChangedSubscription_ResponseAdapter
import com.valsanor.gql.adapter.OnPlayerChangedSubscription_VariablesAdapter
import com.valsanor.gql.fragment.PlayerFields
import com.valsanor.gql.fragment.PlayerFields__PlayedAsset
import com.valsanor.gql.fragment.PlayerFields__RequestedAsset
import com.valsanor.gql.fragment.PlayerFields__SharedPlaybackSession
import com.valsanor.gql.selections.OnPlayerChangedSubscriptionSelections

@Suppress("INAPPLICABLE_JVM_NAME", "CONFLICTING_JVM_DECLARATIONS", "RedundantModalityModifier")
public class OnPlayerChangedSubscription(
  public val id: String,
) : Subscription<OnPlayerChangedSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("RegExpRedundantEscape", "LocalVariableName", "RedundantBackslash")
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The adapter receives this instance and reads the id property from it.
    OnPlayerChangedSubscription_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override val ignoreErrors: Boolean = false

  override fun adapter(): Adapter<Data> =
      OnPlayerChangedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.valsanor.gql.type.Subscription.type).
      selections(OnPlayerChangedSubscriptionSelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "d77d3c5e341cf0e07f0256a4ec74319cd8681d1b14918f8b4af5783ae9f67889"

    public const val OPERATION_NAME: String = "onPlayerChanged"

    // ${'$'} yields a literal dollar sign so the server sees a variable reference, and the
    // PlayerFields fragment text is appended after the operation.
    public val OPERATION_DOCUMENT: String
      get() = "subscription onPlayerChanged(${'$'}id: ID!) { playerChanged(playerId: ${'$'}id) { type player { __typename ...PlayerFields } } }  fragment PlayerFields on Player { id isActive uuid nickname deviceName deviceType deviceIcon sharedPlaybackSession { id requestedAsset { id } playedAsset { id } } lastTargetedAt lastUpdatedAt isTargetable isActive lastTargetedAt targetPlayerId }"
  }

  public class Data(
    public val playerChanged: PlayerChanged,
  ) : Subscription.Data

  /**
   * player is nullable, so an event can arrive carrying only its type.
   */
  public class PlayerChanged(
    public val type: String,
    public val player: Player?,
  )

  /**
   * Only sharedPlaybackSession, lastTargetedAt and targetPlayerId may be null; the timestamp-named
   * fields stay raw Strings with no parsing here.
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
    public override val targetPlayerId: String?,
  ) : PlayerFields

  /**
   * When a session is present, requestedAsset and playedAsset are both non-null, and each carries
   * only an id.
   */
  public class SharedPlaybackSession(
    public override val id: String,
    public override val requestedAsset: RequestedAsset,
    public override val playedAsset: PlayedAsset,
  ) : PlayerFields__SharedPlaybackSession

  public class RequestedAsset(
    public override val id: String,
  ) : PlayerFields__RequestedAsset

  public class PlayedAsset(
    public override val id: String,
  ) : PlayerFields__PlayedAsset
}
