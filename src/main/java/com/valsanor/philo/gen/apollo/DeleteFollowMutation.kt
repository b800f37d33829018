/*
 * Models the deleteFollow mutation, which takes one showId and returns the show's id and hasFollow
 * flag. The runtime writes showId through DeleteFollowMutation_VariablesAdapter, sends the
 * document or its id, and reads data into Data through DeleteFollowMutation_ResponseAdapter.
 * DeleteFollowMutationSelections.__root feeds both rootField and the fake-data builder.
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
import com.valsanor.philo.gen.apollo.adapter.DeleteFollowMutation_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.DeleteFollowMutation_VariablesAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.DeleteFollowMutationSelections
import com.valsanor.philo.gen.apollo.type.MutationBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * showId is the single non-null $showId: ID! variable.
 */
data class DeleteFollowMutation(
  val showId: String,
) : Mutation<DeleteFollowMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    DeleteFollowMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() turns the generated Data adapter into an object adapter over the JSON reply.
   */
  override fun adapter(): Adapter<Data> = DeleteFollowMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Mutation.type
  )
  .selections(selections = DeleteFollowMutationSelections.__root)
  .build()

  /**
   * deleteFollow is non-null, so the response adapter must find that key under data for each reply
   * it reads into this class.
   */
  data class Data(
    val deleteFollow: DeleteFollow,
  ) : Mutation.Data

  /**
   * DeleteFollow mirrors the createFollow result, id plus hasFollow, so both mutations yield the
   * same two fields.
   */
  data class DeleteFollow(
    val id: String,
    val hasFollow: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "227b24890560180377f669bd9bba52d5e9b3ec9d402fad07f70f4a069e11b211"

    /**
     * A getter, so the string is built on each read; ${'$'} becomes the $ that starts the $showId
     * variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation deleteFollow(${'$'}showId: ID!) { deleteFollow(showId: ${'$'}showId) { id hasFollow } }"

    const val OPERATION_NAME: String = "deleteFollow"

    /**
     * Makes test Data through buildData: MutationBuilder calls in block set fields, and
     * DefaultFakeResolver over __Schema.all invents the rest.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Mutation, block, DeleteFollowMutation_ResponseAdapter.Data,
        DeleteFollowMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
