/*
 * Sends the clickTile mutation describing a tile click on a page, with optional filter and sorter
 * context, and reads back one Boolean. Apollo identifies the request through id, document and
 * name, writes the seven constructor values as variables through serializeVariables, and decodes
 * the response into Data through adapter; rootField gives the same shape as a field tree.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.ClickTileMutation_ResponseAdapter
import com.valsanor.gql.adapter.ClickTileMutation_VariablesAdapter
import com.valsanor.gql.selections.ClickTileMutationSelections

/**
 * pageType, tileGroupId and tileId are required; pageTypeId, filterId, filter and sorterId are
 * nullable, matching the variables the document declares without !. pageType is a String here
 * though the document types it as PageType.
 */
class ClickTileMutation(
  val pageType: String,
  val tileGroupId: String,
  val tileId: String,
  val pageTypeId: String?,
  val filterId: String?,
  val filter: String?,
  val sorterId: String?,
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
    // All seven properties are read from this by the variables adapter.
    ClickTileMutation_VariablesAdapter.serializeVariables(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = this,
        withDefaultValues = withDefaultValues
    )
  }

  override fun adapter(): Adapter<Data> = ClickTileMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Mutation.type
  ) 
  .selections(ClickTileMutationSelections.__root)
  .build()

  
  class Data(public val clickTile: Boolean)
  : Mutation.Data

  companion object { 

    const val OPERATION_ID: String =
        "2303363eb24a09b6a8bc52682f7f251f2d41b6e0f5659390358d386599ae6dfe"

    /**
     * pageType feeds the type argument and pageTypeId the typeId argument, so these Kotlin names
     * differ from the argument names on the field.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation clickTile(${'$'}pageType: PageType!, ${'$'}tileGroupId: ID!, ${'$'}tileId: ID!, ${'$'}pageTypeId: ID, ${'$'}filterId: ID, ${'$'}filter: String, ${'$'}sorterId: ID) { clickTile(type: ${'$'}pageType, tileGroupId: ${'$'}tileGroupId, tileId: ${'$'}tileId, typeId: ${'$'}pageTypeId, filterId: ${'$'}filterId, filter: ${'$'}filter, sorterId: ${'$'}sorterId) }"

    const val OPERATION_NAME: String =
        "clickTile"
  }}
