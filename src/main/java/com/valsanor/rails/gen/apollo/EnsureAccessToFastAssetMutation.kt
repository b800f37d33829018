/*
 * Describes one GraphQL mutation for the Apollo client. The three constructor values become the
 * operation's variables, and the reply is parsed into nested Data, EnsureAccessToFastAsset, Asset
 * and User values. The client identifies the operation through document(), id() and name(), writes
 * the variables with serializeVariables and reads the reply with adapter(). rootField() links the
 * root "data" field to the selection set. The companion's Data function builds a reply without a
 * server.
 */
package com.valsanor.rails.gen.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.rails.gen.apollo.adapter.EnsureAccessToFastAssetMutation_ResponseAdapter
import com.valsanor.rails.gen.apollo.adapter.EnsureAccessToFastAssetMutation_VariablesAdapter
import com.valsanor.rails.gen.apollo.schema.__Schema
import com.valsanor.rails.gen.apollo.selections.EnsureAccessToFastAssetMutationSelections
import com.valsanor.rails.gen.apollo.type.DeviceType
import com.valsanor.rails.gen.apollo.type.MutationBuilder
import com.valsanor.rails.gen.apollo.type.__CustomScalarAdapters

data class EnsureAccessToFastAssetMutation(
    val assetId: String,
    val deviceId: String,
    val deviceType: DeviceType,
) : Mutation<EnsureAccessToFastAssetMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The variables adapter reads the three properties from this instance and writes them as JSON.
    EnsureAccessToFastAssetMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = EnsureAccessToFastAssetMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.valsanor.rails.gen.apollo.type.Mutation.type)
        .selections(selections = EnsureAccessToFastAssetMutationSelections.__root)
        .build()

  data class Data(
    val ensureAccessToFastAsset: EnsureAccessToFastAsset,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a reply may carry neither an asset nor a user, and callers must
   * check each one.
   */
  data class EnsureAccessToFastAsset(
    val asset: Asset?,
    val user: User?,
  )

  data class Asset(
    val fastAccess: Boolean,
  )

  data class User(
    val analyticsId: String,
    val isUncredentialed: Boolean,
    val hasFastAccess: Boolean,
  )

  companion object {
    /**
     * This is returned by id() and is not computed from the document, so editing
     * OPERATION_DOCUMENT alone leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "44c755742bb9036e6a0b66f2ab987f28b1d04d495ddf16cb0a26d88c01cd0a72"

    val OPERATION_DOCUMENT: String
      get() = "mutation ensureAccessToFastAsset(${'$'}assetId: ID!, ${'$'}deviceId: String!, ${'$'}deviceType: DeviceType!) { ensureAccessToFastAsset(assetId: ${'$'}assetId, device: { ident: ${'$'}deviceId type: ${'$'}deviceType } ) { asset { fastAccess } user { analyticsId isUncredentialed hasFastAccess } } }"

    const val OPERATION_NAME: String = "ensureAccessToFastAsset"

    /**
     * Fills a Data from the builder block, and the resolver supplies any field the block leaves
     * unset. The default resolver covers every schema type in __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.rails.gen.apollo.type.Mutation, block,
        EnsureAccessToFastAssetMutation_ResponseAdapter.Data,
        EnsureAccessToFastAssetMutationSelections.__root, "Mutation",
        resolver, __CustomScalarAdapters)
  }
}
