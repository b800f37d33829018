/*
 * Describes an argument-free GraphQL subscription that streams follow-creation events for shows,
 * each carrying the show's id and whether it now has a follow. The runtime sends the document,
 * name and id, writes no variables, and decodes each event with the response adapter into Data,
 * which holds ShowFollowCreated.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.OnShowFollowCreatedSubscription_ResponseAdapter
import com.valsanor.gql.selections.OnShowFollowCreatedSubscriptionSelections

class OnShowFollowCreatedSubscription : Subscription<OnShowFollowCreatedSubscription.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Leaves writer untouched and ignores withDefaultValues and customScalarAdapters; any variable
   * added to the document would have to be written here.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables
  }

  override fun adapter(): Adapter<Data> = OnShowFollowCreatedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Subscription.type
  ).selections(OnShowFollowCreatedSubscriptionSelections.__root).build()

  class Data(
    val showFollowCreated: ShowFollowCreated
  ) : Subscription.Data

  /**
   * Both fields are non-null in Kotlin, matching the unconditional selection { id hasFollow } in
   * the document.
   */
  class ShowFollowCreated(
    val id: String,
    val hasFollow: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "f522bb4fdf9f1332921fb3f1808e71b9737a8e5aee6d074c6a2c0981e1f83458"

    const val OPERATION_NAME: String = "onShowFollowCreated"

    /**
     * The document has no $ variables, so it needs none of the escaping used by the player
     * operations.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription onShowFollowCreated { showFollowCreated { id hasFollow } }"
  }
}
