/*
 * Sends the assignExperiment mutation with one required name and reads back the preference values
 * it returns. Apollo identifies the request through id, document and name, writes the name
 * variable through serializeVariables, and turns the JSON response into Data, AssignExperiment and
 * Preference through adapter. rootField describes the same response shape as a field tree. The id,
 * text and name sit in the companion object, so every instance shares them and only name differs.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.AssignExperimentMutation_ResponseAdapter
import com.valsanor.gql.adapter.AssignExperimentMutation_VariablesAdapter
import com.valsanor.gql.selections.AssignExperimentMutationSelections

class AssignExperimentMutation(val name: String) : Mutation<AssignExperimentMutation.Data> {

  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the variables adapter reads name from it; withDefaultValues is
    // forwarded unchanged.
    AssignExperimentMutation_VariablesAdapter.serializeVariables(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = this,
        withDefaultValues = withDefaultValues
    )
  }

  override fun adapter(): Adapter<Data> = AssignExperimentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Mutation.type
  ) 
  .selections(AssignExperimentMutationSelections.__root)
  .build()

  
  class Data(public val assignExperiment: AssignExperiment)
  : Mutation.Data

  /**
   * The preferences array itself is not nullable, but each Preference may hold a null value.
   */
  class AssignExperiment(public val preferences: Array<Preference>)

  class Preference(public val value: String?)

  companion object { 

    const val OPERATION_ID: String =
        "64e8cfaf6a2f468aae6fe2aa7480ab158a0fe0ec8a3570bbbff7fff0435da111"

    /**
     * A getter builds this string on each read; ${'$'} puts a literal dollar sign in the text, so
     * the document declares $name.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation assignExperiment(${'$'}name: String!) { assignExperiment(name: ${'$'}name) { preferences { value } } }"

    const val OPERATION_NAME: String =
        "assignExperiment"
  }}
