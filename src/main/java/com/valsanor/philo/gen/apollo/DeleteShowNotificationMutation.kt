/*
 * Describes one GraphQL mutation that sends a show id and reads back that show's id and
 * hasNotification flag. An instance carries the showId variable. The Apollo runtime asks it for
 * the identifier, document text and name, writes its variables through the variables adapter, and
 * decodes the reply into Data through the response adapter. The companion's Data function builds a
 * fake Data for tests from a resolver and a builder block instead of a server reply.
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
import com.valsanor.philo.gen.apollo.adapter.DeleteShowNotificationMutation_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.DeleteShowNotificationMutation_VariablesAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.DeleteShowNotificationMutationSelections
import com.valsanor.philo.gen.apollo.type.MutationBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

public data class DeleteShowNotificationMutation(
  public val showId: String,
) : Mutation<DeleteShowNotificationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override val ignoreErrors: Boolean = false

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the generated adapter, which writes showId into the JSON variables object;
    // withDefaultValues is passed through unchanged.
    DeleteShowNotificationMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      DeleteShowNotificationMutation_ResponseAdapter.Data.obj()

  /**
   * The root of the response is modelled as a field named data of the Mutation type carrying the
   * generated root selections, so code that walks the response follows the same selections as the
   * document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Mutation.type
  ).selections(DeleteShowNotificationMutationSelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String = "40a921db98b6f2b4e69d7add6cd6090cb441f51b044746b30a2e7b38df29b8d8"

    // The \$ escapes keep $showId as literal GraphQL variable syntax instead of a Kotlin string
    // template.
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteShowNotification(\$showId: ID!) { deleteShowNotification(showId: \$showId) { id hasNotification } }"

    public const val OPERATION_NAME: String = "DeleteShowNotification"

    // Fields not set in block are filled by the resolver, which by default takes its types from
    // __Schema.all; the result goes through the same response adapter and root selections as a
    // real reply.
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Mutation, block,
        DeleteShowNotificationMutation_ResponseAdapter.Data,
        DeleteShowNotificationMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }

  public data class Data(
    public val deleteShowNotification: DeleteShowNotification,
  ) : Mutation.Data

  public data class DeleteShowNotification(
    public val id: String,
    public val hasNotification: Boolean,
  )
}
