/*
 * Defines the preferences query, which takes one playerId and returns a list of name/value pairs.
 * serializeVariables delegates to the variables adapter, which writes playerId for $playerId, the
 * only variable that OPERATION_DOCUMENT declares. adapter() turns the response into Data, an array
 * of Preference entries.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.PreferencesQuery_ResponseAdapter
import com.valsanor.gql.adapter.PreferencesQuery_VariablesAdapter
import com.valsanor.gql.selections.PreferencesQuerySelections

class PreferencesQuery(
  public val playerId: String
) : Query<PreferencesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override val ignoreErrors: Boolean = false

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    PreferencesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = PreferencesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = com.valsanor.gql.type.Query.type
  ).selections(PreferencesQuerySelections.__root).build()

  /**
   * Holds the preferences array as parsed. An empty array is a valid result, and no de-duplication
   * by name is done here.
   */
  public class Data(
    public val preferences: Array<Preference>
  ) : Query.Data

  public class Preference(
    public val name: String,
    public val `value`: String?
  )

  public companion object {
    public const val OPERATION_ID: String = "88c59d5e5b03f1d975391b05c0835c34208afde715aa5321fc1fd86cd84d0dc0"

    public const val OPERATION_NAME: String = "preferences"

    /**
     * The getter builds the text on each read. ${'$'} is a Kotlin template that yields a literal
     * dollar sign, so the string contains $playerId as a GraphQL variable.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query preferences(${'$'}playerId: ID!) { preferences(playerId: ${'$'}playerId) { name value } }"
  }
}
