/*
 * Defines the acknowledgeNotifications GraphQL mutation for Apollo Kotlin, which sends a list of
 * notification ids and gets back the acknowledged notifications' ids. The class hands the client
 * its operation id, query text and name, writes its variables through the generated variables
 * adapter, and reads responses into Data through the response adapter. The companion's Data
 * function builds response data locally from the schema.
 */
package com.valsanor.philo.gen.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.adapter.AcknowledgeNotificationsMutation_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.AcknowledgeNotificationsMutation_VariablesAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.AcknowledgeNotificationsMutationSelections
import com.valsanor.philo.gen.apollo.type.MutationBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

data class AcknowledgeNotificationsMutation(
  val notificationIds: List<String>
) : Mutation<AcknowledgeNotificationsMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("USELESS_CAST")
  override fun rootField(): CompiledField {
    // Describes the response root as a field named data of the Mutation type, carrying the
    // generated selection set.
    return CompiledField.Builder(
      name = "data",
      type = com.valsanor.philo.gen.apollo.type.Mutation.type
    ).selections(
      selections = AcknowledgeNotificationsMutationSelections.__root
    ).build()
  }

  override fun adapter(): Adapter<Data> = AcknowledgeNotificationsMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    AcknowledgeNotificationsMutation_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  data class AcknowledgeNotification(
    val id: String
  )

  data class Data(
    val acknowledgeNotifications: List<AcknowledgeNotification>
  ) : Mutation.Data

  companion object {
    /**
     * Returned by id(); Apollo can send this id instead of the full document for persisted
     * queries.
     */
    const val OPERATION_ID: String =
        "7c6130e9104c897a0282e856ebe127442f4d8d991b2ce652d59763f64ad7d567"

    val OPERATION_DOCUMENT: String
      get() = "mutation acknowledgeNotifications(${'$'}notificationIds: [ID!]!) { acknowledgeNotifications(notificationIds: ${'$'}notificationIds) { id } }"

    const val OPERATION_NAME: String = "acknowledgeNotifications"

    /**
     * Builds Data without a server: the resolver fills every field the block leaves unset, by
     * default from the schema's types.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(
        com.valsanor.philo.gen.apollo.type.Mutation,
        block,
        AcknowledgeNotificationsMutation_ResponseAdapter.Data,
        AcknowledgeNotificationsMutationSelections.`__root`,
        "Mutation",
        resolver,
        __CustomScalarAdapters)
  }
}
