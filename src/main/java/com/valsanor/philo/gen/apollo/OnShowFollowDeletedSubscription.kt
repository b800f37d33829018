/*
 * Runs a variable-free GraphQL subscription that reports when a show follow is deleted, each event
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
import com.valsanor.philo.gen.apollo.adapter.OnShowFollowDeletedSubscription_ResponseAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.OnShowFollowDeletedSubscriptionSelections
import com.valsanor.philo.gen.apollo.type.SubscriptionBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

class OnShowFollowDeletedSubscription : Subscription<OnShowFollowDeletedSubscription.Data> {
  override val ignoreErrors: Boolean = false

  /**
   * Instances carry no state and no variables, so equality and hashCode rest on the class alone;
   * any two instances describe the same request.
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
   * obj() wraps the response adapter for Data as an object-level Adapter<Data>; each subscription
   * event is parsed through it.
   */
  override fun adapter(): Adapter<Data> = OnShowFollowDeletedSubscription_ResponseAdapter.Data.obj()

  /**
   * Root field data of the Subscription type; its selection tree has to stay in step with
   * OPERATION_DOCUMENT, which selects showFollowDeleted with id and hasFollow.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Subscription.type
  )
  .selections(selections = OnShowFollowDeletedSubscriptionSelections.__root)
  .build()

  data class Data(
    val showFollowDeleted: ShowFollowDeleted,
  ) : Subscription.Data

  /**
   * The same two fields as the created event, but a separate type, so values from the two
   * subscriptions cannot be mixed up at compile time.
   */
  data class ShowFollowDeleted(
    val id: String,
    val hasFollow: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "cdcd5afa204041733e6a6d325dbdcc98d50214750bb7a40f6387b3fffd7df64c"

    /**
     * Evaluated on each access through a getter; it needs no fragment definitions because only
     * plain fields are selected.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription onShowFollowDeleted { showFollowDeleted { id hasFollow } }"

    const val OPERATION_NAME: String = "onShowFollowDeleted"

    /**
     * Builds Data without a server. The block sets fields, the resolver fills the rest (by default
     * from the whole schema), and the result is parsed with the same response adapter and root
     * selections as real events.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Subscription, block, OnShowFollowDeletedSubscription_ResponseAdapter.Data,
        OnShowFollowDeletedSubscriptionSelections.__root, "Subscription", resolver, __CustomScalarAdapters)
  }
}
