/*
 * Subscribes to updates of a single display-time value pushed by the server, with no variables and
 * no nested objects. Each event parses into a Data object with one non-null String, through
 * adapter() and the Subscription root selections that rootField() returns.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.OnDisplayTimeUpdatedSubscription_ResponseAdapter
import com.valsanor.gql.selections.OnDisplayTimeUpdatedSubscriptionSelections

@Suppress("INAPPLICABLE_JVM_NAME", "CONFLICTING_JVM_DECLARATIONS", "RedundantModalityModifier")
public class OnDisplayTimeUpdatedSubscription : Subscription<OnDisplayTimeUpdatedSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the document declares no variables, so the writer receives nothing.
   */
  @Suppress("RegExpRedundantEscape", "LocalVariableName", "RedundantBackslash")
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override val ignoreErrors: Boolean = false

  override fun adapter(): Adapter<Data> =
      OnDisplayTimeUpdatedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.valsanor.gql.type.Subscription.type).
      selections(OnDisplayTimeUpdatedSubscriptionSelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "52a453ede352762b6de993b9dea3fb0e5101aa8904d8aaa69fc6aeed64e50bfb"

    public const val OPERATION_NAME: String = "onDisplayTimeUpdated"

    // The whole operation is one root field with no arguments or sub-selections, which is why Data
    // has a single scalar property.
    public val OPERATION_DOCUMENT: String
      get() = "subscription onDisplayTimeUpdated { displayTimeUpdated }"
  }

  /**
   * The value is held as a raw non-null String, so callers convert it to any time type themselves.
   */
  public class Data(
    public val displayTimeUpdated: String,
  ) : Subscription.Data
}
