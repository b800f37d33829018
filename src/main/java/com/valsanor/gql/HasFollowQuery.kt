/*
 * Asks the server whether a show is followed by sending one ID variable in a query and reading
 * back the node that ID resolves to. The client reads id(), document() and name() from the
 * companion constants and writes showId through serializeVariables. It parses the reply with
 * adapter(), against the selections that rootField() attaches to the Query root type. Data.node
 * may be null, and hasFollow exists only on ShowNode, so callers check the node's type before
 * reading it.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.HasFollowQuery_ResponseAdapter
import com.valsanor.gql.adapter.HasFollowQuery_VariablesAdapter
import com.valsanor.gql.selections.HasFollowQuerySelections

@Suppress("INAPPLICABLE_JVM_NAME", "CONFLICTING_JVM_DECLARATIONS", "RedundantModalityModifier")
public class HasFollowQuery(
  public val showId: String,
) : Query<HasFollowQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("RegExpRedundantEscape", "LocalVariableName", "RedundantBackslash")
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter can read showId from it; withDefaultValues is forwarded
    // unchanged.
    HasFollowQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override val ignoreErrors: Boolean = false

  override fun adapter(): Adapter<Data> = HasFollowQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.valsanor.gql.type.Query.type).
      selections(HasFollowQuerySelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "5706102469c7213170c799f5bc106904b038d9ff2d525a0d0ddd5b63cdf12c3f"

    public const val OPERATION_NAME: String = "hasFollow"

    // This is a getter rather than a const, so the string is rebuilt on each access; ${'$'} puts a
    // literal dollar sign before the variable name.
    public val OPERATION_DOCUMENT: String
      get() = "query hasFollow(${'$'}showId: ID!) { node(id: ${'$'}showId) { __typename ... on Show { hasFollow } } }"
  }

  public class Data(
    public val node: Node?,
  ) : Query.Data

  /**
   * Every variant carries __typename because the document selects it outside the Show condition.
   */
  public interface Node {
    public val __typename: String
  }

  // Any node that is not a Show
  public class OtherNode(
    public override val __typename: String,
  ) : Node

  public class ShowNode(
    public override val __typename: String,
    public val hasFollow: Boolean,
  ) : Node
}
