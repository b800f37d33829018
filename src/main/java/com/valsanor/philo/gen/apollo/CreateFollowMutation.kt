/*
 * Wraps the createFollow mutation, which takes one showId and reads back the show's id and
 * hasFollow flag. The runtime writes the variable through CreateFollowMutation_VariablesAdapter
 * and parses the reply through CreateFollowMutation_ResponseAdapter into Data.
 * CreateFollowMutationSelections.__root supplies the field tree for both rootField and the
 * fake-data builder, so it has to match the document string.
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
import com.valsanor.philo.gen.apollo.adapter.CreateFollowMutation_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.CreateFollowMutation_VariablesAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.CreateFollowMutationSelections
import com.valsanor.philo.gen.apollo.type.MutationBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * showId binds the non-null $showId: ID! variable, the only input the document declares.
 */
data class CreateFollowMutation(
  val showId: String,
) : Mutation<CreateFollowMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed through unchanged, so the variables adapter decides whether
    // default values are written.
    CreateFollowMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CreateFollowMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Mutation.type
  )
  .selections(selections = CreateFollowMutationSelections.__root)
  .build()

  /**
   * There is no alias in this document, so the response key and the property are both
   * createFollow.
   */
  data class Data(
    val createFollow: CreateFollow,
  ) : Mutation.Data

  /**
   * Selecting id next to hasFollow gives the result an identifier alongside the changed flag.
   */
  data class CreateFollow(
    val id: String,
    val hasFollow: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "5347a98415b0dd20a35dd63f5a47e1522ebf965659a96c903e3ce226f959c8fd"

    /**
     * ${'$'} produces a literal $ in the text, so the variable reads $showId in the document
     * rather than being interpolated by Kotlin.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createFollow(${'$'}showId: ID!) { createFollow(showId: ${'$'}showId) { id hasFollow } }"

    const val OPERATION_NAME: String = "createFollow"

    /**
     * Returns a Data built by the resolver over __Schema.all. Fields not set in block get
     * resolver-chosen values, which lets tests skip a network reply.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Mutation, block, CreateFollowMutation_ResponseAdapter.Data,
        CreateFollowMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
