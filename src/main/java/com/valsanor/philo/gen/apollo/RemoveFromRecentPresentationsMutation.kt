/*
 * Sends the removeFromRecentPresentations mutation for a single show id and reads back a bare
 * Boolean result. The constructor argument is the only variable, written by the variables adapter.
 * The response is parsed by adapter() into Data. As a data class, two instances are equal when
 * their showId matches. The companion Data(...) produces a response without a server through the
 * same adapter and root selections.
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
import com.valsanor.philo.gen.apollo.adapter.RemoveFromRecentPresentationsMutation_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.RemoveFromRecentPresentationsMutation_VariablesAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.RemoveFromRecentPresentationsMutationSelections
import com.valsanor.philo.gen.apollo.type.MutationBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * showId is required (ID! in the document), so the mutation always targets exactly one show.
 */
data class RemoveFromRecentPresentationsMutation(
  val showId: String,
) : Mutation<RemoveFromRecentPresentationsMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter, which writes showId as JSON; withDefaultValues is
    // forwarded unchanged.
    RemoveFromRecentPresentationsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() lets the response adapter read the response as one JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = RemoveFromRecentPresentationsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Mutation.type
  )
  .selections(selections = RemoveFromRecentPresentationsMutationSelections.__root)
  .build()

  /**
   * The mutation field returns a scalar with no subfields, so Data holds the Boolean directly
   * rather than a nested class.
   */
  data class Data(
    val removeFromRecentPresentations: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "bf32f779a1f8beb39566707668baa3ad1daef7ea2759c5688ce6e0ab32f20aa7"

    /**
     * ${'$'} yields a literal dollar sign, so $showId stays a GraphQL variable instead of a Kotlin
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation removeFromRecentPresentations(${'$'}showId: ID!) { removeFromRecentPresentations(showId: ${'$'}showId) }"

    const val OPERATION_NAME: String = "removeFromRecentPresentations"

    /**
     * Builds Data without a server. The block sets removeFromRecentPresentations through
     * MutationBuilder, or the resolver picks a Boolean when it is left unset.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Mutation, block, RemoveFromRecentPresentationsMutation_ResponseAdapter.Data,
        RemoveFromRecentPresentationsMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
