/*
 * Runs a variable-free GraphQL subscription whose events carry a single displayTimeUpdated value,
 * exposed as java.util.Date. The class supplies the operation id, name and text, the response
 * adapter and the root selection tree. Apollo parses each event with adapter() into Data. The
 * companion Data(...) builds a Data through the same adapter and selections for use without a
 * server.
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
import com.valsanor.philo.gen.apollo.adapter.OnDisplayTimeUpdatedSubscription_ResponseAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.OnDisplayTimeUpdatedSubscriptionSelections
import com.valsanor.philo.gen.apollo.type.SubscriptionBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters
import java.util.Date

class OnDisplayTimeUpdatedSubscription : Subscription<OnDisplayTimeUpdatedSubscription.Data> {
  override val ignoreErrors: Boolean = false

  /**
   * With no variables, every instance describes the same request, so equality and hashCode depend
   * only on the class.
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
   * Parses each event into Data. Because the field is not a built-in GraphQL scalar, reading it
   * into a Date relies on a custom scalar adapter being present in the CustomScalarAdapters passed
   * to this adapter.
   */
  override fun adapter(): Adapter<Data> = OnDisplayTimeUpdatedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Subscription.type
  )
  .selections(selections = OnDisplayTimeUpdatedSubscriptionSelections.__root)
  .build()

  /**
   * displayTimeUpdated is non-null, so an event whose value is null does not fit this type.
   */
  data class Data(
    val displayTimeUpdated: Date,
  ) : Subscription.Data

  companion object {
    const val OPERATION_ID: String =
        "52a453ede352762b6de993b9dea3fb0e5101aa8904d8aaa69fc6aeed64e50bfb"

    /**
     * The selection is just the one scalar field, so no fragment definitions follow the
     * subscription text.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription onDisplayTimeUpdated { displayTimeUpdated }"

    const val OPERATION_NAME: String = "onDisplayTimeUpdated"

    /**
     * Builds Data with the resolver filling every unset field, so with the default empty block the
     * Date itself comes from the resolver. It passes __CustomScalarAdapters so the Date field can
     * be converted like a real response.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Subscription, block, OnDisplayTimeUpdatedSubscription_ResponseAdapter.Data,
        OnDisplayTimeUpdatedSubscriptionSelections.__root, "Subscription", resolver, __CustomScalarAdapters)
  }
}
