/*
 * Describes a GraphQL query with no variables that reads the single displayTime field and exposes
 * it as a java.util.Date. Like the other operations, it hands the runtime its identifier, document
 * and name, and it parses replies through the response adapter. The companion's Data builds fake
 * responses for tests.
 */
package com.valsanor.philo.gen.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.adapter.DisplayTimeQuery_ResponseAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.DisplayTimeQuerySelections
import com.valsanor.philo.gen.apollo.type.QueryBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters
import java.util.Date

public class DisplayTimeQuery() : Query<DisplayTimeQuery.Data> {
  /**
   * No fields exist, so equality rests on the class alone: any two instances are equal, and
   * hashCode hashes the class so that equal instances share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override val ignoreErrors: Boolean = false

  /**
   * Left empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = DisplayTimeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Query.type
  ).selections(DisplayTimeQuerySelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String = "9042c451a938f486783545c3bb64f1b69672e53cfa42136f126d9765bbb58cce"

    public val OPERATION_DOCUMENT: String
      get() = "query displayTime { displayTime }"

    public const val OPERATION_NAME: String = "displayTime"

    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Query, block,
        DisplayTimeQuery_ResponseAdapter.Data, DisplayTimeQuerySelections.__root,
        "Query", resolver, __CustomScalarAdapters)
  }

  /**
   * displayTime is a Date rather than a JSON primitive, so turning the server value into it is the
   * response adapter's job.
   */
  public data class Data(
    public val displayTime: Date,
  ) : Query.Data
}
