/*
 * Sends the checkPlaybackSession mutation for a pid, with an optional broadcast id, and reads back
 * the single string the server returns. Apollo identifies the request through id, document and
 * name, writes pid and broadcastid through serializeVariables, and decodes the response into Data
 * through adapter. rootField gives the response shape as a field tree rooted at data.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.CheckPlaybackSessionMutation_ResponseAdapter
import com.valsanor.gql.adapter.CheckPlaybackSessionMutation_VariablesAdapter
import com.valsanor.gql.selections.CheckPlaybackSessionMutationSelections

class CheckPlaybackSessionMutation(
  val pid: String,
  val broadcastid: String?,
) : Mutation<CheckPlaybackSessionMutation.Data> {

  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The adapter reads pid and broadcastid from this; broadcastid may be null, matching the ID
    // variable that the document declares without !.
    CheckPlaybackSessionMutation_VariablesAdapter.serializeVariables(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = this,
        withDefaultValues = withDefaultValues
    )
  }

  override fun adapter(): Adapter<Data> =
      CheckPlaybackSessionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Mutation.type
  ) 
  .selections(CheckPlaybackSessionMutationSelections.__root)
  .build()

  
  /**
   * checkPlaybackSession is a plain non-null String, since the document selects a scalar field
   * with no sub-selection.
   */
  class Data(public val checkPlaybackSession: String)
  : Mutation.Data

  companion object { 

    const val OPERATION_ID: String =
        "3d49b2b8b040f6a34598458ab97c8cc0636b7f5caceaa17806d9406a4b6a89fc"

    /**
     * ${'$'} yields a literal dollar sign, so the text holds $pid and $broadcastid; the lowercase
     * broadcastid variable feeds the broadcastId argument.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation checkPlaybackSession(${'$'}pid: String!, ${'$'}broadcastid: ID) { checkPlaybackSession(broadcastId: ${'$'}broadcastid, pid: ${'$'}pid) }"

    const val OPERATION_NAME: String =
        "checkPlaybackSession"
  }}
