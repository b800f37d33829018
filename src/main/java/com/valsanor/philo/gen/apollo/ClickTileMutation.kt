/*
 * Describes the clickTile GraphQL mutation for an Apollo client, which sends the tile, its group
 * and the page type, plus optional page, filter and sorter details. The variables adapter writes
 * these values, and the response adapter reads the Boolean reply into Data. id, document and name
 * return the companion constants, and rootField joins the Mutation root type with this operation's
 * selections. The companion's Data function builds a fake Data from a resolver and builder block.
 */
package com.valsanor.philo.gen.apollo

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.adapter.ClickTileMutation_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.ClickTileMutation_VariablesAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.ClickTileMutationSelections
import com.valsanor.philo.gen.apollo.type.MutationBuilder
import com.valsanor.philo.gen.apollo.type.PageType
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

data class ClickTileMutation(
  val pageType: PageType,
  val tileGroupId: String,
  val tileId: String,
  val pageTypeId: Optional<String?> = Optional.Absent,
  val filterId: Optional<String?> = Optional.Absent,
  val filter: Optional<String?> = Optional.Absent,
  val sorterId: Optional<String?> = Optional.Absent,
) : Mutation<ClickTileMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ClickTileMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ClickTileMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Mutation.type
  )
  .selections(selections = ClickTileMutationSelections.__root)
  .build()

  data class Data(
    val clickTile: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "356e38491250e28ac93d8a87166dad54dcfc1168c88fbeb2b73034cf208801b5"

    val OPERATION_DOCUMENT: String
      get() = "mutation clickTile(${'$'}pageType: PageType!, ${'$'}tileGroupId: ID!, ${'$'}tileId: ID!, ${'$'}pageTypeId: ID, ${'$'}filterId: ID, ${'$'}filter: String, ${'$'}sorterId: ID) { clickTile(filter: ${'$'}filter, filterId: ${'$'}filterId, sorterId: ${'$'}sorterId, tileGroupId: ${'$'}tileGroupId, tileId: ${'$'}tileId, type: ${'$'}pageType, typeId: ${'$'}pageTypeId) }"

    const val OPERATION_NAME: String = "clickTile"

    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Mutation, block, ClickTileMutation_ResponseAdapter.Data,
        ClickTileMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
