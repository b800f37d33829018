/*
 * Subscribes to changes in a channel's favorite status and turns each event into a Data object
 * holding the change type and the channel. It takes no variables, so serializeVariables writes
 * nothing. adapter() and rootField() tie parsing to the Subscription root type and its selections.
 * Channel and Images implement the fragment interfaces, so code written against ChannelFields can
 * take these objects directly.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.OnChannelFavoriteChangedSubscription_ResponseAdapter
import com.valsanor.gql.fragment.ChannelFields
import com.valsanor.gql.fragment.ChannelFields__Images
import com.valsanor.gql.selections.OnChannelFavoriteChangedSubscriptionSelections

@Suppress("INAPPLICABLE_JVM_NAME", "CONFLICTING_JVM_DECLARATIONS", "RedundantModalityModifier")
public class OnChannelFavoriteChangedSubscription : Subscription<OnChannelFavoriteChangedSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the operation declares no variables, so nothing reaches the writer.
   */
  @Suppress("RegExpRedundantEscape", "LocalVariableName", "RedundantBackslash")
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override val ignoreErrors: Boolean = false

  override fun adapter(): Adapter<Data> =
      OnChannelFavoriteChangedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.valsanor.gql.type.Subscription.type).
      selections(OnChannelFavoriteChangedSubscriptionSelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "6cf6c3877e864169da707ef4a0407a8f9099fccbd6057632f3d9f209cd5fbb29"

    public const val OPERATION_NAME: String = "onChannelFavoriteChanged"

    // The fragment definition follows the operation in the same string, since the operation
    // spreads ...ChannelFields and the server needs both parts.
    public val OPERATION_DOCUMENT: String
      get() = "subscription onChannelFavoriteChanged { channelIsFavoriteChanged { type channel { __typename ...ChannelFields } } }  fragment ChannelFields on Channel { id isInPlan displayName callsign images { smallWhite largeWhite } isFavorite isStartOverDisabled }"
  }

  public class Data(
    public val channelIsFavoriteChanged: ChannelIsFavoriteChanged,
  ) : Subscription.Data

  /**
   * type is kept as a plain String, and channel may be null, so listeners must handle an event
   * that carries no channel.
   */
  public class ChannelIsFavoriteChanged(
    public val type: String,
    public val channel: Channel?,
  )

  /**
   * __typename is held here but is not part of ChannelFields; displayName and images may be null
   * while id and callsign may not.
   */
  public class Channel(
    public val __typename: String,
    public override val id: String,
    public override val isInPlan: Boolean,
    public override val displayName: String?,
    public override val callsign: String,
    public override val images: Images?,
    public override val isFavorite: Boolean,
    public override val isStartOverDisabled: Boolean,
  ) : ChannelFields

  /**
   * Both image fields are nullable and Channel.images may itself be null, so reaching a value
   * needs two null checks.
   */
  public class Images(
    public override val smallWhite: String?,
    public override val largeWhite: String?,
  ) : ChannelFields__Images
}
