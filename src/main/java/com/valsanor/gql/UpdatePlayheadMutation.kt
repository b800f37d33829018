/*
 * Describes the UpdatePlayhead GraphQL mutation, which sends a presentation id, a position in
 * seconds and a list of watched ranges. It reads back the affected item's __typename and, for
 * three known types, its id. Variables go out through the variables adapter, and the response
 * adapter from adapter() builds Data. rootField() gives the selection tree under the schema's
 * Mutation type. The result is a sealed interface with one variant per type-specific fragment and
 * a fallback, so callers branch on the concrete class.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.UpdatePlayheadMutation_ResponseAdapter
import com.valsanor.gql.adapter.UpdatePlayheadMutation_VariablesAdapter
import com.valsanor.gql.selections.UpdatePlayheadMutationSelections
import com.valsanor.gql.type.WatchedRangeInput

/**
 * watchedRanges itself is never null, but its elements may be, matching the document's
 * [WatchedRangeInput]! type where the list is required and its items are not.
 */
class UpdatePlayheadMutation(
  public val presentationId: String,
  public val positionInSeconds: Int,
  public val watchedRanges: Array<WatchedRangeInput?>,
) : Mutation<UpdatePlayheadMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    UpdatePlayheadMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = UpdatePlayheadMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.valsanor.gql.type.Mutation.type
    ).selections(UpdatePlayheadMutationSelections.__root)
    .build()
  }

  public override val ignoreErrors: Boolean = false

  public companion object {
    public const val OPERATION_ID: String =
        "bda91e7fcf29ba0d53b8bffd30e56d4de13c3bf00371eea2b71923a19284f96f"

    /**
     * Escaped dollar signs keep the variable names literal rather than Kotlin templates; id is
     * requested only inside the three inline fragments, never at the top level.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdatePlayhead(\$presentationId: ID!, \$positionInSeconds: PositiveInt!, \$watchedRanges: [WatchedRangeInput]!) { updatePlayhead(presentationId: \$presentationId, positionInSeconds: \$positionInSeconds, watchedRanges: \$watchedRanges) { __typename ... on Broadcast { id } ... on Recording { id } ... on VOD { id } } }"

    public const val OPERATION_NAME: String = "UpdatePlayhead"
  }

  public data class Data(
    public val updatePlayhead: UpdatePlayhead,
  ) : Mutation.Data

  /**
   * Only __typename is shared by every variant, because it is the one field selected outside the
   * ... on fragments.
   */
  public sealed interface UpdatePlayhead {
    public val __typename: String
  }

  /**
   * Broadcast, Recording and VOD each get their own class with an id, one per inline fragment in
   * the document.
   */
  public data class BroadcastUpdatePlayhead(
    public override val __typename: String,
    public val id: String,
  ) : UpdatePlayhead

  public data class RecordingUpdatePlayhead(
    public override val __typename: String,
    public val id: String,
  ) : UpdatePlayhead

  public data class VODUpdatePlayhead(
    public override val __typename: String,
    public val id: String,
  ) : UpdatePlayhead

  /**
   * Stands for a __typename that matches none of the three fragments; the document selects nothing
   * else for such a type, so it has no id.
   */
  public data class OtherUpdatePlayhead(
    public override val __typename: String,
  ) : UpdatePlayhead
}
