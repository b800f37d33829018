/*
 * Sends the performNotificationAction mutation, which applies one action to one notification and
 * returns the id of the object the server reports back. The constructor arguments are the two
 * required variables, written out by the variables adapter. The response is parsed by adapter()
 * into Data. As a data class, two instances are equal when both ids match. The companion Data(...)
 * builds a response without a server through the same adapter and selections.
 */
package com.valsanor.philo.gen.apollo

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.adapter.PerformNotificationActionMutation_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.PerformNotificationActionMutation_VariablesAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.PerformNotificationActionMutationSelections
import com.valsanor.philo.gen.apollo.type.MutationBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * Both ids are required (ID! in the document). The document passes them to the field as actionId
 * and notificationId, by name rather than by position.
 */
data class PerformNotificationActionMutation(
  val notificationId: String,
  val actionId: String,
) : Mutation<PerformNotificationActionMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes notificationId and actionId as JSON through the variables adapter, with
    // withDefaultValues passed through unchanged.
    PerformNotificationActionMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() adapts the response adapter into an Adapter<Data> that reads the response as one JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = PerformNotificationActionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Mutation.type
  )
  .selections(selections = PerformNotificationActionMutationSelections.__root)
  .build()

  data class Data(
    val performNotificationAction: PerformNotificationAction,
  ) : Mutation.Data

  /**
   * Only id is selected, so this non-null id is all the caller learns back from the mutation.
   */
  data class PerformNotificationAction(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "c83958be382f58bf8dca77ce7007b8ad2a9c4727037d66ee9e0884ee8e7ef525"

    /**
     * ${'$'} produces a literal dollar sign, so $notificationId and $actionId reach the server as
     * GraphQL variables.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation performNotificationAction(${'$'}notificationId: ID!, ${'$'}actionId: ID!) { performNotificationAction(actionId: ${'$'}actionId, notificationId: ${'$'}notificationId) { id } }"

    const val OPERATION_NAME: String = "performNotificationAction"

    /**
     * Builds Data without a server. The block sets fields through MutationBuilder, the resolver
     * supplies the rest, and the result is parsed as the Mutation root type through the same
     * adapter and selections.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Mutation, block, PerformNotificationActionMutation_ResponseAdapter.Data,
        PerformNotificationActionMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
