/*
 * Describes the assignExperiment GraphQL mutation for an Apollo client. The name variable is
 * written by the variables adapter, and the reply is parsed by the response adapter into Data,
 * which holds a list of preference name and value pairs. id, document and name return the
 * companion constants, and rootField joins the Mutation root type with this operation's
 * selections. The companion's Data function builds a Data from a fake resolver and a builder
 * block, with no server involved.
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
import com.valsanor.philo.gen.apollo.adapter.AssignExperimentMutation_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.AssignExperimentMutation_VariablesAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.AssignExperimentMutationSelections
import com.valsanor.philo.gen.apollo.type.MutationBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

data class AssignExperimentMutation(
  val name: String,
) : Mutation<AssignExperimentMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    AssignExperimentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = AssignExperimentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Mutation.type
  )
  .selections(selections = AssignExperimentMutationSelections.__root)
  .build()

  data class Data(
    val assignExperiment: AssignExperiment,
  ) : Mutation.Data

  data class AssignExperiment(
    val preferences: List<Preference>,
  )

  data class Preference(
    val name: String,
    val value: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "343ab7feb2f80826affa2c05a67cad96629b4429993462421e2db6f19fb77d26"

    val OPERATION_DOCUMENT: String
      get() = "mutation assignExperiment(${'$'}name: String!) { assignExperiment(name: ${'$'}name) { preferences { name value } } }"

    const val OPERATION_NAME: String = "assignExperiment"

    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Mutation, block, AssignExperimentMutation_ResponseAdapter.Data,
        AssignExperimentMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
