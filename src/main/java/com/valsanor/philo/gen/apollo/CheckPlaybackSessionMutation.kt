/*
 * Describes the checkPlaybackSession GraphQL mutation for an Apollo client, sending a required pid
 * and optional broadcastid and code. The variables adapter writes those values, and the response
 * adapter reads the single scalar result into Data as a java.util.Date. id, document and name
 * return the companion constants, and rootField ties the Mutation root type to this operation's
 * selections. The companion's Data function builds a fake Data from a resolver and builder block.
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
import com.valsanor.philo.gen.apollo.adapter.CheckPlaybackSessionMutation_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.CheckPlaybackSessionMutation_VariablesAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.CheckPlaybackSessionMutationSelections
import com.valsanor.philo.gen.apollo.type.MutationBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters
import java.util.Date

data class CheckPlaybackSessionMutation(
  val broadcastid: Optional<String?> = Optional.Absent,
  val code: Optional<String?> = Optional.Absent,
  val pid: String,
) : Mutation<CheckPlaybackSessionMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    CheckPlaybackSessionMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CheckPlaybackSessionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Mutation.type
  )
  .selections(selections = CheckPlaybackSessionMutationSelections.__root)
  .build()

  data class Data(
    val checkPlaybackSession: Date,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "fbd861199a80c3e975600083204c2d68c88f31d74c0872e1e89151b30c51a485"

    val OPERATION_DOCUMENT: String
      get() = "mutation checkPlaybackSession(${'$'}broadcastid: ID, ${'$'}code: String, ${'$'}pid: String!) { checkPlaybackSession(broadcastId: ${'$'}broadcastid, code: ${'$'}code, pid: ${'$'}pid) }"

    const val OPERATION_NAME: String = "checkPlaybackSession"

    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Mutation, block, CheckPlaybackSessionMutation_ResponseAdapter.Data,
        CheckPlaybackSessionMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
