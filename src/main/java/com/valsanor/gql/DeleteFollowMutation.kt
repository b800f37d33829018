/*
 * Describes the deleteFollow GraphQL mutation, which takes one show ID and returns the follow's id
 * and a hasFollow flag. The client calls serializeVariables to write showId into the request. It
 * then decodes the reply through adapter() into a Data that holds a single DeleteFollow.
 * rootField() gives the same shape as a compiled field tree rooted at "data" on the Mutation type.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.DeleteFollowMutation_ResponseAdapter
import com.valsanor.gql.adapter.DeleteFollowMutation_VariablesAdapter
import com.valsanor.gql.selections.DeleteFollowMutationSelections
import java.io.IOException

class DeleteFollowMutation(
  val showId: String
) : Mutation<DeleteFollowMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this instance so the adapter can read showId. The document declares that value as the
    // required ID! variable $showId.
    DeleteFollowMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DeleteFollowMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.valsanor.gql.type.Mutation.type)
      .selections(DeleteFollowMutationSelections.__root).build()

  class Data(
    val deleteFollow: DeleteFollow
  ) : Mutation.Data

  class DeleteFollow(
    val id: String,
    val hasFollow: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "227b24890560180377f669bd9bba52d5e9b3ec9d402fad07f70f4a069e11b211"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation deleteFollow(\$showId: ID!) { deleteFollow(showId: \$showId) { id hasFollow } }"

    const val OPERATION_NAME: String = "deleteFollow"
  }
}
