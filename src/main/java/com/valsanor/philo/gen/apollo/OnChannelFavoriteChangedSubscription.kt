/*
 * Runs a GraphQL subscription with no variables that pushes changes to a channel's favorite flag,
 * and gives Apollo Kotlin what it needs to run it: the operation id, name and text, a response
 * adapter and the root selection tree. Each event is parsed by adapter() into Data, whose nested
 * classes mirror the selected fields: a change type plus an optional channel carrying the
 * ChannelFields fragment. The companion Data(...) builds the same shape without a server, through
 * buildData with the same adapter and selections.
 */
package com.valsanor.philo.gen.apollo

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.adapter.OnChannelFavoriteChangedSubscription_ResponseAdapter
import com.valsanor.philo.gen.apollo.fragment.ChannelFields
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.OnChannelFavoriteChangedSubscriptionSelections
import com.valsanor.philo.gen.apollo.type.ChangeType
import com.valsanor.philo.gen.apollo.type.SubscriptionBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

class OnChannelFavoriteChangedSubscription : Subscription<OnChannelFavoriteChangedSubscription.Data> {
  override val ignoreErrors: Boolean = false

  /**
   * The operation has no variables, so any two instances send the same request. Equality is
   * therefore by class alone, and hashCode follows so that equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation doesn't have any variable
  }

  /**
   * obj() wraps the response adapter for Data as an Adapter<Data> that reads and writes one JSON
   * object; every incoming event is parsed through it.
   */
  override fun adapter(): Adapter<Data> = OnChannelFavoriteChangedSubscription_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the Subscription root type, with the
   * selection tree from the Selections object. That tree and OPERATION_DOCUMENT describe the same
   * fields, so a change to one must be matched in the other.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Subscription.type
  )
  .selections(selections = OnChannelFavoriteChangedSubscriptionSelections.__root)
  .build()

  data class Data(
    val channelIsFavoriteChanged: ChannelIsFavoriteChanged,
  ) : Subscription.Data

  /**
   * channel is nullable, so an event can carry a ChangeType with no channel at all, and readers
   * must handle that case.
   */
  data class ChannelIsFavoriteChanged(
    val type: ChangeType,
    val channel: Channel?,
  )

  /**
   * channelFields holds the ChannelFields fragment's fields (id, isFavorite, displayName and the
   * rest), read from the same JSON object as __typename.
   */
  data class Channel(
    val __typename: String,
    val channelFields: ChannelFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "7572fc66e09e3f3354532c1ea703654814c308dfd0d1206c662564dc4a5b4712"

    /**
     * A getter rather than a const, so it is evaluated on each access. The text ends with the
     * ChannelFields fragment definition, which the server needs because the selection spreads
     * ...ChannelFields.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription onChannelFavoriteChanged { channelIsFavoriteChanged { type channel { __typename ...ChannelFields } } }  fragment ChannelFields on Channel { id isFavorite isInPlan displayName callsign gracenoteStationId images { preview largePreview small smallWhite large largeWhite } }"

    const val OPERATION_NAME: String = "onChannelFavoriteChanged"

    /**
     * Builds Data without a server. block sets fields through SubscriptionBuilder, the resolver
     * fills every field left unset (by default from the whole schema), and the result goes through
     * the same adapter and root selections as real events. With the empty default block, every
     * value comes from the resolver.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Subscription, block, OnChannelFavoriteChangedSubscription_ResponseAdapter.Data,
        OnChannelFavoriteChangedSubscriptionSelections.__root, "Subscription", resolver, __CustomScalarAdapters)
  }
}
