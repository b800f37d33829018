/*
 * Runs a variable-free GraphQL subscription that reports when a show follow is created, each event
 * carrying the show's id and its hasFollow flag. The class supplies the operation id, name and
 * text, plus the response adapter and root selection tree, which Apollo Kotlin uses to send the
 * request and to parse each event into Data. The companion Data(...) produces the same shape
 * without a server, filling unset fields from a resolver.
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
import com.valsanor.philo.gen.apollo.adapter.OnShowFollowCreatedSubscription_ResponseAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.OnShowFollowCreatedSubscriptionSelections
import com.valsanor.philo.gen.apollo.type.SubscriptionBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

class OnShowFollowCreatedSubscription : Subscription<OnShowFollowCreatedSubscription.Data> {
  override val ignoreErrors: Boolean = false

  /**
   * Instances hold no state and declare no variables, so two instances are equal whenever their
   * classes match, and hashCode uses the class to stay consistent.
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
   * obj() adapts the response adapter so it reads and writes Data as one JSON object; each event
   * passes through it.
   */
  override fun adapter(): Adapter<Data> = OnShowFollowCreatedSubscription_ResponseAdapter.Data.obj()

  /**
   * Root field named data of the Subscription type, whose selections must select the same fields
   * as OPERATION_DOCUMENT: showFollowCreated with id and hasFollow.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Subscription.type
  )
  .selections(selections = OnShowFollowCreatedSubscriptionSelections.__root)
  .build()

  data class Data(
    val showFollowCreated: ShowFollowCreated,
  ) : Subscription.Data

  /**
   * Both fields are non-null: id identifies the show, and hasFollow carries the follow state that
   * the server reports with the event.
   */
  data class ShowFollowCreated(
    val id: String,
    val hasFollow: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "f522bb4fdf9f1332921fb3f1808e71b9737a8e5aee6d074c6a2c0981e1f83458"

    /**
     * Evaluated on each access through a getter; it needs no fragment definitions because it
     * selects only plain fields.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription onShowFollowCreated { showFollowCreated { id hasFollow } }"

    const val OPERATION_NAME: String = "onShowFollowCreated"

    /**
     * Builds Data without a server. The block sets fields, the resolver supplies any left unset,
     * and the result goes through the same response adapter and root selections, with Subscription
     * as the root type name.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Subscription, block, OnShowFollowCreatedSubscription_ResponseAdapter.Data,
        OnShowFollowCreatedSubscriptionSelections.__root, "Subscription", resolver, __CustomScalarAdapters)
  }
}
