/*
 * Describes a GraphQL mutation that clears the controlling player's target and reads back a
 * success flag. It is the counterpart of TargetPlayerMutation, with the target id left out.
 * serializeVariables() writes the single id, adapter() parses Data.untargetPlayer, and rootField()
 * roots the selections at "data" under the Mutation type.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.UntargetPlayerMutation_ResponseAdapter
import com.valsanor.gql.adapter.UntargetPlayerMutation_VariablesAdapter
import com.valsanor.gql.selections.UntargetPlayerMutationSelections

class UntargetPlayerMutation(
  val controllingPlayerId: String,
) : Mutation<UntargetPlayerMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    UntargetPlayerMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UntargetPlayerMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Mutation.type
  ).selections(UntargetPlayerMutationSelections.__root)
  .build()

  /**
   * untargetPlayer is non-null, so every Data value carries an UntargetPlayer result.
   */
  class Data(
    val untargetPlayer: UntargetPlayer
  ) : Mutation.Data

  class UntargetPlayer(
    val success: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "7e1c965fb38f6f2c63c6f9eb5c077083898435930bc1717414c76e66e70a3c3a"

    const val OPERATION_NAME: String = "untargetPlayer"

    /**
     * Only $controllingPlayerId is declared, and it is the sole constructor value, so there is one
     * variable to write.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation " + OPERATION_NAME + "(\$controllingPlayerId: ID!) { " +
              "untargetPlayer(controllingPlayerId: \$controllingPlayerId) { success }" +
        " }"
  }
}
