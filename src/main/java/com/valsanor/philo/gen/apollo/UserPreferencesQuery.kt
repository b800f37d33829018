/*
 * Reads the user's preferences as name and value pairs, optionally for one player. playerId is the
 * only variable and goes out through the variables adapter. The response adapter parses the
 * preferences array into Data and Preference, and rootField() and the companion builder reuse the
 * same root selections.
 */
package com.valsanor.philo.gen.apollo

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.adapter.UserPreferencesQuery_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.UserPreferencesQuery_VariablesAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.UserPreferencesQuerySelections
import com.valsanor.philo.gen.apollo.type.QueryBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * playerId defaults to Absent, which leaves $playerId out of the request; Optional.Present(null)
 * sends an explicit null instead.
 */
data class UserPreferencesQuery(
  val playerId: Optional<String?> = Optional.Absent,
) : Query<UserPreferencesQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    UserPreferencesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UserPreferencesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Query.type
  )
  .selections(selections = UserPreferencesQuerySelections.__root)
  .build()

  /**
   * The list and its entries are non-null, so no preferences come back as an empty list, though
   * each entry's value may still be null.
   */
  data class Data(
    val preferences: List<Preference>,
  ) : Query.Data

  data class Preference(
    val name: String,
    val value: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "5cb3f5b538cbc0879ce42439dbaffdae43f7682086a9deaa3129328fe75878f7"

    val OPERATION_DOCUMENT: String
      get() = "query userPreferences(${'$'}playerId: ID) { preferences(playerId: ${'$'}playerId) { name value } }"

    const val OPERATION_NAME: String = "userPreferences"

    /**
     * Builds fake Data for this query. The block edits a QueryBuilder, and the resolver fills the
     * rest following the UserPreferences selections and response adapter.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Query, block, UserPreferencesQuery_ResponseAdapter.Data,
        UserPreferencesQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
