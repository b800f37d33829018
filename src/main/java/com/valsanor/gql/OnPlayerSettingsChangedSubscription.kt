/*
 * Describes a GraphQL subscription that streams one player's settings changes: the captions flag,
 * the volume and a version number. Built with a playerId, it hands the runtime the document, name
 * and id, writes playerId through the variables adapter, and decodes each event with the response
 * adapter into Data, which holds a single PlayerSettingsChanged. PlayerSettingsChanged implements
 * PlayerSettingsFields, so code written against the fragment interface can read these settings.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.OnPlayerSettingsChangedSubscription_ResponseAdapter
import com.valsanor.gql.adapter.OnPlayerSettingsChangedSubscription_VariablesAdapter
import com.valsanor.gql.fragment.PlayerSettingsFields
import com.valsanor.gql.selections.OnPlayerSettingsChangedSubscriptionSelections

class OnPlayerSettingsChangedSubscription(
  val playerId: String
) : Subscription<OnPlayerSettingsChangedSubscription.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    OnPlayerSettingsChangedSubscription_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = OnPlayerSettingsChangedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Subscription.type
  ).selections(OnPlayerSettingsChangedSubscriptionSelections.__root).build()

  class Data(
    val playerSettingsChanged: PlayerSettingsChanged
  ) : Subscription.Data

  /**
   * captionsEnabled and volume may be null while version never is. __typename is present because
   * the document requests it next to the fragment spread.
   */
  class PlayerSettingsChanged(
    val __typename: String,
    override val captionsEnabled: Boolean?,
    override val volume: Double?,
    override val version: Int
  ) : PlayerSettingsFields

  companion object {
    const val OPERATION_ID: String =
        "05cdbe9c04ae837d12fcf4db00f65d56a0700fb88fdb6557b354bfa99eac6872"

    const val OPERATION_NAME: String = "OnPlayerSettingsChanged"

    /**
     * The string is rebuilt on each access. The escaped dollar keeps $playerId literal, and the
     * fragment definition must stay in the same string because the operation spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription OnPlayerSettingsChanged(${'$'}playerId: ID!) { playerSettingsChanged(playerId: ${'$'}playerId) { __typename ...PlayerSettingsFields } }  fragment PlayerSettingsFields on PlayerSettings { captionsEnabled volume version }"
  }
}
