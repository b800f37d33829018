/*
 * Describes a GraphQL mutation that points a controlling player at a target player and reads back
 * a success flag. serializeVariables() hands both ids to the variables adapter. adapter() parses
 * the reply into Data.targetPlayer.success. rootField() exposes the selection set under a "data"
 * field of the Mutation type.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.TargetPlayerMutation_ResponseAdapter
import com.valsanor.gql.adapter.TargetPlayerMutation_VariablesAdapter
import com.valsanor.gql.selections.TargetPlayerMutationSelections

class TargetPlayerMutation(
  val controllingPlayerId: String,
  val targetPlayerId: String,
) : Mutation<TargetPlayerMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Both constructor values become the $controllingPlayerId and $targetPlayerId variables, which
    // the document declares as non-null ID!.
    TargetPlayerMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = TargetPlayerMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Mutation.type
  ).selections(TargetPlayerMutationSelections.__root)
  .build()

  /**
   * targetPlayer is non-null, so every Data value carries a TargetPlayer result.
   */
  class Data(
    val targetPlayer: TargetPlayer
  ) : Mutation.Data

  class TargetPlayer(
    val success: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "4a2396a524c6e85c3be7b0a0aad7d818593d71f6e5182233f3f0cec6eaf997e8"

    const val OPERATION_NAME: String = "targetPlayer"

    /**
     * This is rebuilt on every read and yields a single-line mutation. Its only selected field is
     * success, matching the one property of TargetPlayer.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation " + OPERATION_NAME + "(\$controllingPlayerId: ID!, \$targetPlayerId: ID!) { " +
              "targetPlayer(controllingPlayerId: \$controllingPlayerId, targetPlayerId: \$targetPlayerId) " +
              "{ success }" +
        " }"
  }
}
