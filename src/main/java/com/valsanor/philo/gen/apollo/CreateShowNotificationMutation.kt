/*
 * Defines the CreateShowNotification mutation, keyed by a single showId, whose reply is the show's
 * id and hasNotification. Requests flow out through serializeVariables, and replies come back
 * through the response adapter into Data. rootField and the companion factory share
 * CreateShowNotificationMutationSelections.__root. Unlike the other mutations, its operation name
 * starts with a capital letter, and name() returns that exact string.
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
import com.valsanor.philo.gen.apollo.adapter.CreateShowNotificationMutation_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.CreateShowNotificationMutation_VariablesAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.CreateShowNotificationMutationSelections
import com.valsanor.philo.gen.apollo.type.MutationBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * showId maps onto the document's $showId: ID! variable, which is non-null.
 */
data class CreateShowNotificationMutation(
  val showId: String,
) : Mutation<CreateShowNotificationMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    CreateShowNotificationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * The adapter returned here must produce the Data shape declared below; the runtime uses it for
   * each reply.
   */
  override fun adapter(): Adapter<Data> = CreateShowNotificationMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named data of the schema's Mutation type, carrying the generated
   * selections, so the runtime can walk the response tree without parsing the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Mutation.type
  )
  .selections(selections = CreateShowNotificationMutationSelections.__root)
  .build()

  /**
   * The response holds one non-null createShowNotification object under data.
   */
  data class Data(
    val createShowNotification: CreateShowNotification,
  ) : Mutation.Data

  data class CreateShowNotification(
    val id: String,
    val hasNotification: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "6be9a77d1ace0b4e47dc51bd2edba928d47f92acfd6277ff6704ae2cbf07515b"

    /**
     * Rebuilt from this getter on each access; ${'$'} stands for a literal dollar sign, so the
     * sent text contains $showId.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateShowNotification(${'$'}showId: ID!) { createShowNotification(showId: ${'$'}showId) { id hasNotification } }"

    /**
     * Kept in this exact case, CreateShowNotification, to match the name written in the document.
     */
    const val OPERATION_NAME: String = "CreateShowNotification"

    /**
     * Produces fake Data through buildData with the Mutation type and "Mutation" as the root
     * typename. block overrides fields, and the resolver fills the others from the schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Mutation, block, CreateShowNotificationMutation_ResponseAdapter.Data,
        CreateShowNotificationMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
