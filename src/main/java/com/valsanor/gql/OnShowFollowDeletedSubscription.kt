/*
 * Describes an argument-free GraphQL subscription that streams follow-deletion events for shows,
 * each with the show's id and its hasFollow flag after the change. It matches the follow-created
 * subscription field for field, so both Data shapes can be handled alike. Only the root field,
 * operation name, id and document differ.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.OnShowFollowDeletedSubscription_ResponseAdapter
import com.valsanor.gql.selections.OnShowFollowDeletedSubscriptionSelections

class OnShowFollowDeletedSubscription : Subscription<OnShowFollowDeletedSubscription.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written, whatever withDefaultValues or scalar adapters are passed in.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables
  }

  override fun adapter(): Adapter<Data> = OnShowFollowDeletedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Subscription.type
  ).selections(OnShowFollowDeletedSubscriptionSelections.__root).build()

  class Data(
    val showFollowDeleted: ShowFollowDeleted
  ) : Subscription.Data

  /**
   * id and hasFollow are both non-null and must appear in every event for Data to be built.
   */
  class ShowFollowDeleted(
    val id: String,
    val hasFollow: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "cdcd5afa204041733e6a6d325dbdcc98d50214750bb7a40f6387b3fffd7df64c"

    const val OPERATION_NAME: String = "onShowFollowDeleted"

    val OPERATION_DOCUMENT: String
      get() = "subscription onShowFollowDeleted { showFollowDeleted { id hasFollow } }"
  }
}
