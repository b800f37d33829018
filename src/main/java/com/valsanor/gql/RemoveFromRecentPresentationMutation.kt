/*
 * Defines the removeFromRecentPresentation mutation, which sends one showId and gets back a single
 * Boolean. serializeVariables delegates writing showId to the variables adapter, and adapter()
 * reads the reply into Data. OPERATION_NAME and the selected field differ by a trailing s, and the
 * Data property follows the field name, not the operation name.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.RemoveFromRecentPresentationMutation_ResponseAdapter
import com.valsanor.gql.adapter.RemoveFromRecentPresentationMutation_VariablesAdapter
import com.valsanor.gql.selections.RemoveFromRecentPresentationMutationSelections

class RemoveFromRecentPresentationMutation(
  public val showId: String
) : Mutation<RemoveFromRecentPresentationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override val ignoreErrors: Boolean = false

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    RemoveFromRecentPresentationMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      RemoveFromRecentPresentationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = com.valsanor.gql.type.Mutation.type
  ).selections(RemoveFromRecentPresentationMutationSelections.__root).build()

  /**
   * The mutation selects a scalar field, so Data holds the Boolean directly, with no nested object
   * or __typename.
   */
  public class Data(
    public val removeFromRecentPresentations: Boolean
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String = "2ea772d072fd9c5cf8aafa44d87feb9925b262bbee1e0647333d31d7f9c7d695"

    public const val OPERATION_NAME: String = "removeFromRecentPresentation"

    /**
     * The ${'$'} template writes a literal dollar sign, giving the GraphQL variable $showId of
     * type ID!. That non-null declaration is why showId is a non-null String.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation removeFromRecentPresentation(${'$'}showId: ID!) { removeFromRecentPresentations(showId: ${'$'}showId) }"
  }
}
