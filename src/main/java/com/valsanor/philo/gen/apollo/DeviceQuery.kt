/*
 * Describes a GraphQL query that looks up a device by its deviceIdent string and reads only that
 * device's deviceTokenState. The data class holds the single variable, so two queries for the same
 * identifier compare equal. The Apollo runtime takes the identifier, document and name from it,
 * serializes deviceIdent through the variables adapter and parses the reply into Data via the
 * response adapter. Data in the companion builds fake responses for tests.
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
import com.valsanor.philo.gen.apollo.adapter.DeviceQuery_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.DeviceQuery_VariablesAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.DeviceQuerySelections
import com.valsanor.philo.gen.apollo.type.DeviceTokenState
import com.valsanor.philo.gen.apollo.type.QueryBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

public data class DeviceQuery(
  public val deviceIdent: String,
) : Query<DeviceQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override val ignoreErrors: Boolean = false

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The adapter writes deviceIdent, which the document declares as a non-null String, into the
    // variables JSON.
    DeviceQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DeviceQuery_ResponseAdapter.Data.obj()

  /**
   * The root of the response is modelled as a field named data of the Query type carrying
   * DeviceQuerySelections.__root, so code walking the response follows the same selections as the
   * document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Query.type
  ).selections(DeviceQuerySelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String = "111ccef7005733708f4f92a1a38114005c6ecc7b151a00d41e6f5bac4e0fc9e8"

    public val OPERATION_DOCUMENT: String
      get() = "query device(\$deviceIdent: String!) { device(deviceIdent: \$deviceIdent) { deviceTokenState } }"

    public const val OPERATION_NAME: String = "device"

    // Builds a fake Data from a QueryBuilder block; any field the block leaves unset comes from
    // the resolver instead of a server.
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Query, block,
        DeviceQuery_ResponseAdapter.Data, DeviceQuerySelections.__root, "Query",
        resolver, __CustomScalarAdapters)
  }

  public data class Data(
    public val device: Device,
  ) : Query.Data

  public data class Device(
    public val deviceTokenState: DeviceTokenState,
  )
}
