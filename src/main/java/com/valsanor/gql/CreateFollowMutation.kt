/*
 * Sends the createFollow mutation for one show id and reads back an id and a hasFollow flag.
 * Apollo identifies the request through id, document and name, writes showId through
 * serializeVariables, and decodes the JSON response into Data and CreateFollow through adapter.
 * rootField gives the same response shape as a field tree rooted at data.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.CreateFollowMutation_ResponseAdapter
import com.valsanor.gql.adapter.CreateFollowMutation_VariablesAdapter
import com.valsanor.gql.selections.CreateFollowMutationSelections

class CreateFollowMutation(val showId: String) : Mutation<CreateFollowMutation.Data> {

  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter reads showId from this instance.
    CreateFollowMutation_VariablesAdapter.serializeVariables(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = this,
        withDefaultValues = withDefaultValues
    )
  }

  override fun adapter(): Adapter<Data> = CreateFollowMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Mutation.type
  ) 
  .selections(CreateFollowMutationSelections.__root)
  .build()

  
  /**
   * No alias is used in the document, so the property keeps the field name createFollow and is not
   * nullable.
   */
  class Data(public val createFollow: CreateFollow) : Mutation.Data

  /**
   * Both fields are non-null and are the only two the document selects.
   */
  class CreateFollow(public val id: String, public val hasFollow: Boolean)

  companion object { 

    const val OPERATION_ID: String =
        "5347a98415b0dd20a35dd63f5a47e1522ebf965659a96c903e3ce226f959c8fd"

    val OPERATION_DOCUMENT: String
      get() = "mutation createFollow(${'$'}showId: ID!) { createFollow(showId: ${'$'}showId) { id hasFollow } }"

    const val OPERATION_NAME: String =
        "createFollow"
  }}
