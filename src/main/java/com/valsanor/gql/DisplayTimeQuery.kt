/*
 * Describes the displayTime GraphQL query, which takes no arguments and returns one string. It has
 * no variables, so serializeVariables writes nothing. adapter() decodes the reply into a Data
 * whose displayTime is non-null. rootField() builds the matching field tree under "data" on the
 * Query type.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.DisplayTimeQuery_ResponseAdapter
import com.valsanor.gql.selections.DisplayTimeQuerySelections

class DisplayTimeQuery : Query<DisplayTimeQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so the writer is left untouched.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  override fun adapter(): Adapter<Data> = DisplayTimeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.valsanor.gql.type.Query.type)
      .selections(DisplayTimeQuerySelections.__root).build()

  class Data(
    val displayTime: String
  ) : Query.Data

  companion object {
    /**
     * Constant identifier returned by id(). It is kept apart from the document text that
     * document() returns.
     */
    const val OPERATION_ID: String =
        "9042c451a938f486783545c3bb64f1b69672e53cfa42136f126d9765bbb58cce"

    val OPERATION_DOCUMENT: String
      get() = "query displayTime { displayTime }"

    const val OPERATION_NAME: String = "displayTime"
  }
}
