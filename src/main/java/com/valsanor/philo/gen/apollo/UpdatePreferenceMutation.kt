/*
 * Sets one named user preference through the updatePreference mutation and returns the name and
 * value from the server's result. The name variable is required and value is optional; both go out
 * through the variables adapter. The response adapter parses the returned pair into Data and
 * UpdatePreference. rootField() and the companion builder use the Mutation root type rather than
 * Query.
 */
package com.valsanor.philo.gen.apollo

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.adapter.UpdatePreferenceMutation_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.UpdatePreferenceMutation_VariablesAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.UpdatePreferenceMutationSelections
import com.valsanor.philo.gen.apollo.type.MutationBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * value defaults to Absent, which leaves $value out of the request. Optional.Present(null) sends
 * an explicit null, which the document's nullable String declaration accepts.
 */
data class UpdatePreferenceMutation(
  val name: String,
  val value: Optional<String?> = Optional.Absent,
) : Mutation<UpdatePreferenceMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    UpdatePreferenceMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UpdatePreferenceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Mutation.type
  )
  .selections(selections = UpdatePreferenceMutationSelections.__root)
  .build()

  data class Data(
    val updatePreference: UpdatePreference,
  ) : Mutation.Data

  /**
   * value is nullable, matching the nullable $value argument, so the returned preference can carry
   * no value.
   */
  data class UpdatePreference(
    val name: String,
    val value: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "f59ae2d4b307b3aae55fafcfdcccb62bd5cf6ae559388cbda0fb36bc391c56f0"

    val OPERATION_DOCUMENT: String
      get() = "mutation updatePreference(${'$'}name: String!, ${'$'}value: String) { updatePreference(name: ${'$'}name, value: ${'$'}value) { name value } }"

    const val OPERATION_NAME: String = "updatePreference"

    /**
     * Builds fake Data through a MutationBuilder, with "Mutation" passed as the root type name.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Mutation, block, UpdatePreferenceMutation_ResponseAdapter.Data,
        UpdatePreferenceMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
