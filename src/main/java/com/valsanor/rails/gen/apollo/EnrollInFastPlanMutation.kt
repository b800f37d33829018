/*
 * Describes a GraphQL mutation that enrolls in a fast plan for a given reason and returns the
 * resulting plan state. The Apollo runtime calls id, document and name to identify and send the
 * operation. It calls serializeVariables to write the reason field and adapter to parse the
 * response JSON into Data. The companion's Data function builds response data for tests without a
 * server.
 */
package com.valsanor.rails.gen.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.rails.gen.apollo.adapter.EnrollInFastPlanMutation_ResponseAdapter
import com.valsanor.rails.gen.apollo.adapter.EnrollInFastPlanMutation_VariablesAdapter
import com.valsanor.rails.gen.apollo.schema.__Schema
import com.valsanor.rails.gen.apollo.selections.EnrollInFastPlanMutationSelections
import com.valsanor.rails.gen.apollo.type.FastEnrollReason
import com.valsanor.rails.gen.apollo.type.FastPlanState
import com.valsanor.rails.gen.apollo.type.MutationBuilder
import com.valsanor.rails.gen.apollo.type.__CustomScalarAdapters

data class EnrollInFastPlanMutation(
  val reason: FastEnrollReason
) : Mutation<EnrollInFastPlanMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Hands this instance to the generated variables adapter, which reads reason from it. The
    // withDefaultValues flag is passed through unchanged.
    EnrollInFastPlanMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = EnrollInFastPlanMutation_ResponseAdapter.Data.obj()

  /**
   * Gives the response tree from its root field "data", typed as the schema's Mutation type, with
   * the generated selections attached.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.rails.gen.apollo.type.Mutation.type
  ).selections(EnrollInFastPlanMutationSelections.__root)
  .build()

  data class Data(
    val enrollInFastPlan: EnrollInFastPlan
  ) : Mutation.Data

  data class EnrollInFastPlan(
    val fastPlanState: FastPlanState
  )

  companion object {
    /**
     * A fixed hash that identifies the document, for use where an operation is sent by id rather
     * than by its text.
     */
    const val OPERATION_ID: String =
        "f062059d8732bac1c80b1ea5e4593e1e59ca953e6bf3ec034683a863c4e9a947"

    val OPERATION_DOCUMENT: String
      get() = "mutation enrollInFastPlan(${'$'}reason: FastEnrollReason!) { enrollInFastPlan(reason: ${'$'}reason) { fastPlanState } }"

    const val OPERATION_NAME: String = "enrollInFastPlan"

    /**
     * Fields left unset by block are filled in by resolver. With both defaults, every value comes
     * from a DefaultFakeResolver over all schema types.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {
          }
    ): EnrollInFastPlanMutation.Data = buildData(com.valsanor.rails.gen.apollo.type.Mutation, block,
        EnrollInFastPlanMutation_ResponseAdapter.Data, EnrollInFastPlanMutationSelections.__root,
        "Mutation", resolver, __CustomScalarAdapters)
  }
}
