/*
 * Describes the updatePlayerSettings GraphQL mutation, which sends a player id, a captions flag
 * and an optional volume, and reads back a single version number. An instance holds the variables.
 * serializeVariables hands them to the variables adapter, adapter() supplies the response adapter
 * that builds Data, and rootField() gives the selection tree rooted at the schema's Mutation type.
 * The companion object holds the operation text, name and identifier that id(), document() and
 * name() return.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.UpdatePlayerSettingsMutation_ResponseAdapter
import com.valsanor.gql.adapter.UpdatePlayerSettingsMutation_VariablesAdapter
import com.valsanor.gql.selections.UpdatePlayerSettingsMutationSelections

/**
 * volume is nullable because the document declares $volume without a trailing !, while playerId
 * and captionsEnabled match the required ID! and Boolean! variables.
 */
class UpdatePlayerSettingsMutation(
  public val playerId: String,
  public val captionsEnabled: Boolean,
  public val volume: Double?,
) : Mutation<UpdatePlayerSettingsMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // Passes this instance so the adapter reads the three properties directly; withDefaultValues
    // is forwarded unchanged.
    UpdatePlayerSettingsMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = UpdatePlayerSettingsMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.valsanor.gql.type.Mutation.type
    ).selections(UpdatePlayerSettingsMutationSelections.__root)
    .build()
  }

  public override val ignoreErrors: Boolean = false

  public companion object {
    public const val OPERATION_ID: String =
        "07e89823f5813de242f00b495d1db2fe0220c80eb9ce8545adbe102009a46974"

    /**
     * The backslashes stop Kotlin from treating $playerId and the other variables as string
     * templates, so the server receives literal dollar signs.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation updatePlayerSettings(\$playerId: ID!, \$captionsEnabled: Boolean!, \$volume: UnitInterval) { updatePlayerSettings(playerId: \$playerId, captionsEnabled: \$captionsEnabled, volume: \$volume) { version } }"

    public const val OPERATION_NAME: String = "updatePlayerSettings"
  }

  public data class Data(
    public val updatePlayerSettings: UpdatePlayerSettings,
  ) : Mutation.Data

  public data class UpdatePlayerSettings(
    public val version: Int,
  )
}
